/*
 * Shows Image entries as pictures loaded by Glide, each sized from a width the caller passes in.
 * The size is set once per holder in onCreateViewHolder, so recycled holders keep it and binding
 * only loads the url.
 */
package com.solrovex.maps.adapters

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.solrovex.maps.R
import com.solrovex.maps.model.Image
import java.util.ArrayList

class PhotoAdapter(var context: Context, var list: ArrayList<Image>, var width: Int):RecyclerView.Adapter<PhotoAdapter.ViewHolder>() {

    class ViewHolder (itemView: View):RecyclerView.ViewHolder(itemView) {
        val image: ImageView = itemView.findViewById(R.id.item_image)
    }

    // Converts dp to pixels
    fun getPx(dp: Int): Int {
        val scale: Float = Resources.getSystem().displayMetrics.density
        return (dp*scale).toInt()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoAdapter.ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(context)
        val view: View = inflater.inflate(R.layout.item_image, parent, false)
        // The width leaves 100 dp of the passed width unused, and the height is fixed at 250 dp.
        // For example, with a width of 1080 at density 2.0, the image is 880 by 500 px.
        val w = width - getPx(100)
        val h = getPx(250)
        val lp = FrameLayout.LayoutParams(w, h)
        val viewHolder = ViewHolder(view)
        viewHolder.image.layoutParams = lp
        return viewHolder
    }

    override fun getItemCount(): Int {
        return  list.size
    }

    override fun onBindViewHolder(holder: PhotoAdapter.ViewHolder, position: Int) {
        val item: Image = list[position]

        Glide.with(context).load(item.url).skipMemoryCache(true).into(holder.image)
    }
}
