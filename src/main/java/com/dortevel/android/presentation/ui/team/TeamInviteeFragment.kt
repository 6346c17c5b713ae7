/*
 * Runs the screen for inviting colleagues: the user picks a position, enters one or more emails
 * and, for some positions, a department, then sends invitations. A list shows existing invitees,
 * and each can be resent or deleted. User actions go to the Moxy presenter, which answers through
 * the TeamInviteeView methods below to reshape the form, add email chips, load or remove invitees
 * and show progress. setupView wires the listeners and then selects BENCH, so the form starts in
 * that position's layout.
 */
package com.dortevel.android.presentation.ui.team

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.google.android.material.chip.Chip
import com.dortevel.android.R
import com.dortevel.android.data.network.io.dto.employee.EmployeeInvitee
import com.dortevel.android.databinding.FragmentTeamInviteeBinding
import com.dortevel.android.domain.enums.authentication.Position
import com.dortevel.android.domain.enums.authentication.Position.BENCH
import com.dortevel.android.domain.enums.authentication.Position.SUBORDINATE
import com.dortevel.android.domain.enums.authentication.Position.SUPERVISOR
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.adapter.team.TeamInviteeAdapter
import com.dortevel.android.presentation.presenter.team.TeamInviteePresenter
import com.dortevel.android.presentation.ui.base.BaseFragmentView
import com.dortevel.android.presentation.ui.common.PositionSelectionDialog
import com.dortevel.android.presentation.ui.common.inflator.Layout
import com.dortevel.android.presentation.ui.common.viewbinding.FragmentViewBindingPropertyDelegate
import com.dortevel.android.presentation.view.team.TeamInviteeView
import com.dortevel.components.ext.android.hideKeyboard
import com.dortevel.components.ext.view.afterTextChanged
import com.dortevel.components.ext.view.visibleIf

import javax.inject.Inject
import javax.inject.Provider

import moxy.ktx.moxyPresenter

@Layout(layoutId = R.layout.fragment_team_invitee)
class TeamInviteeFragment : BaseFragmentView(), TeamInviteeView {

    @Inject
    lateinit var presenterProvider: Provider<TeamInviteePresenter>

    /**
     * The factory needs presenterProvider, so dependency injection must run before the presenter
     * is first created.
     */
    override val presenter: TeamInviteePresenter by moxyPresenter { presenterProvider.get() }

    // Binds to the root layout found inside the fragment's view
    private val binding: FragmentTeamInviteeBinding by FragmentViewBindingPropertyDelegate { _: Fragment ->
        FragmentTeamInviteeBinding.bind(requireView().findViewById<View>(R.id.fragment_team_invitee_layout))
    }


    /**
     * Created on first use. Resend passes only the email, while delete passes the whole invitee;
     * the row leaves the list only when the presenter calls deleteItem.
     */
    private val adapter by lazy {
        TeamInviteeAdapter({ email: String -> presenter.onInviteeResend(email) },
            { invitee: EmployeeInvitee -> presenter.onDeleteInvitee(invitee) })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, so presenterProvider is already set if the
        // presenter is created during the base class's onCreate.
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    /**
     * The dialog opens with the current position preselected, and the choice goes back through the
     * presenter. The Boolean passed to the callback is ignored.
     */
    override fun openPositionTypeSelectionDialog(position: Position) {
        PositionSelectionDialog.createDialog(position)
            .onItemSelected { position: Position, _: Boolean -> presenter.onPositionSelected(position) }
            .show(childFragmentManager, null)
    }

    /**
     * Example: SUBORDINATE with hideDepartment false shows the department field and the chip
     * group, and sets the many-emails helper text. SUPERVISOR hides the chips and clears the
     * helper text. Every call ends by removing all chips, so on-screen emails are dropped when the
     * position changes.
     */
    override fun selectedPositionUpdated(position: Position, hideDepartment: Boolean) {
        binding.textInputType.editText?.setText(position.title)
        binding.textInputUnit.visibleIf(position == SUBORDINATE && !hideDepartment)
        binding.chipGroupEmails.visibleIf(position != SUPERVISOR)
        // These when expressions cover every Position constant without an else branch, so adding a
        // constant means updating them.
        binding.textInputEmail.helperText = when (position) {
            SUPERVISOR -> null
            SUBORDINATE -> getString(R.string.help_text_invite_many_email)
            BENCH -> getString(R.string.help_text_invite_many_email)
        }
        binding.textInputEmail.hint = when (position) {
            SUPERVISOR -> getString(R.string.text_supervisor_hint)
            SUBORDINATE -> getString(R.string.text_subordinate_hint)
            BENCH -> getString(R.string.text_bench_hint)
        }
        binding.textInputEmail.placeholderText = getString(R.string.text_enter_email_hint)
        binding.textInputUnit.hint = getString(R.string.text_department_hint)
        binding.textInputUnit.placeholderText = getString(R.string.text_enter_department_hint)
        binding.chipGroupEmails.removeAllViews()
    }

    override fun addChip(email: String) {
        val chip = Chip(requireContext())
        chip.text = email
        chip.isClickable = false
        chip.isCheckable = false
        chip.closeIconTint = ColorStateList.valueOf(chip.context.getColor(R.color.black75))
        // The email captured when the chip was built is the one passed to the presenter, so the
        // view and the presenter's list stay matched.
        chip.setOnCloseIconClickListener {
            binding.chipGroupEmails.removeView(chip)
            presenter.removeEmail(email)
        }
        binding.chipGroupEmails.addView(chip)
        // The input is cleared after each chip is added, so the next email starts from an empty
        // field.
        binding.textInputEmail.editText?.setText("")
    }

    override fun setupView(savedInstanceState: Bundle?) {
        binding.textInputEmail.editText?.afterTextChanged { email -> presenter.onEmailChanged(email) }
        binding.textInputUnit.editText?.afterTextChanged { departmentName -> presenter.onUnitNameChanged(departmentName)
        }
        binding.textInputType.editText?.setOnClickListener { presenter.onWhomToInviteClick() }
        binding.recyclerViewInvitees.adapter = adapter
        binding.btnInvitee.setOnClickListener {
            hideKeyboard()
            binding.textInputEmail.clearFocus()
            presenter.onInviteColleagueClick()
        }
        // The starting position goes through the presenter, the same path a dialog selection
        // takes.
        presenter.onPositionSelected(BENCH)
    }

    override fun snackBarLong(msg: String) {
        super.snackBarShort(msg)
        hideKeyboard()
    }

    override fun loadInvitees(invitees: List<EmployeeInvitee>) = adapter.setItems(invitees)

    override fun changeVisibilityInvitees(isVisible: Boolean) = listOf(
        binding.tvTextColleague,
        binding.recyclerViewInvitees
    ).forEach {
        // Hidden views are set to View.INVISIBLE, so they keep their space in the layout.
        it.visibleIf(isVisible, View.INVISIBLE)
    }

    override fun goBack() {
        activity?.onBackPressed()
    }

    override fun deleteItem(invitee: EmployeeInvitee) {
        adapter.removeItem(invitee)
        // Visibility is recomputed from the remaining items, so removing the last invitee hides
        // both the heading and the list.
        changeVisibilityInvitees(adapter.items.isNotEmpty())
    }

    override fun showProgress() = showProgressDialog()

    override fun hideProgress() = hideProgressDialog()
}
