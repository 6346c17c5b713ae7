/*
 * Full-screen dialog fragment that asks the user to confirm moving an employee, driven by a Moxy
 * presenter through EmployeeMoveDialogView. onCreate fills the injected provider, which the
 * moxyPresenter delegate uses to build the presenter. setupView hands the navigation employeeId to
 * the presenter and routes the close and accept clicks to it. The presenter calls back one of the
 * three set*Detail methods to fill the message. The manager and owner variants also reveal a
 * selector that opens EmployeeSelectionDialog and reports the chosen person back to the presenter.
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
import com.dortevel.android.presentation.presenter.team.EmployeeMovePresenter
import com.dortevel.android.presentation.ui.base.BaseDialogView
import com.dortevel.android.presentation.ui.common.EmployeeSelectionDialog
import com.dortevel.android.presentation.utils.ViewBindingHolder
import com.dortevel.android.presentation.view.tasks.EmployeeMoveDialogView
import com.dortevel.components.ext.getStringSpanned
import com.dortevel.components.ext.makeBold
import com.dortevel.components.ext.view.gone
import com.dortevel.components.ext.view.setOneOnClickListener
import com.dortevel.components.ext.view.visible
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.moxyPresenter

class EmployeeMoveDialog : BaseDialogView(), EmployeeMoveDialogView {

    @Inject
    lateinit var presenterProvider: Provider<EmployeeMovePresenter>

    private var bindingHolder = ViewBindingHolder<DialogEmployeeTransitionBinding>()
    /**
     * Reads the binding created in onCreateView through the holder, so use it only while the
     * fragment's view exists.
     */
    private val binding: DialogEmployeeTransitionBinding get() = bindingHolder.binding

    override val presenter: EmployeeMovePresenter by moxyPresenter { presenterProvider.get() }

    private val args: EmployeeMoveDialogArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate because the moxyPresenter delegate may read
        // presenterProvider during that call, and an unset lateinit would throw.
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = bindingHolder.createView(viewLifecycleOwner) {
        DialogEmployeeTransitionBinding.inflate(inflater, container, false)
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart, once the dialog window exists, so the dialog fills the screen instead
        // of wrapping its content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        // The presenter needs the id before any of its callbacks below can describe this employee.
        presenter.setEmployeeId(args.employeeId)

        binding.toolbarContainer.toolbar.setTitle(args.title)
        binding.toolbarContainer.toolbar.setNavigationIcon(R.drawable.ic_close_white)
        binding.toolbarContainer.toolbar.setNavigationOnClickListener {
            presenter.onCloseClick()
        }

        binding.btnAcceptAction.setOneOnClickListener {
            presenter.onAcceptClick()
        }
    }

    override fun setMoveEmployeeDetail(dismissEmployee: String, department: String, manager: String) {
        // Argument order must match the placeholders in text_move_employee: employee name,
        // department, the name twice more, then manager, each bolded.
        binding.tvDismissInfo.text = getStringSpanned(
            requireContext(),
            R.string.text_move_employee,
            dismissEmployee.makeBold(),
            department.makeBold(),
            dismissEmployee.makeBold(),
            dismissEmployee.makeBold(),
            manager.makeBold()
        )
    }

    override fun setMoveManagerDetail(dismissEmployee: String) {
        binding.filEmployeeSelector.visible()
        // The label doubles as the field's placeholder text and as the selection dialog's title
        // passed below.
        binding.filEmployeeSelector.editText?.setText(R.string.label_new_manager)
        binding.filEmployeeSelector.setOnClickListener {
            presenter.onEmployeeSelectionClick(getString(R.string.label_new_manager))
        }
        binding.tvDismissInfo.text = getStringSpanned(
            requireContext(),
            R.string.text_move_manager,
            dismissEmployee.makeBold(),
            dismissEmployee.makeBold(),
        )
    }

    override fun setMoveOwnerDetail(dismissEmployee: String) {
        binding.filEmployeeSelector.visible()
        binding.filEmployeeSelector.editText?.setText(R.string.label_new_owner)
        binding.filEmployeeSelector.setOnClickListener {
            presenter.onEmployeeSelectionClick(getString(R.string.label_new_owner))
        }
        binding.tvDismissInfo.text = getStringSpanned(
            requireContext(),
            R.string.text_move_owner,
            dismissEmployee.makeBold(),
            dismissEmployee.makeBold(),
        )
    }

    override fun openEmployeeSelectionDialog(
        workspaceId: Int,
        queryMap: HashMap<String, String>,
        dialogTitle: String
    ) {
        // Each selection forwards the employee to the presenter and shows their short name in the
        // selector. The isSelected flag is ignored, so picking again simply replaces the previous
        // choice.
        EmployeeSelectionDialog.createDialog(
            workspaceId,
            false,
            arrayListOf(0),
            queryMap,
            customTitle = dialogTitle
        ).onItemSelected { selectedEmployee, isSelected ->
            presenter.onResponsibleSelected(selectedEmployee)
            binding.filEmployeeSelector.editText?.setText(selectedEmployee.fullNameShort())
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

    override fun snackBarShort(msg: String) {
        // The snackbars are anchored to the dialog's own root so they appear inside the
        // full-screen dialog rather than behind it.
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
