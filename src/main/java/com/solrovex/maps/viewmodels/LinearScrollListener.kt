package com.solrovex.maps.viewmodels

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Calls loadMoreItems when the list is scrolled down to its last row, unless a load is pending.
 */
abstract class LinearScrollListener(val layoutManager: LinearLayoutManager) : RecyclerView.OnScrollListener() {

    abstract fun loadMoreItems()

    abstract fun isLoading(): Boolean

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (dy > 0 && !isLoading() && layoutManager.findLastVisibleItemPosition() >= layoutManager.itemCount - 1) {
            loadMoreItems()
        }
    }
}
