/*
 * Lists Download entries and sends taps on each row's download area to a DownloadListener. The
 * item's download flag decides both the label and which callback fires. After that flag changes,
 * the row must be rebound, for example through notifyItemChanged, before its label and callback
 * update.
 */
package com.solrovex.maps.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solrovex.maps.R
import com.solrovex.maps.model.Download
import java.util.ArrayList

class DownloadAdapter(var context: Context, var list: ArrayList<Download>, var listener: DownloadListener):
    RecyclerView.Adapter<DownloadAdapter.ViewHolder>(){

    /**
     * Each callback receives the item and the adapter position it had when it was bound, which can
     * be stale if rows move later.
     */
    interface DownloadListener{
        fun onDownload(item: Download, position: Int)
        fun onDone(item: Download, position: Int)
    }

    class ViewHolder(itemView: View):RecyclerView.ViewHolder(itemView){
        val name: TextView = itemView.findViewById(R.id.item_name)
        val textDownload: TextView = itemView.findViewById(R.id.item_text_download)
        val download: LinearLayout = itemView.findViewById(R.id.item_download)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(context)
        val view: View = inflater.inflate(R.layout.item_download, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item: Download = list[position]

        // A download value of true means finished: the label reads Done and taps go to onDone;
        // otherwise taps go to onDownload.
        if (item.download){
            holder.textDownload.text = "Done"

            holder.download.setOnClickListener {
                listener.onDone(item, position)
            }
        }else{
            holder.textDownload.text = " Download"
            holder.download.setOnClickListener {
                listener.onDownload(item, position)
            }
        }
        holder.name.text = item.title



    }
}
