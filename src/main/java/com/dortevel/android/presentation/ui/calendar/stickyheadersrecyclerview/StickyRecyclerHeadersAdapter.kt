package com.dortevel.android.presentation.ui.calendar.stickyheadersrecyclerview

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Rows that share a header id share one header, drawn above the first of them by
 * [StickyRecyclerHeadersDecoration].
 */
interface StickyRecyclerHeadersAdapter<VH : RecyclerView.ViewHolder> {

    fun getHeaderId(position: Int): Long

    fun onCreateHeaderViewHolder(parent: ViewGroup?, position: Int): VH

    fun onBindHeaderViewHolder(viewHolder: VH?, position: Int)

    fun getItemsCount(): Int
}
