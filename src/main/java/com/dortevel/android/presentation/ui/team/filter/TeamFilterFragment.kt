/*
 * Shows the team filter screen and forwards every user action to TeamFilterPresenter. Clicks on
 * the role and department fields, the show-results button and the reset menu item each call the
 * presenter. The role and department fields are redrawn whenever selectedRole or departments
 * change in the screen state. The presenter in turn asks this view to open the role bottom sheet
 * or the department dialog, and their picks go back to the presenter.
 */
package com.dortevel.android.presentation.ui.team.filter

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import com.dortevel.android.R
import com.dortevel.android.databinding.FragmentTeamFilterBinding
import com.dortevel.android.domain.enums.FilterEmployeeRole
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.ui.base.BaseFragmentView
import com.dortevel.android.presentation.ui.common.DepartmentSelectionDialog
import com.dortevel.android.presentation.ui.common.FilterBottomDialogFragment
import com.dortevel.android.presentation.ui.common.inflator.Layout
import com.dortevel.android.presentation.ui.common.viewbinding.FragmentViewBindingPropertyDelegate
import com.dortevel.components.ext.orElse
import moxy.ktx.moxyPresenter
import javax.inject.Inject
import javax.inject.Provider

@Layout(layoutId = R.layout.fragment_team_filter)
class TeamFilterFragment : BaseFragmentView(), TeamFilterView {

    /**
     * Filled in by the app component in onCreate, and read only when the moxyPresenter delegate
     * first builds the presenter.
     */
    @Inject
    lateinit var presenterProvider: Provider<TeamFilterPresenter>
    override val presenter: TeamFilterPresenter by moxyPresenter { presenterProvider.get() }

    // Binds to the layout root found by id inside the fragment's view
    private val binding: FragmentTeamFilterBinding by FragmentViewBindingPropertyDelegate {
        FragmentTeamFilterBinding.bind(requireView().findViewById(R.id.fragment_team_filter_layout))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so presenterProvider is already set if the
        // presenter is created during the base onCreate; a lateinit read before then would throw.
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)
        // Without this call the fragment never receives onCreateOptionsMenu, so the reset item
        // would not appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.reset_filter, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.resetFilter -> {
                presenter.onResetFilterClick()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun setupView(savedInstanceState: Bundle?) {
        super.setupView(savedInstanceState)
        with(binding) {
            selectorRole.editText?.setOnClickListener { presenter.openSelectorRole() }
            selectorDepartment.editText?.setOnClickListener { presenter.openSelectorDepartment() }
            btnShowResult.setOnClickListener { presenter.applyFilter() }
            // Each observer writes the current value into its field, so the text follows the
            // presenter's state instead of the dialogs' own picks.
            observe(screenState, TeamFilterScreenState::selectedRole) { role ->
                selectorRole.editText?.setText(role.titleResId)
            }
            observe(screenState, TeamFilterScreenState::departments) { departments ->
                val departmentsText =
                    if (departments.isNotEmpty()) departments.map { it.name }.joinToString() else null
                // Department names are joined with ", " (for example "Sales, Support"), and an
                // empty selection maps to null so the label_all text is shown.
                binding.selectorDepartment.editText?.setText(departmentsText orElse getString(R.string.label_all))
            }
        }
    }

    override fun clearFilters() {
        snackBarLong(R.string.filter_has_cleared)
    }

    override fun goBack() {
        mainActivity?.onBackPressed()
    }

    /**
     * Returning true consumes the back press here, and the presenter restores the filter's
     * previous state instead of keeping unapplied edits.
     */
    override fun onBackPressed(): Boolean {
        presenter.onBackPressed()
        return true
    }

    /**
     * Single-selection sheet listing every FilterEmployeeRole, with the given int as the only
     * preselected entry; a tap passes the chosen role to the presenter.
     */
    override fun openEmployeeRoleSelector(selectedFilerRole: Int) {
        FilterBottomDialogFragment
            .createDialog<FilterEmployeeRole>()
            .setTitle(R.string.team_filter_role_hint)
            .setSelectionMode(FilterBottomDialogFragment.SelectionMode.SINGLE)
            .setItems(items = FilterEmployeeRole.values().toList(),
                selectedItems = mutableSetOf(selectedFilerRole))
            .onItemClick { item, _ -> presenter.onRoleSelected(item) }
            .show(childFragmentManager, null)
    }

    override fun openDepartmentSelectionDialog(
        workspaceId: Int,
        selectedDepartmentIds: ArrayList<Int>,
    ) {
        // Each check or uncheck in the dialog reaches the presenter separately, together with the
        // department and its new selected flag.
        DepartmentSelectionDialog.createDialog(
            workspaceId,
            true,
            selectedDepartmentIds)
            .onItemSelected { item, selected -> presenter.onDepartmentSelected(item, selected) }
            .show(childFragmentManager, null)
    }

}
