/*
 * Lists the four task kinds as clickable cards grouped under section labels, and reports the
 * tapped kind through the constructor callback. The list is fixed when the adapter is built.
 * Grouping comes from two steps: the kinds are sorted by group resource, and each row is compared
 * with the row before it.
 */
package com.dortevel.android.presentation.adapter.tasks

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dortevel.android.databinding.ItemTaskKindBinding
import com.dortevel.android.domain.entities.tasks.TaskKind
import com.dortevel.components.adapter.BaseRecyclerViewAdapter
import com.dortevel.components.ext.view.visibleIf

class TaskKindAdapter(
    private val onTaskKindClick: (TaskKind) -> Unit
) : BaseRecyclerViewAdapter<TaskKindAdapter.ViewHolder>() {

    /**
     * Sorting by group resource id in descending order puts kinds that share a group next to each
     * other. The sort is stable, so kinds within one group keep the order written here.
     */
    private val items = listOf(
        TaskKind.TASK,
        TaskKind.MEETING,
        TaskKind.AGREEMENT,
        TaskKind.ACQUAINTANCE
    ).sortedByDescending {
        it.groupResId
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemTaskKindBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val taskKind = items[position]
        val beforeItem = if (position > START_INDEX) items[position - FIRST_INDEX] else null
        // The group label shows only on the first row of each group. At position 0 there is no
        // previous item, so null never equals the id and the label shows. At position 1, if the
        // group matches position 0, the label is hidden.
        val visibleGroupName = (taskKind.groupResId == beforeItem?.groupResId).not()
        holder.bind(taskKind, visibleGroupName)
    }

    inner class ViewHolder(private val binding: ItemTaskKindBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(taskKind: TaskKind, visibleGroupName: Boolean) {
            binding.kindCard.setOnClickListener {
                onTaskKindClick.invoke(taskKind)
            }

            binding.tvTaskKindGroupLabel.run {
                visibleIf(visibleGroupName)
                text = context.getString(taskKind.groupResId)
            }

            binding.tvTaskKindLabel.text = binding.root.context.getString(taskKind.titleResId)
            binding.tvTaskKindHint.text = binding.root.context.getString(taskKind.descriptionResId)
            binding.ivTaskKindIcon.setBackgroundResource(taskKind.icon)
        }
    }

    companion object {
        private const val FIRST_INDEX = 1
        private const val START_INDEX = 0
    }
}
