/*
 * Shows a full-screen dialog where the user picks a new admin from an employee list and confirms
 * the change, with a Moxy presenter making the decisions. Tapping the selector sends the label
 * text to the presenter, which answers through openEmployeeSelectionDialog. The picked account
 * then goes back to the presenter, and its short name fills the field. The accept button also
 * defers to the presenter. The progress, error and snackbar overrides implement
 * ChangeAdminDialogView, so the presenter can show loading, failure and messages.
 */
package com.dortevel.android.presentation.ui.team

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.snackbar.Snackbar
import com.dortevel.android.R
import com.dortevel.android.databinding.DialogEmployeeTransitionBinding
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.presenter.team.ChangeAdminPresenter
import com.dortevel.android.presentation.ui.base.BaseDialogView
import com.dortevel.android.presentation.ui.common.EmployeeSelectionDialog
import com.dortevel.android.presentation.utils.ViewBindingHolder
import com.dortevel.android.presentation.view.tasks.ChangeAdminDialogView
import com.dortevel.components.ext.view.gone
import com.dortevel.components.ext.view.setOneOnClickListener
import com.dortevel.components.ext.view.visible
import java.util.HashMap
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.moxyPresenter

class ChangeAdminDialog : BaseDialogView(), ChangeAdminDialogView {

    @Inject
    lateinit var presenterProvider: Provider<ChangeAdminPresenter>

    /**
     * The presenter is built lazily from presenterProvider, so the provider must already be
     * injected when it is first read.
     */
    override val presenter: ChangeAdminPresenter by moxyPresenter { presenterProvider.get() }
    private val bindingHolder = ViewBindingHolder<DialogEmployeeTransitionBinding>()
    private val binding get() = bindingHolder.binding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so presenterProvider is set before the base class's
        // creation code can reach the presenter.
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Every other method reads views through bindingHolder, so they depend on this having
        // created the binding first.
        return bindingHolder.createView(viewLifecycleOwner) {
            DialogEmployeeTransitionBinding.inflate(inflater, container, false)
        }
    }

    override fun onStart() {
        super.onStart()
        // Without this the dialog window would keep its default size rather than filling the
        // screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        binding.toolbarContainer.toolbar.title = getString(R.string.title_change_admin)
        binding.toolbarContainer.toolbar.setNavigationIcon(R.drawable.ic_close_white)
        binding.toolbarContainer.toolbar.setNavigationOnClickListener { presenter.onCloseClick() }
        binding.tvDismissInfo.text = getString(R.string.text_change_admin)

        with(binding.filEmployeeSelector) {
            visible()
            // The field starts out showing the label as placeholder text, which is overwritten
            // once an employee is picked.
            editText?.setText(R.string.label_new_admin)
            // The same label string is passed on, so the presenter can use it as the selection
            // dialog's title.
            setOnClickListener { presenter.onEmployeeSelectionClick(getString(R.string.label_new_admin)) }
        }

        binding.btnAcceptAction.setOneOnClickListener { presenter.onAcceptClick() }
    }

    override fun openEmployeeSelectionDialog(workspaceId: Int, queryMap: HashMap<String, String>, dialogTitle: String) {
        // Only one employee can be chosen, and the callback ignores the second argument it
        // receives.
        EmployeeSelectionDialog.createDialog(
            workspaceId = workspaceId,
            isMultiSelection = false,
            selectionIds = arrayListOf(0),
            queryMap = queryMap,
            customTitle = dialogTitle
        )
            .onItemSelected { account, _ ->
                presenter.onResponsibleSelected(account)
                // The presenter gets the account first, and only then does the field show that
                // account's short name.
                binding.filEmployeeSelector.editText?.setText(account.fullNameShort())
            }
            .show(childFragmentManager, null)
    }

    override fun showProgress() {
        binding.progressBar.visible()
    }

    override fun hideProgress() {
        binding.progressBar.gone()
    }

    override fun showErrorView() {
        binding.errorView.root.visible()
    }

    override fun hideErrorView() {
        binding.errorView.root.gone()
    }

    /**
     * All four snackbar overloads anchor on the dialog's root view and differ only in text source
     * and duration.
     */
    override fun snackBarShort(msg: String) {
        Snackbar.make(binding.root, msg, Snackbar.LENGTH_SHORT).show()
    }

    override fun snackBarShort(resId: Int) {
        Snackbar.make(binding.root, resId, Snackbar.LENGTH_SHORT).show()
    }

    override fun snackBarLong(msg: String) {
        Snackbar.make(binding.root, msg, Snackbar.LENGTH_LONG).show()
    }

    override fun snackBarLong(resId: Int) {
        Snackbar.make(binding.root, resId, Snackbar.LENGTH_LONG).show()
    }
}
