/*
 * Lists pending invitees by email, with resend and delete buttons. getItem from
 * BaseRecyclerAdapter supplies each invitee. bind wires the two buttons to the constructor
 * callbacks: resend receives only the email, and delete receives the whole invitee.
 */
package com.dortevel.android.presentation.adapter.team

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dortevel.android.data.network.io.dto.employee.EmployeeInvitee
import com.dortevel.android.databinding.ItemInviteBinding
import com.dortevel.android.presentation.ui.common.adapter.BaseRecyclerAdapter
import com.dortevel.components.ext.android.inflateChild

class TeamInviteeAdapter(
        private val onResendClick: (email: String) -> Unit,
        private val onDeleteClick: (invitee: EmployeeInvitee) -> Unit
) : BaseRecyclerAdapter<EmployeeInvitee, TeamInviteeAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(parent)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(getItem(position))

    inner class ViewHolder(
            parent: ViewGroup,
            private val binding: ItemInviteBinding = parent.inflateChild(ItemInviteBinding::inflate)
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(invitee: EmployeeInvitee) {

            binding.tvInviteeEmail.setText(invitee.email)

            // Both listeners are set again on every bind, so a recycled holder always reports the
            // invitee it currently shows.
            binding.ivResend.setOnClickListener { onResendClick(invitee.email) }
            binding.ivDelete.setOnClickListener { onDeleteClick(invitee) }
        }
    }
}
