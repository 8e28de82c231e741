/*
 * Shows Mod entries as rows with a title and a Glide image, passes taps to an OnShowDialog
 * listener along with the whole list, and can place a native ad in the first row. Every row has a
 * TemplateView. When ad is true, row 0 shows it and fills it from App.native, or from a newly
 * loaded ad if that is null, while every other row hides it. Rows are recycled, so the GONE
 * branches are what hide the template in a holder that earlier served row 0.
 */
package com.solrovex.maps.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.solrovex.maps.App
import com.solrovex.maps.R
import com.solrovex.maps.model.Mod
import java.util.ArrayList

class ModAdapter(var context: Context, var list: ArrayList<Mod>, var ad: Boolean, var listener: OnShowDialog):RecyclerView.Adapter<ModAdapter.ViewHolder>() {

    class ViewHolder (itemView: View):RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.item_title)
        val image: ImageView = itemView.findViewById(R.id.item_image)
        val template: TemplateView = itemView.findViewById(R.id.nativeAd)
    }

    interface OnShowDialog{
        /**
         * Receives the full list along with the tapped item and the position it had when bound.
         */
        fun onShow(list: ArrayList<Mod>, item: Mod, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ModAdapter.ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(context)
        val view: View = inflater.inflate(R.layout.item_mod, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return  list.size
    }

    override fun onBindViewHolder(holder: ModAdapter.ViewHolder, position: Int) {
        val item: Mod = list[position]

        holder.title.text = item.title

        Glide.with(context).load(item.image).skipMemoryCache(true).into(holder.image)

        holder.itemView.setOnClickListener {
            listener.onShow(list, item, position)
        }

        // Only the first item shows a native ad
        if (ad) {
            when(position){
                0 -> {
                    holder.template.visibility = View.VISIBLE
                    val nativeAd = App.native
                    if (nativeAd != null) {
                        holder.template.setNativeAd(nativeAd)
                    }

                    // With no shared ad in App.native, a new request is built from the ad unit id
                    // in R.string.nativ. The result goes into this holder's template when it
                    // arrives and is not saved to App.native.
                    if (App.native == null){
                        val nativeAdLoader: AdLoader =
                            AdLoader.Builder(context, context.resources.getString(R.string.nativ)).forNativeAd { ad: NativeAd ->
                                holder.template.setNativeAd(ad)
                            }.build()
                        nativeAdLoader.loadAd(AdRequest.Builder().build())
                    }


            }
            else -> {
                    holder.template.visibility = View.GONE
                }
            }
    }else {
            holder.template.visibility = View.GONE
        }
    }
}
