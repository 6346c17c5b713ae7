/*
 * Shows sprints as a single-select list on top of OneSelectedAdapter, building each row in code as
 * a RelationSelectableView instead of inflating a layout. The base class receives the items and
 * the initially selected id. This subclass tells it how to find an item's index by id and whether
 * an item is the selected one, and it forwards each selection to the listener.
 */
package com.dortevel.android.presentation.adapter.common

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dortevel.android.data.database.tasks.sprints.SprintEntity
import com.dortevel.android.presentation.adapter.base.OnItemSelectionListener
import com.dortevel.android.presentation.adapter.base.OneSelectViewHolder
import com.dortevel.android.presentation.adapter.base.OneSelectedAdapter
import com.dortevel.components.ext.dpToPxInt
import com.dortevel.components.ext.view.setBottomMargin
import com.dortevel.components.ext.view.setEndMargin
import com.dortevel.components.ext.view.setStartMargin
import com.dortevel.components.selector.RelationSelectableView

class SprintSelectionAdapter(
    items: List<SprintEntity>,
    selectedId: Int?,
    private val listener: OnItemSelectionListener<SprintEntity>
) : OneSelectedAdapter<SprintEntity>(items, selectedId) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OneSelectViewHolder<SprintEntity> {
        return ViewHolder(RelationSelectableView(
            context = parent.context,
            isMultiSelection = false
        ).apply {
            // Layout params are set on the view itself because it is created without a parent: the
            // width fills the list and the height wraps the content.
            layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )
            // Margins are 12dp on each side and 8dp below, converted to pixels for the current
            // screen density.
            setStartMargin(12.dpToPxInt())
            setEndMargin(12.dpToPxInt())
            setBottomMargin(8.dpToPxInt())
        })
    }

    /**
     * Returns -1 when no sprint has the id, which includes a null id, since item ids are non-null
     * Ints.
     */
    override fun foundIndexByItemId(id: Int?): Int = items.indexOfFirst { it.id == id }

    override fun isItemSelected(item: SprintEntity): Boolean = item.id == selectedId

    override fun getItemId(item: SprintEntity): Int = item.id

    /**
     * The selected flag is ignored and the listener always receives true, so every tap is reported
     * as a selection and never as a deselection.
     */
    override fun onItemSelected(item: SprintEntity, selected: Boolean) {
        listener.onItemClick(item , true)
    }

    class ViewHolder(itemView: View) : OneSelectViewHolder<SprintEntity>(itemView) {

        /**
         * The casts rely on onCreateViewHolder above, which always builds the item view as a
         * RelationSelectableView.
         */
        override fun getCheckMarkView(): View = (itemView as RelationSelectableView).checkMarkView

        override fun bind(item: SprintEntity, selected: Boolean) {
            super.bind(item, selected)
            (itemView as RelationSelectableView).setName(item.title)
            (itemView as RelationSelectableView).setRelationId(item.id)
        }
    }
}
