/*
 * Shows a list of Apk entries as rows with a name and a Glide-loaded icon, and opens a store
 * listing when a row is tapped. RecyclerView calls onCreateViewHolder to inflate item_apk rows,
 * and onBindViewHolder fills each row from list by position. getItemCount bounds those positions,
 * so any change to list must be reported to the adapter.
 */
package com.solrovex.maps.adapters

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.solrovex.maps.R
import com.solrovex.maps.model.Apk
import java.util.ArrayList

class AppAdapter(var context: Context, var list: ArrayList<Apk>):RecyclerView.Adapter<AppAdapter.ViewHolder>() {

    class ViewHolder (itemView: View):RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.item_name)
        val image: ImageView = itemView.findViewById(R.id.item_image)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppAdapter.ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(context)
        val view: View = inflater.inflate(R.layout.item_apk, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return  list.size
    }

    override fun onBindViewHolder(holder: AppAdapter.ViewHolder, position: Int) {
        val item: Apk = list[position]

        holder.title.text = item.name

        // skipMemoryCache keeps icons out of Glide's in-memory cache, so each bind loads the icon
        // again instead of reusing a decoded copy held in memory.
        Glide.with(context).load(item.icon).skipMemoryCache(true).into(holder.image)

        // Both store URIs use item.url as the package id, and the market scheme is tried first.
        holder.itemView.setOnClickListener {
            try {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${item.url}")))
            }catch (e: ActivityNotFoundException) {
                // No store app installed, fall back to the web page
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=${item.url}")))
            }

        }
    }
}
