/*
 * Turns list scrolling into load offsets. Scrolling near the end emits the current item count, a
 * caller collecting onOffsetChanged gets each offset to load more, and resetOffset brings it back
 * to zero.
 */
package com.dortevel.components.pagination

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class PaginationListener : RecyclerView.OnScrollListener() {
    private var offset = MutableStateFlow(DEFAULT_OFFSET)
    private val coroutineScope = CoroutineScope(Dispatchers.Main)

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val adapter = recyclerView.adapter ?: return
        val lastItemPosition = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()

        // With 20 items, reaching position 19 emits 20. The StateFlow drops repeats, so more
        // scrolling before new items arrive asks for nothing.
        if (lastItemPosition >= adapter.itemCount - THRESHOLD) {
            coroutineScope.launch {
                offset.emit(adapter.itemCount)
            }
        }
    }

    suspend fun onOffsetChanged(onLoadMore: (offset: Int) -> Unit) {
        // Suspends while the caller's coroutine runs, and is first called with the current offset.
        offset.collect { onLoadMore(it) }
    }

    fun resetOffset() {
        coroutineScope.launch {
            offset.emit(DEFAULT_OFFSET)
        }
    }

    companion object {
        private const val DEFAULT_OFFSET = 0
        private const val THRESHOLD = 1
    }
}
