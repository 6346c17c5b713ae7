/*
 * A full-screen dialog that confirms dismissing an employee and lets the user choose who takes
 * over their duties. The Moxy presenter is built from an injected Provider. setupView passes it
 * the employeeId from the navigation args. The presenter then calls one of the three
 * setDismiss…Detail methods, which set up the selector field and the explanation text. A selector
 * click asks the presenter to open the selection dialog. The chosen employee goes back to the
 * presenter and is shown in the field, while accept and close clicks are also forwarded to the
 * presenter.
 */
package com.dortevel.android.presentation.ui.team

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.google.android.material.snackbar.Snackbar
import com.dortevel.android.R
import com.dortevel.android.databinding.DialogEmployeeTransitionBinding
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.presenter.team.EmployeeDismissPresenter
import com.dortevel.android.presentation.ui.base.BaseDialogView
import com.dortevel.android.presentation.ui.common.EmployeeSelectionDialog
import com.dortevel.android.presentation.utils.ViewBindingHolder
import com.dortevel.android.presentation.view.tasks.EmployeeDismissDialogView
import com.dortevel.components.ext.getStringSpanned
import com.dortevel.components.ext.makeBold
import com.dortevel.components.ext.view.gone
import com.dortevel.components.ext.view.setOneOnClickListener
import com.dortevel.components.ext.view.visible
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.moxyPresenter

class EmployeeDismissDialog : BaseDialogView(), EmployeeDismissDialogView {

    @Inject
    lateinit var presenterProvider: Provider<EmployeeDismissPresenter>

    /**
     * The delegate creates the presenter by calling presenterProvider.get(), so the provider must
     * already be injected when the presenter is first requested.
     */
    override val presenter by moxyPresenter { presenterProvider.get() }
    private val args by navArgs<EmployeeDismissDialogArgs>()

    /**
     * The binding is created in onCreateView under viewLifecycleOwner, so reading binding is only
     * valid while the view exists.
     */
    private var bindingHolder = ViewBindingHolder<DialogEmployeeTransitionBinding>()
    private val binding: DialogEmployeeTransitionBinding get() = bindingHolder.binding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens before super.onCreate so that presenterProvider is set before
        // base-class code can request the presenter; reading the lateinit earlier would throw.
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = bindingHolder.createView(viewLifecycleOwner) { DialogEmployeeTransitionBinding.inflate(inflater, container, false) }

    override fun onStart() {
        super.onStart()
        // The dialog window is available by onStart, and MATCH_PARENT in both directions makes the
        // dialog fill the screen.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        // The presenter gets the id from the navigation arguments before any click listener can
        // reach it.
        presenter.setEmployeeId(args.employeeId)

        binding.toolbarContainer.toolbar.title = args.title
        binding.toolbarContainer.toolbar.setNavigationIcon(R.drawable.ic_close_white)
        binding.toolbarContainer.toolbar.setNavigationOnClickListener { presenter.onCloseClick() }

        binding.btnAcceptAction.setOneOnClickListener { presenter.onAcceptClick() }
    }

    /**
     * This is the plain-employee case: the transfer label goes into the field's hint and is reused
     * as the title of the selection dialog.
     */
    override fun setDismissEmployeeDetail(dismissEmployee: String, manager: String) {
        binding.filEmployeeSelector.run {
            visible()
            hint = getString(R.string.label_transfer_to)
            setOnClickListener { presenter.onEmployeeSelectionClick(getString(R.string.label_transfer_to)) }
        }

        binding.tvDismissInfo.text = requireContext().getStringSpanned(
            R.string.text_dismiss_employee,
            dismissEmployee.makeBold(),
            dismissEmployee.makeBold()
        )

    }

    /**
     * This is the manager case: the label is written as the field's text rather than its hint, and
     * the message string receives four bolded arguments.
     */
    override fun setDismissManagerDetail(dismissEmployee: String, manager: String, department: String) {
        binding.filEmployeeSelector.run {
            visible()
            editText?.setText(R.string.label_new_manager)
            setOnClickListener { presenter.onEmployeeSelectionClick(getString(R.string.label_new_manager)) }
        }

        binding.tvDismissInfo.text = requireContext().getStringSpanned(
            R.string.text_dismiss_manager,
            dismissEmployee.makeBold(),
            dismissEmployee.makeBold(),
            manager.makeBold(),
            department.makeBold()
        )
    }

    /**
     * This is the owner case, which needs no names, so the message is a fixed string.
     */
    override fun setDismissOwnerDetail() {
        binding.filEmployeeSelector.run {
            visible()
            editText?.setText(R.string.label_new_owner)
            setOnClickListener { presenter.onEmployeeSelectionClick(getString(R.string.label_new_owner)) }
        }

        binding.tvDismissInfo.text = getString(R.string.text_dismiss_owner)
    }

    override fun openEmployeeSelectionDialog(
        workspaceId: Int,
        queryMap: HashMap<String, String>,
        dialogTitle: String
    ) {
        // The picker is single-select and receives the presenter's workspace, query filters and
        // title, and it is shown through childFragmentManager so it belongs to this dialog.
        EmployeeSelectionDialog.createDialog(
            workspaceId = workspaceId,
            isMultiSelection = false,
            selectionIds = arrayListOf(View.VISIBLE),
            queryMap = queryMap,
            customTitle = dialogTitle
        ).onItemSelected { employee, _ ->
            presenter.onResponsibleSelected(employee)
            // The presenter is told first, then the short name replaces whatever label or hint
            // text the field showed.
            binding.filEmployeeSelector.editText?.setText(employee.fullNameShort())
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
     * Every snackbar is anchored to the binding root, so it needs the view to still exist.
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
