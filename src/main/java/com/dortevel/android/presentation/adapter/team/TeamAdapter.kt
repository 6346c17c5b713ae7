/*
 * Lists employees, with each row showing an avatar, the full name, the position, mail and call
 * buttons and a nested badge list. BaseRecyclerAdapter supplies items through getItem. Each
 * ViewHolder inflates its own binding through a default constructor argument. bind passes the
 * employee's id, email, phone or whole entity back through the four constructor callbacks.
 */
package com.dortevel.android.presentation.adapter.team

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dortevel.android.data.database.employee.EmployeeEntity
import com.dortevel.android.databinding.ItemTeamEmployeeBinding
import com.dortevel.android.presentation.ui.common.adapter.BaseRecyclerAdapter
import com.dortevel.components.ext.android.inflateChild
import com.dortevel.components.ext.view.load
import com.dortevel.components.ext.view.visibleIf

class TeamAdapter(
        private val onEmployeeClick: (employeeId: Int) -> Unit,
        private val onMailClicked: (employeeEmail: String) -> Unit,
        private val onPhoneClicked: (employeePhone: String) -> Unit,
        private val onEmployeeLongClick: (view: View, employee: EmployeeEntity) -> Unit
) : BaseRecyclerAdapter<EmployeeEntity, TeamAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(parent)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(getItem(position))

    inner class ViewHolder(
            parent: ViewGroup,
            private val binding: ItemTeamEmployeeBinding = parent.inflateChild(ItemTeamEmployeeBinding::inflate)
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(employee: EmployeeEntity) {
            // CONTAINER
            binding.root.setOnClickListener {
                onEmployeeClick(employee.id)
            }
            // Returning true consumes the long press, so the row's click listener does not also
            // fire for the same gesture.
            binding.root.setOnLongClickListener {
                onEmployeeLongClick(it, employee)
                true
            }

            // AVATAR FILE
            binding.avatarView.load(employee.avatarFile?.url ?: "", employee.userId, employee.nameInitials())

            // FULL NAME
            binding.textViewFullName.setText(employee.fullName)

            // EMAIL & PHONE
            binding.imageViewMailButton.isSelected = employee.email.isEmpty()
            // An empty email marks the button selected and clears its listener. Clearing matters
            // because holders are recycled, and a holder would otherwise keep the previous
            // employee's mail handler.
            if (employee.email.isNotEmpty()) {
                binding.imageViewMailButton.setOnClickListener { onMailClicked(employee.email) }
            } else {
                binding.imageViewMailButton.setOnClickListener(null)
            }
            // The same rule as mail applies to the phone: an empty number means a selected button
            // with no listener.
            binding.imageViewCallButton.isSelected = employee.phone.isEmpty()
            if (employee.phone.isNotEmpty()) {
                binding.imageViewCallButton.setOnClickListener { onPhoneClicked(employee.phone) }
            } else {
                binding.imageViewCallButton.setOnClickListener(null)
            }

            // POSITION
            binding.textViewPosition.setText(employee.position)

            // BADGES
            val badges = employee.badges
            // visibleIf receives View.INVISIBLE as the state for the no-badge case, and in Android
            // an invisible view still keeps its space in the layout.
            with(binding.recyclerViewBadges) {

                // Hide badge layout if no badges
                visibleIf(badges.any(), View.INVISIBLE)

                // A new BadgeAdapter is built on every bind with showBadgeName left false, so the
                // badges show without titles and with the -30 end margin between them.
                adapter = BadgeAdapter(badges)
            }
        }
    }
}
