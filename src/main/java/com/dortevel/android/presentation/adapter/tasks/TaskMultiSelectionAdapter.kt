/*
 * Shows tasks as selectable rows for picking several at once, building each row in code as a
 * TaskSelectableView. The shared base adapter receives the tasks, the mutable set of selected ids
 * and the listener. This class supplies the id key, the row view, its check-mark view and the task
 * fields to display.
 */
package com.dortevel.android.presentation.adapter.tasks

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dortevel.android.data.database.tasks.TaskEntity
import com.dortevel.android.domain.entities.tasks.TaskKind
import com.dortevel.android.domain.enums.tasks.TaskStatus
import com.dortevel.android.presentation.adapter.base.MultiSelectionAdapter
import com.dortevel.android.presentation.adapter.base.MultiSelectionViewHolder
import com.dortevel.android.presentation.adapter.base.OnItemSelectionListener
import com.dortevel.components.ext.dpToPxInt
import com.dortevel.components.ext.view.setEndMargin
import com.dortevel.components.ext.view.setStartMargin
import com.dortevel.components.selector.TaskSelectableView

class TaskMultiSelectionAdapter(
    tasks: List<TaskEntity>,
    selectedIds: MutableSet<Int>,
    listener: OnItemSelectionListener<TaskEntity>
) : MultiSelectionAdapter<TaskEntity, TaskMultiSelectionAdapter.ViewHolder>(tasks, selectedIds, listener) {

    /**
     * Selection is keyed by task id, matching the Int ids held in selectedIds.
     */
    override fun getItemId(item: TaskEntity): Int = item.id

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Rows fill the list width and wrap their height. Start and end margins are 12 dp,
        // converted to pixels for the screen density.
        val view = TaskSelectableView(parent.context).apply {
            RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).run {
                layoutParams = this
            }

            setStartMargin(12.dpToPxInt())
            setEndMargin(12.dpToPxInt())
        }
        return ViewHolder(view)
    }

    inner class ViewHolder(itemView: View) : MultiSelectionViewHolder<TaskEntity>(itemView) {

        /**
         * The cast holds because onCreateViewHolder creates only TaskSelectableView rows.
         */
        override fun getCheckMarkView(): View = (itemView as TaskSelectableView).checkMarkView

        override fun bind(item: TaskEntity, selected: Boolean) {
            super.bind(item, selected)
            val view = itemView as TaskSelectableView

            // Kind and status are looked up from the raw server keys stored on the entity.
            val kind = TaskKind.findByServerKey(item.type)
            val status = TaskStatus.findByServerKey(item.status)
            view.setIcon(kind.icon)
            view.setTaskId(item.id)
            view.setTitle(item.title)
            view.showDivider(true)
            view.setStatus(status.chipStyle, status.titleResId)
            // Without a responsible person, the avatar gets an empty URL and empty initials, and
            // the id becomes the text "null".
            view.setResponsibleAvatar(
                url = item.responsible?.avatarFile?.url ?: "",
                responsibleId = item.responsible?.id.toString(),
                nameInitials = item.responsible?.nameInitials() ?: ""
            )
        }
    }
}
