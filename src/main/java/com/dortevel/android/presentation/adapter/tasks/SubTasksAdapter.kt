/*
 * Lists subtasks through BaseRecyclerAdapter, each row showing the title, id, type icon,
 * responsible avatar and a status chip. The title is struck through when the status is completed
 * and colored with colorError when expired. Tapping a row passes its SubTask to onSubTaskClick.
 */
package com.dortevel.android.presentation.adapter.tasks

import android.view.LayoutInflater
import android.view.ViewGroup
import com.airbnb.paris.extensions.style
import com.google.android.material.chip.ChipDrawable
import com.dortevel.android.R
import com.dortevel.android.databinding.SubTaskBinding
import com.dortevel.android.domain.entities.tasks.SubTask
import com.dortevel.android.presentation.ui.common.adapter.BaseRecyclerAdapter
import com.dortevel.components.ext.makeStrike
import com.dortevel.components.ext.android.getColorFromAttr
import com.dortevel.components.ext.view.load
import androidx.recyclerview.widget.RecyclerView

class SubTasksAdapter(private val onSubTaskClick: (SubTask) -> Unit) : BaseRecyclerAdapter<SubTask, SubTasksAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = SubTaskBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(private val binding: SubTaskBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(task: SubTask) {
            with(binding) {
                // The click listener is set on every bind, so a recycled row reports its current
                // subtask.
                root.setOnClickListener { onSubTaskClick.invoke(task) }
                // Color and strike are chosen separately, so a subtask that is both expired and
                // completed shows a struck-through title in the error color.
                val attr = if (task.isExpired()) {
                    R.attr.colorError
                } else R.attr.textColorPrimary
                with(title) {
                    text = if (task.status.isCompleted())
                        task.title.makeStrike()
                    else task.title
                    setTextColor(context.getColorFromAttr(attr))
                }
                // The id gets a literal prefix, so id 42 shows as "ID 42".
                taskId.text = "ID ${task.id}"
                icon.setBackgroundResource(task.type.icon)
                // With no responsible user, userId becomes the text "null" and the initials are
                // empty.
                responsibleAvatar.load(
                    url = task.responsible?.avatarFile?.url,
                    userId = "${task.responsible?.id}",
                    textPlaceholder = task.responsible?.nameInitials ?: ""
                )

                // The drawable comes from the status chipStyle with no attribute set and a zero
                // default attribute, so that style resource alone defines its look.
                val drawable = ChipDrawable.createFromAttributes(
                    binding.root.context,
                    null,
                    0,
                    task.status.chipStyle
                )
                with(status) {
                    // The chip is display-only and does not handle taps itself.
                    isClickable = false
                    text = context.getString(task.status.titleResId)
                    setChipDrawable(drawable)
                    // The same chipStyle styles the chip view after its drawable is set.
                    style(task.status.chipStyle)
                }
            }
        }
    }
}
