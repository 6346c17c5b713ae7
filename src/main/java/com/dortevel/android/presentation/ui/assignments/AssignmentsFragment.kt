/*
 * Shows the employees assigned to a task or order and lets the user add or remove them, as a Moxy
 * view that forwards user actions to AssignmentsPresenter and displays what the presenter sends
 * back. The navigation arguments give the entity id and type, which setupView hands to the
 * presenter. Refreshes, additions made through a multi-select employee dialog, and confirmed
 * deletions all go to the presenter, which answers through loadData, deleteAssignment, and the
 * progress and empty-view methods. Injection has to come before super.onCreate, because the
 * moxyPresenter factory calls presenterProvider.
 */
package com.dortevel.android.presentation.ui.assignments

import android.os.Bundle
import androidx.navigation.fragment.navArgs
import com.dortevel.android.R
import com.dortevel.android.core.extensions.emptyString
import com.dortevel.android.data.database.employee.EmployeeEntity
import com.dortevel.android.databinding.FragmentAssignmentsBinding
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.adapter.tasks.AssignmentsAdapter
import com.dortevel.android.presentation.ui.base.BaseFragmentView
import com.dortevel.android.presentation.ui.common.EmployeeSelectionDialog
import com.dortevel.android.presentation.ui.common.inflator.Layout
import com.dortevel.android.presentation.ui.common.viewbinding.viewBinding
import com.dortevel.components.ext.android.showConfirmAlert
import com.dortevel.components.ext.view.visibleIf
import com.dortevel.components.permissions.Role
import com.dortevel.specification.domain.entity.EntityType
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.moxyPresenter

@Layout(R.layout.fragment_assignments)
class AssignmentsFragment : BaseFragmentView(), AssignmentsView {

    @Inject
    lateinit var presenterProvider: Provider<AssignmentsPresenter>

    /**
     * Tapping delete on a row first shows a confirmation naming the employee's fullName. The
     * presenter is only called once the user confirms, and it then removes the row through
     * deleteAssignment.
     */
    private val adapter by lazy {
        AssignmentsAdapter { requireContext().showConfirmAlert(getString(R.string.msg_delete_assignment, it.fullName)) {
            presenter.deleteAssignment(it)
        } }
    }

    private val binding: FragmentAssignmentsBinding by viewBinding(FragmentAssignmentsBinding::bind, R.id.fragment_assignments_layout)

    override val presenter: AssignmentsPresenter by moxyPresenter { presenterProvider.get() }

    private val args : AssignmentsFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun setupView(savedInstanceState: Bundle?) {
        // This runs on each setupView so the presenter always knows which entity's assignments to
        // load and change.
        presenter.setArgs(args.entityId, args.entityType)
        binding.assignments.adapter = adapter
        binding.swipeRefreshLayout.setOnRefreshListener { presenter.refresh() }
        binding.addAssignment.setOnClickListener { presenter.openEmployeeSelectionDialog() }
        // Entity types other than TASK and ORDER get empty subtitle and label text.
        binding.assignmentsSubtitle.text = when(args.entityType) {
            EntityType.Type.TASK -> getString(R.string.subtitle_assignments_task)
            EntityType.Type.ORDER -> getString(R.string.subtitle_assignments_order)
            else -> emptyString()
        }
        binding.assignmentsLabel.text = when(args.entityType) {
            EntityType.Type.TASK -> getString(R.string.label_assignments_task_access)
            EntityType.Type.ORDER -> getString(R.string.label_assignments_order_access)
            else -> emptyString()
        }
    }

    override fun loadData(assignments: List<EmployeeEntity>, canDeleteAssignment: Boolean) {
        adapter.updateData(assignments, canDeleteAssignment)
    }

    override fun openAddAssignmentDialog(workspaceId: Int, selectionIds: List<Int>) {
        // Employees who are already assigned are passed both as preselected ids and as a
        // comma-joined "exclude" filter value, together with the "is_active" and "exclude_self"
        // filters. When the dialog finishes, the ids of the chosen employees go to the presenter.
        EmployeeSelectionDialog.createDialog(workspaceId, true, ArrayList(selectionIds), hashMapOf("is_active" to "true", "exclude_self" to "true", "exclude" to selectionIds.joinToString()), Role.MEMBER).apply {
            onMultiSelectionDone {
                this@AssignmentsFragment.presenter.addAssignments(it.map { it.id })
            }
        }.also {
            // dialogDelegate is nullable, so the dialog is not shown when it is absent.
            dialogDelegate?.showFragmentDialog(childFragmentManager, it)
        }
    }

    override fun setupAddTaskMember(canAddAssignment: Boolean) {
        binding.addAssignment.visibleIf(canAddAssignment)
    }

    override fun deleteAssignment(assignment: EmployeeEntity) {
        adapter.removeItem(assignment)
    }

    /**
     * The base progress behaviour is kept, and the swipe-refresh spinner is also shown so a
     * pull-to-refresh and a presenter-started load look the same.
     */
    override fun showProgress() {
        super.showProgress()
        binding.swipeRefreshLayout.isRefreshing = true
    }

    override fun hideProgress() {
        super.hideProgress()
        binding.swipeRefreshLayout.isRefreshing = false
    }

    override fun changeVisibilityEmptyView(isVisible: Boolean) {
        binding.emptyView.visibleIf(isVisible)
    }

}
