/*
 * Shows a fixed list of badges, each with its image and, when showBadgeName is set, its title.
 * onBindViewHolder works out whether another badge follows the current one and passes that to the
 * ViewHolder. The ViewHolder uses it to set a -30 end margin, and does so only when titles are
 * hidden.
 */
package com.dortevel.android.presentation.adapter.team

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dortevel.android.databinding.ListBadgeBinding
import com.dortevel.android.domain.entities.ui.Badge
import com.dortevel.components.adapter.BaseRecyclerViewAdapter
import com.dortevel.components.ext.view.setEndMargin
import com.dortevel.components.ext.view.visible

class BadgeAdapter(
        private val badges: List<Badge>,
        private val showBadgeName: Boolean = false
) : BaseRecyclerViewAdapter<BadgeAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(ListBadgeBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Reading position + 1 throws for the last badge, so the flag stays false there. With 3
        // badges, positions 0 and 1 get true and position 2 gets false.
        var hasNextPosition = false
        try {
            badges[position + 1]
            hasNextPosition = true
        } catch (e: Exception) {
        }
        holder.bind(badges[position], hasNextPosition)
    }

    override fun getItemCount() = badges.size

    inner class ViewHolder(private val binding: ListBadgeBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(badge: Badge, hasNextPosition: Boolean) {
            if (showBadgeName) {
                binding.tvBadgeTitle.visible()
                binding.tvBadgeTitle.setText(badge.titleResId)
            }
            // Only untitled badges that have a successor get the -30 end margin, so the last badge
            // and every titled badge keep their layout margin.
            if (!showBadgeName && hasNextPosition) binding.root.setEndMargin(-30)
            binding.ivBadge.setImageResource(badge.drawableResId)
        }
    }
}
