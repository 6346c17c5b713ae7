/*
 * Lists ProjectEntity rows for single selection, each drawn by a RelationSelectableView built in
 * code rather than inflated. Items are matched by ProjectEntity.id against the adapter's
 * selectedId, which may start as null when nothing is chosen. The ViewHolder hands the view's
 * check mark to its base and fills in the project title and id on bind. Every selection event
 * reaches the listener with true.
 */
package com.dortevel.android.presentation.adapter.common

import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.recyclerview.widget.RecyclerView
import com.dortevel.android.data.database.tasks.project.ProjectEntity
import com.dortevel.android.presentation.adapter.base.OnItemSelectionListener
import com.dortevel.android.presentation.adapter.base.OneSelectViewHolder
import com.dortevel.android.presentation.adapter.base.OneSelectedAdapter
import com.dortevel.components.ext.dpToPxInt
import com.dortevel.components.ext.view.setBottomMargin
import com.dortevel.components.ext.view.setEndMargin
import com.dortevel.components.ext.view.setStartMargin
import com.dortevel.components.selector.RelationSelectableView

class ProjectSelectionAdapter(
    items: List<ProjectEntity>,
    selectedId: Int?,
    private val listener: OnItemSelectionListener<ProjectEntity>
) : OneSelectedAdapter<ProjectEntity>(items, selectedId) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OneSelectViewHolder<ProjectEntity> =
        ViewHolder(RelationSelectableView(parent.context, null, 0, false).apply {
            // RecyclerView.LayoutParams is a MarginLayoutParams, so it is assigned before the
            // margin calls; they give 12dp on each side and 8dp between rows.
            layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            setStartMargin(12.dpToPxInt())
            setEndMargin(12.dpToPxInt())
            setBottomMargin(8.dpToPxInt())
        })

    /**
     * Index of the project with this id, or -1 if none matches; a null id never equals an Int id
     * and so gives -1.
     */
    override fun foundIndexByItemId(id: Int?): Int =
        items.indexOfFirst { it.id == id }

    override fun isItemSelected(item: ProjectEntity): Boolean = item.id == selectedId

    override fun getItemId(item: ProjectEntity): Int = item.id

    override fun onItemSelected(item: ProjectEntity, selected: Boolean) {
        // Passes true whatever the selected argument is, so this listener is never told of a
        // deselection.
        listener.onItemClick(item, true)
    }

    class ViewHolder(itemView: View) : OneSelectViewHolder<ProjectEntity>(itemView) {

        /**
         * The cast holds only because onCreateViewHolder always builds a RelationSelectableView;
         * another item view would throw ClassCastException here and in bind.
         */
        override fun getCheckMarkView(): View = (itemView as RelationSelectableView).checkMarkView

        override fun bind(item: ProjectEntity, selected: Boolean) {
            super.bind(item, selected)
            (itemView as RelationSelectableView).apply {
                setName(item.title)
                setRelationId(item.id)
            }
        }
    }
}
