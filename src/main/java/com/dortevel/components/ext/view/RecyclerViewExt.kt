/*
 * Extensions for RecyclerView. One reports scroll totals accumulated since the listener was added.
 * Another scrolls so the last item's bottom meets the list's bottom. A third attaches an adapter
 * whose rows are bound by a callback given a TextView and the item.
 */
package com.dortevel.components.ext.view

import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import java.util.Objects

inline fun RecyclerView.onScrollChanged(crossinline action: (scrollX: Int, scrollY: Int) -> Unit) {
    val listener = object : RecyclerView.OnScrollListener() {
        // The totals start at 0 when the listener is added, so they count scrolling since then,
        // not the list's absolute position.
        var scrollX = 0
        var scrollY = 0

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            scrollX += dx
            scrollY += dy
            action(scrollX, scrollY)
        }
    }

    addOnScrollListener(listener)
}

fun RecyclerView.scrollToBottom() {
    val linearLayoutManager =
        Objects.requireNonNull<LinearLayoutManager>(
            layoutManager as? LinearLayoutManager,
            "RecyclerView should have LinearLayoutManager"
        )

    val adapter = Objects.requireNonNull(adapter, "RecyclerView should have adapter")
    // An empty adapter makes this -1.
    val lastPosition = adapter.itemCount - 1

    // This first pass brings the last item into the layout, so findViewByPosition can find it in
    // the posted block.
    linearLayoutManager.scrollToPositionWithOffset(lastPosition, 0)
    // Once laid out, align the last item's bottom with the list's bottom edge
    post {
        val lastVisibleItemView = linearLayoutManager.findViewByPosition(lastPosition)
        if (lastVisibleItemView != null) {
            val availableHeight = this.measuredHeight
            val targetItemHeight = lastVisibleItemView.measuredHeight

            // E.g. a list 800px tall and an item 120px tall give 680, which puts the item's top
            // 680px down so its bottom meets the list's bottom. An item taller than the list gives
            // a negative offset.
            val offset = (availableHeight - targetItemHeight)
            linearLayoutManager.scrollToPositionWithOffset(lastPosition, offset)
        }
    }
}

fun <T> RecyclerView.setupAdapter(items: List<T>, block: (TextView, T) -> Unit): RecyclerView {
    // The items list is captured by reference, so the count and each bind follow its current
    // contents.
    adapter = object : RecyclerView.Adapter<ViewHolder<T>>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<T> {
            return ViewHolder(parent)
        }

        override fun onBindViewHolder(holder: ViewHolder<T>, position: Int) {
            holder.bind(items[position], block)
        }

        override fun getItemCount(): Int {
            return items.size
        }
    }
    // Returns the same RecyclerView so calls can be chained.
    return this
}
