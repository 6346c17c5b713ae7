/*
 * Lists RelationObject items for single selection, each shown by a RelationSelectableView built in
 * code with its fourth argument false. Items are matched by RelationObject.id against the base
 * adapter's selectedId, which may be null when nothing is chosen. Each holder exposes the view's
 * check mark to its base and sets the title and relation id on bind. Every selection event reaches
 * the listener with true.
 */
package com.dortevel.android.presentation.adapter.common

import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.recyclerview.widget.RecyclerView
import com.dortevel.android.domain.entities.RelationObject
import com.dortevel.android.presentation.adapter.base.OnItemSelectionListener
import com.dortevel.android.presentation.adapter.base.OneSelectViewHolder
import com.dortevel.android.presentation.adapter.base.OneSelectedAdapter
import com.dortevel.components.ext.dpToPxInt
import com.dortevel.components.ext.view.setBottomMargin
import com.dortevel.components.ext.view.setEndMargin
import com.dortevel.components.ext.view.setStartMargin
import com.dortevel.components.selector.RelationSelectableView

class RelationObjectSelectionAdapter(
    items: List<RelationObject>,
    selectedId: Int?,
    private val listener: OnItemSelectionListener<RelationObject>
) : OneSelectedAdapter<RelationObject>(items, selectedId) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OneSelectViewHolder<RelationObject> =
        ViewHolder(RelationSelectableView(parent.context, null, 0, false).apply {
            // RecyclerView.LayoutParams is a MarginLayoutParams, so it is assigned before the
            // margin calls, which add 12dp at the start and end and 8dp below each row.
            layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            setStartMargin(12.dpToPxInt())
            setEndMargin(12.dpToPxInt())
            setBottomMargin(8.dpToPxInt())
        })

    /**
     * Index of the first item with this id, or -1 if none matches; a null id gives -1 since item
     * ids are Int.
     */
    override fun foundIndexByItemId(id: Int?): Int =
        items.indexOfFirst { it.id == id }

    override fun isItemSelected(item: RelationObject): Boolean = item.id == selectedId

    override fun getItemId(item: RelationObject): Int = item.id

    override fun onItemSelected(item: RelationObject, selected: Boolean) {
        // The selected argument is ignored and true is always sent, so the listener never sees a
        // deselection from this adapter.
        listener.onItemClick(item, true)
    }

    class ViewHolder(itemView: View) : OneSelectViewHolder<RelationObject>(itemView) {

        /**
         * The cast holds only because onCreateViewHolder always builds a RelationSelectableView;
         * any other item view would throw ClassCastException here and in bind.
         */
        override fun getCheckMarkView(): View = (itemView as RelationSelectableView).checkMarkView

        override fun bind(item: RelationObject, selected: Boolean) {
            super.bind(item, selected)
            (itemView as RelationSelectableView).apply {
                setName(item.title)
                setRelationId(item.id)
            }
        }
    }
}
