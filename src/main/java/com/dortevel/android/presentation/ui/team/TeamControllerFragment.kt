/*
 * Screen for choosing a controller and a kind of control orders for the employee whose id comes in
 * through navigation arguments. The fragment is a passive Moxy view: it forwards every click to
 * TeamControllerPresenter, and the presenter calls back into the view methods to fill the text
 * fields, open the employee dialog or the spinner, show progress and leave the screen. The
 * presenter is built from an injected Provider, so injection has to finish before the presenter is
 * first requested.
 */
package com.dortevel.android.presentation.ui.team

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.dortevel.android.R
import com.dortevel.android.data.database.employee.EmployeeEntity
import com.dortevel.android.domain.enums.team.KindOrderControl
import com.dortevel.android.databinding.FragmentTeamControllerBinding
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.presenter.team.TeamControllerPresenter
import com.dortevel.android.presentation.ui.base.BaseFragmentView
import com.dortevel.android.presentation.ui.common.EmployeeSelectionDialog
import com.dortevel.android.presentation.utils.ViewBindingHolder
import com.dortevel.android.presentation.view.team.TeamControllerView
import com.dortevel.components.ext.view.setOneOnClickListener
import com.dortevel.components.ext.view.setupSpinner
import moxy.ktx.moxyPresenter
import javax.inject.Inject
import javax.inject.Provider

class TeamControllerFragment : BaseFragmentView(), TeamControllerView {

    @Inject
    lateinit var presenterProvider: Provider<TeamControllerPresenter>
    /**
     * Moxy's delegate creates the presenter on first access through presenterProvider, so it
     * depends on the injection done in onCreate.
     */
    override val presenter: TeamControllerPresenter by moxyPresenter { presenterProvider.get() }

    private val bindingHolder = ViewBindingHolder<FragmentTeamControllerBinding>()
    private val binding get() = bindingHolder.binding

    private val args: TeamControllerFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that presenterProvider is already set when the
        // base class or Moxy asks for the presenter.
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ) = bindingHolder.createView(viewLifecycleOwner) {
        FragmentTeamControllerBinding.inflate(inflater, container, false)
    }

    override fun setupView(savedInstanceState: Bundle?) {
        // The employee id reaches the presenter before any click listener is attached, so every
        // later click is handled for a known employee.
        presenter.setEmployeeId(args.employeeId)

        binding.filController.setOnClickListener { presenter.onControllerClick() }
        binding.filKindOfControlOrders.setOnClickListener { presenter.onKindOfControlOrdersClick() }
        binding.btnAccept.setOneOnClickListener { presenter.onAcceptClick() }
    }

    override fun setupController(controllerFullName: String) {
        binding.filController.editText?.setText(controllerFullName)
    }

    override fun setupKindOfControlOrdersSelected(selectedItem: KindOrderControl?) {
        // A null selection leaves the field's current text as it is instead of clearing it.
        if (selectedItem == null) return
        binding.filKindOfControlOrders.editText?.setText(selectedItem.toString())
    }

    override fun setupKindOfControlOrdersSelector(values: List<KindOrderControl>, selectedItem: KindOrderControl) {
        // Items picked in the spinner are reported to the presenter instead of being written into
        // the field here.
        binding.spinnerKindOfControlOrders
            .setupSpinner(requireContext(), values) {
                presenter.onKindOfControlSelected(it)
            }
    }

    /**
     * The current controller id is passed as the preselected entry, and the employee the user
     * picks is sent back to the presenter. The dialog is shown on childFragmentManager, which ties
     * it to this fragment.
     */
    override fun openEmployeeSelectionDialog(workspaceId: Int, selectedId: Int) {
        EmployeeSelectionDialog
            .createDialog(
                workspaceId,
                false,
                arrayListOf(selectedId),
                customTitle = getString(R.string.label_controller)
            )
            .onItemSelected { employee: EmployeeEntity, _ ->
                presenter.onControllerSelected(employee)
            }
            .setQueryMap()
            .show(childFragmentManager, null)
    }

    override fun openKindOfOrdersControlSelector() {
        // Simulating a click opens the spinner's dropdown, so the text field can act as the
        // trigger for the picker.
        binding.spinnerKindOfControlOrders.performClick()
    }

    override fun goBack() {
        // If the fragment is detached, activity is null and nothing happens.
        activity?.onBackPressed()
    }

    override fun showProgress() = showProgressDialog()
    override fun hideProgress() = hideProgressDialog()
}
