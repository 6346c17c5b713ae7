/*
 * Lets the user pick an employee to replace a given controller and forwards its clicks to
 * ChangeControllerPresenter, which answers through the ChangeControllerView methods here.
 * setupView hands the navigation argument id to the presenter. A tap on the selector makes the
 * presenter request the single-choice employee dialog. The employee picked there goes back to the
 * presenter, which echoes it into the selector. After a successful save the presenter has this
 * fragment pop itself off the back stack.
 */
package com.dortevel.android.presentation.ui.controllers.change

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.snackbar.Snackbar
import com.dortevel.android.R
import com.dortevel.android.data.mapper.employee.EmployeeShortDBMapper
import com.dortevel.android.databinding.FragmentChangeControllerBinding
import com.dortevel.android.domain.entities.employee.EmployeeShort
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.ui.base.BaseFragmentView
import com.dortevel.android.presentation.ui.common.EmployeeSelectionDialog
import com.dortevel.android.presentation.ui.common.inflator.Layout
import com.dortevel.android.presentation.ui.common.viewbinding.viewBinding
import moxy.ktx.moxyPresenter
import javax.inject.Inject
import javax.inject.Provider

@Layout(R.layout.fragment_change_controller)
class ChangeControllerFragment : BaseFragmentView(), ChangeControllerView {

    @Inject
    lateinit var presenterProvider: Provider<ChangeControllerPresenter>

    override val presenter: ChangeControllerPresenter by moxyPresenter { presenterProvider.get() }

    private val args: ChangeControllerFragmentArgs by navArgs()
    private val binding: FragmentChangeControllerBinding by viewBinding(
        FragmentChangeControllerBinding::bind,
        R.id.fragment_change_controller
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so presenterProvider is already set when the
        // moxyPresenter factory calls it.
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)

    }

    override fun setupView(savedInstanceState: Bundle?) {
        presenter.setupArgs(args.controllerToChangeId)

        binding.run {
            controllerSelector.editText?.setOnClickListener { presenter.openEmployeeSelectionDialog() }
            btnSave.setOnClickListener { presenter.onSaveClick() }
            // The label shows the full name of the controller being replaced, taken from the
            // navigation arguments.
            tvChangeControllerDescription.text =
                getString(R.string.label_change_controller, args.controllerToChangeFullName)
        }
    }

    override fun snackBarShort(msg: String) {
        Snackbar.make(binding.root, msg, Snackbar.LENGTH_SHORT).show()
    }

    override fun openEmployeeSelectionDialog(workspaceId: Int) {
        val fm = childFragmentManager
        // Single selection with nothing preselected; the picked employee is mapped to
        // EmployeeShort before it reaches the presenter, and the lambda's second argument is
        // ignored.
        EmployeeSelectionDialog.createDialog(
            workspaceId = workspaceId,
            isMultiSelection = false,
            selectionIds = arrayListOf(),
            customTitle = getString(R.string.title_orders_controller)
        ).onItemSelected { employee, _ -> presenter.onControllerSelected(EmployeeShortDBMapper.fromDto(employee)) }
            .show(fm, null)
    }

    override fun setNewController(newController: EmployeeShort?) {
        binding.controllerSelector.editText?.setText(newController?.fullName)
    }

    /**
     * The presenter sets the required-field message here, and passes an empty string once a
     * controller has been chosen.
     */
    override fun toggleErrorMessage(errorMessage: String?) {
        binding.controllerSelector.error = errorMessage
    }

    override fun backToControllersScreen() {
        findNavController().popBackStack()
    }

}
