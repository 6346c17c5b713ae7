/*
 * Shows a capped row of project member avatars in which the fifth slot turns into a "+N" counter.
 * getItemCount limits the list to MAX_VISIBLE_COUNT, and onBindViewHolder tells each holder
 * whether it sits at COUNTER_POSITION. The holder then either loads an avatar or shows the
 * counter, and a click on the counter hands every non-null user to OnMemberCounterClickListener.
 */
package com.dortevel.android.presentation.adapter.tasks

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dortevel.android.data.database.tasks.project.ProjectUserEntity
import com.dortevel.android.databinding.ItemProjectAssignmentBinding
import com.dortevel.components.adapter.BaseRecyclerViewAdapter
import com.dortevel.components.ext.view.gone
import com.dortevel.components.ext.view.load
import com.dortevel.components.ext.view.visible

class ProjectAssignmentsAdapter(
    private val users: List<ProjectUserEntity?>,
    private val listener: OnMemberCounterClickListener
) : BaseRecyclerViewAdapter<ProjectAssignmentsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemProjectAssignmentBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // Caps the list at five rows. A list of three users gives three rows, so the counter slot
        // is never bound.
        return if (users.size <= MAX_VISIBLE_COUNT) users.size else MAX_VISIBLE_COUNT
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null entry skips binding, which leaves the recycled holder's previous views as they
        // were.
        val item = users[position] ?: return
        // The counter takes the place of the fifth user, so it counts every user from index 4 on.
        // Nine users show four avatars and "+5", and exactly five users show "+1".
        holder.bind(item, position == COUNTER_POSITION, users.size - 4)
    }

    inner class ViewHolder(
        private val binding: ItemProjectAssignmentBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(user: ProjectUserEntity, isCounter: Boolean, counter: Int) {
            if (!isCounter) {
                // Both views are toggled on every bind because a holder can be recycled between an
                // avatar slot and the counter slot.
                binding.membersCounter.gone()
                binding.memberAvatar.visible()
                binding.memberAvatar.load(user.avatarFile?.url, user.id.toString(), user.nameInitials())
            } else if (isCounter) {
                binding.memberAvatar.gone()
                binding.membersCounter.visible()
                binding.membersCounter.text = "+$counter"
                // The callback gets the whole list, not only the users that are hidden.
                binding.membersCounter.setOnClickListener { listener.onClick(users.filterNotNull()) }
            }
        }
    }

    interface OnMemberCounterClickListener {
        fun onClick(users: List<ProjectUserEntity>)
    }

    companion object {
        private const val MAX_VISIBLE_COUNT = 5
        private const val COUNTER_POSITION = MAX_VISIBLE_COUNT - 1
    }
}
