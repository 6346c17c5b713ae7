/*
 * Shows short task entries in a RecyclerView list fed through ListAdapter's submitList, diffing
 * lists by task id and then by full equality. onCreateViewHolder inflates the item layout and
 * passes the adapter's click listener to each holder. onBindViewHolder looks up the item and calls
 * bind, which fills title, id, avatar, kind icon and status chip, and routes row taps back to the
 * listener.
 */
package com.dortevel.android.domain.crm.feature.orders.ui.tasks

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.paris.extensions.style
import com.google.android.material.chip.ChipDrawable
import com.dortevel.android.domain.crm.feature.orders.R
import com.dortevel.android.domain.crm.feature.orders.databinding.ItemTaskShortBinding
import com.dortevel.android.domain.crm.feature.orders.ui.ext.chipStyle
import com.dortevel.android.domain.crm.feature.orders.ui.ext.icon
import com.dortevel.android.domain.crm.feature.orders.ui.ext.titleResId
import com.dortevel.components.ext.android.getColorFromAttr
import com.dortevel.components.ext.view.load
import com.dortevel.specification.domain.entity.task.TaskShortEntity

class OrderTasksAdapter(private val taskClickListener: TaskClickListener) :
    ListAdapter<TaskShortEntity, OrderTasksAdapter.OrderViewHolder>(DiffCallback()) {

    interface TaskClickListener {
        fun onTaskClick(task: TaskShortEntity)
    }

    /**
     * A matching id marks two entries as the same task, so an edited task is treated as a change
     * rather than a removal plus insertion; data-class equality then decides whether the row must
     * be rebound.
     */
    private class DiffCallback : DiffUtil.ItemCallback<TaskShortEntity>() {
        override fun areItemsTheSame(oldItem: TaskShortEntity, newItem: TaskShortEntity): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: TaskShortEntity, newItem: TaskShortEntity): Boolean {
            return oldItem == newItem
        }
    }

    inner class OrderViewHolder(
        private val binding: ItemTaskShortBinding,
        private val taskClickListener: TaskClickListener
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(task: TaskShortEntity) {
            val responsible = task.responsible
            val author = task.author

            with(binding.tvTaskTitle) {
                text = task.title
                // Only the strike-through bit is touched: OR sets it for completed tasks, AND with
                // the inverted flag clears it otherwise, keeping other paint flags; clearing is
                // needed because a recycled view may still carry the flag from a completed task.
                paintFlags = when (task.status.isCompleted) {
                    true -> paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    false -> paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                }
                // Expired tasks use the theme's error color and all others the primary text color,
                // set on every bind for the same recycling reason.
                setTextColor(
                    binding.root.context.getColorFromAttr(
                        if (task.isExpired) R.attr.colorError else R.attr.textColorPrimary
                    )
                )
            }
            binding.tvTaskId.text =
                binding.root.context.getString(
                    R.string.label_order_task_id,
                    task.id.toString()
                )

            // The avatar shows the responsible person when one is assigned and otherwise falls
            // back to the author, which the code reads without a null check; the id string and
            // initials accompany the optional URL builder.
            if (responsible != null) {
                binding.ivResponsibleAvatar.load(
                    responsible.avatarFile?.urlBuilder,
                    responsible.id.toString(),
                    responsible.nameInitials()
                )
            } else {
                binding.ivResponsibleAvatar.load(
                    author.avatarFile?.urlBuilder,
                    author.id.toString(),
                    author.nameInitials()
                )
            }
            binding.ivTaskIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    binding.root.context,
                    task.kind.icon
                )
            )
            // A fresh chip drawable is built from the status's style resource with no attribute
            // set and no default style attribute, and the same style is then applied to the chip
            // view through Paris.
            val chipDrawable = ChipDrawable.createFromAttributes(
                binding.root.context,
                null,
                0,
                task.status.chipStyle
            )
            with(binding.chipTaskStatus) {
                isClickable = false
                text = this.context.getString(task.status.titleResId)
                setChipDrawable(chipDrawable)
                style(task.status.chipStyle)
            }

            // The lambda captures the task of this bind, so each rebind replaces it with the
            // current item.
            binding.root.setOnClickListener { taskClickListener.onTaskClick(task) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder {
        val view = ItemTaskShortBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Every holder receives the adapter's single listener instance.
        return OrderViewHolder(view, taskClickListener)
    }

    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }
}
