/*
 * Shows the members of one contact in a list and passes every user action to a Moxy presenter,
 * which answers through the view callbacks below. The contact id from the navigation arguments
 * reaches the presenter in setupView, before any refresh or add action can fire. Deleting a row
 * asks the presenter first, and the row leaves the adapter only when the presenter calls
 * deleteMember back. Adding members opens a multi-select employee dialog, and the chosen ids go to
 * addAssignments.
 */
package com.dortevel.android.presentation.ui.contacts.detail.members

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.dortevel.android.R
import com.dortevel.android.databinding.FragmentContactMembersBinding
import com.dortevel.android.domain.entities.employee.EmployeeShort
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.ui.base.BaseFragmentView
import com.dortevel.android.presentation.ui.common.EmployeeSelectionDialog
import com.dortevel.android.presentation.ui.common.inflator.Layout
import com.dortevel.android.presentation.ui.common.viewbinding.FragmentViewBindingPropertyDelegate
import com.dortevel.components.ext.view.visibleIf
import com.dortevel.components.permissions.Role
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.moxyPresenter

@Layout(layoutId = R.layout.fragment_contact_members)
class ContactMembersFragment: BaseFragmentView(), ContactMembersView {

    @Inject
    lateinit var presenterProvider: Provider<ContactMembersPresenter>

    /**
     * Binds to the child view with this id, not to the fragment's root view.
     */
    private val binding: FragmentContactMembersBinding by FragmentViewBindingPropertyDelegate { _: Fragment ->
        FragmentContactMembersBinding.bind(requireView().findViewById(R.id.fragment_contact_members_layout))
    }

    override val presenter: ContactMembersPresenter by moxyPresenter { presenterProvider.get() }

    private val adapter: ContactMembersAdapter by lazy {
        // The row callback only notifies the presenter and does not change the list itself.
        ContactMembersAdapter { member ->
            presenter.deleteMember(member)
        }
    }

    private val args: ContactMembersFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so that presenterProvider is set when the
        // presenter delegate first calls get().
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun setupView(savedInstanceState: Bundle?) {
        presenter.setArgs(args.contactId.toInt())

        binding.apply {
            members.adapter = adapter
            swipeRefreshLayout.setOnRefreshListener {
                presenter.refresh()
            }
            btnAddMember.setOnClickListener {
                presenter.openEmployeeSelectionDialog()
            }
            tvInfo.text = getString(R.string.title_contact_members_info)
            tvTitle.text = getString(R.string.label_contact_members_title)
        }
    }

    override fun loadData(members: List<EmployeeShort>, canDeleteMembers: Boolean) {
        adapter.updateData(members, canDeleteMembers)
    }

    /**
     * Current member ids are passed both as the preselection and as the "exclude" filter;
     * joinToString uses ", ", so ids 3 and 7 become "3, 7".
     */
    override fun openAddMemberDialog(workspaceId: Int, selectionIds: List<Int>) {
        EmployeeSelectionDialog.createDialog(
            workspaceId,
            true,
            ArrayList(selectionIds),
            hashMapOf(
                "is_active" to true.toString(),
                "exclude_self" to true.toString(),
                "exclude" to selectionIds.joinToString()
            ),
            Role.CONTACT_MEMBER
        ).onMultiSelectionDone {
            presenter.addAssignments(it.map { it.id })
        }.let {
            // If dialogDelegate is null, the dialog is built but never shown.
            dialogDelegate?.showFragmentDialog(
                childFragmentManager,
                it
            )
        }
    }

    override fun setupAddMember(canAddMember: Boolean) {
        binding.btnAddMember.visibleIf(canAddMember)
    }

    override fun deleteMember(member: EmployeeShort) {
        adapter.removeItem(member)
    }

    override fun showProgress() {
        super.showProgress()
        // Keeps the swipe spinner in step with the base progress indicator.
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
