/*
 * getItemOffsets makes room above each row that starts a group, as tall as that group's header.
 * onDrawOver then paints the headers into that room and pins the header of the first attached row.
 * Both go through getHeaderView, which builds, binds, measures and lays out a header once per
 * header id and caches it. The adapter data observer empties the cache, so headers are rebuilt
 * after any change.
 */
package com.dortevel.android.presentation.ui.calendar.stickyheadersrecyclerview

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws the adapter's headers over a vertical list: a header sits above the first row of its
 * group, and the header of the topmost visible row sticks to the top until the next group's
 * header pushes it up.
 */
class StickyRecyclerHeadersDecoration<VH : RecyclerView.ViewHolder>(
    private val adapter: StickyRecyclerHeadersAdapter<VH>
) : RecyclerView.ItemDecoration() {

    /**
     * Laid-out header views by header id. Dropped whenever the adapter's data changes.
     */
    private val headerViews = HashMap<Long, View>()

    /**
     * The observer is registered only when the adapter is also a RecyclerView.Adapter. If it is
     * not, nothing clears the cached headers.
     */
    init {
        (adapter as? RecyclerView.Adapter<*>)?.registerAdapterDataObserver(
            object : RecyclerView.AdapterDataObserver() {
                override fun onChanged() = headerViews.clear()
                override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = headerViews.clear()
                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = headerViews.clear()
                override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = headerViews.clear()
                override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = headerViews.clear()
            }
        )
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // NO_POSITION, or a position at or past getItemsCount, gets no offset. Example: header ids
        // 1, 1, 2 give room above positions 0 and 2 only.
        if (!isValid(position) || !startsGroup(position)) return
        outRect.top = getHeaderView(parent, position).height
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (index in 0 until parent.childCount) {
            val child = parent.getChildAt(index)
            val position = parent.getChildAdapterPosition(child)
            if (!isValid(position)) continue
            // The first attached child gets a header even in the middle of its group. Other
            // children get one only where a group starts.
            val isTopRow = index == 0
            if (!isTopRow && !startsGroup(position)) continue

            val header = getHeaderView(parent, position)
            // This places the header in the gap that getItemOffsets left above the row.
            var top = child.top - header.height
            if (isTopRow) {
                // Example: row top -30, header height 40, so top is -70, and it is clamped to
                // paddingTop 0. If the next group's header top is 20, top becomes min(0, 20 - 40)
                // = -20 and the header slides up.
                top = maxOf(top, parent.paddingTop)
                // The next group's header pushes the sticky one up instead of overlapping it.
                nextGroupTop(parent, index, adapter.getHeaderId(position))?.let { nextTop ->
                    top = minOf(top, nextTop - header.height)
                }
            }
            // save and restore keep this translation from moving the headers drawn later.
            canvas.save()
            canvas.translate(parent.paddingLeft.toFloat(), top.toFloat())
            header.draw(canvas)
            canvas.restore()
        }
    }

    /**
     * Top of the header of the first visible row after [fromIndex] that starts another group.
     */
    private fun nextGroupTop(parent: RecyclerView, fromIndex: Int, headerId: Long): Int? {
        // Only children after fromIndex are checked. The result is null when no later attached row
        // starts a group with another id, and the header then stays at its clamped top.
        for (index in fromIndex + 1 until parent.childCount) {
            val child = parent.getChildAt(index)
            val position = parent.getChildAdapterPosition(child)
            if (!isValid(position)) continue
            if (adapter.getHeaderId(position) != headerId && startsGroup(position)) {
                return child.top - getHeaderView(parent, position).height
            }
        }
        return null
    }

    private fun isValid(position: Int): Boolean =
        position != RecyclerView.NO_POSITION && position < adapter.getItemsCount()

    /**
     * Position 0 always starts a group. Any other position starts one when its id differs from the
     * previous position's id.
     */
    private fun startsGroup(position: Int): Boolean =
        position == 0 || adapter.getHeaderId(position) != adapter.getHeaderId(position - 1)

    /**
     * The cache is keyed by header id. A later group whose id is already cached reuses the view
     * bound for the earlier position.
     */
    private fun getHeaderView(parent: RecyclerView, position: Int): View =
        headerViews.getOrPut(adapter.getHeaderId(position)) {
            val holder = adapter.onCreateHeaderViewHolder(parent, position)
            adapter.onBindHeaderViewHolder(holder, position)
            holder.itemView.also { header ->
                val layoutParams = header.layoutParams
                    ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                // Width is the list width less its horizontal padding, for a MATCH_PARENT header.
                val widthSpec = ViewGroup.getChildMeasureSpec(
                    View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY),
                    parent.paddingLeft + parent.paddingRight,
                    layoutParams.width
                )
                // UNSPECIFIED lets the header take the height it wants, whatever the list's
                // height.
                val heightSpec = ViewGroup.getChildMeasureSpec(
                    View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED),
                    parent.paddingTop + parent.paddingBottom,
                    layoutParams.height
                )
                header.measure(widthSpec, heightSpec)
                // The view is laid out at the origin. onDrawOver places it with a canvas translate
                // instead.
                header.layout(0, 0, header.measuredWidth, header.measuredHeight)
            }
        }
}
