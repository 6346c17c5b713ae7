/*
 * Edits the events calendar filter, a set of responsible employees. The fragment only renders and
 * forwards clicks; the Moxy presenter, built from a Dagger provider, holds the logic and calls
 * back through EventsCalendarFilterView to update the selector text, open the employee dialog,
 * show the reset snackbar or go back. A dialog choice travels from the presenter to the manager
 * and returns as a refreshed count. Apply first hands the selection to the caller as a fragment
 * result, then lets the presenter apply it.
 */
package com.dortevel.android.presentation.ui.eventscalendar.filter

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import com.google.android.material.chip.ChipGroup
import com.dortevel.android.R
import com.dortevel.android.data.database.employee.EmployeeEntity
import com.dortevel.android.databinding.FragmentEventsCalendarFilterBinding
import com.dortevel.android.domain.entities.RelationObject
import com.dortevel.android.domain.entities.dialogue.channel.Channel
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.ui.base.BaseFragmentView
import com.dortevel.android.presentation.ui.common.EmployeeSelectionDialog
import com.dortevel.android.presentation.ui.common.inflator.Layout
import com.dortevel.android.presentation.ui.common.viewbinding.FragmentViewBindingPropertyDelegate
import com.dortevel.components.ext.view.addClosableChip
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.moxyPresenter

@Layout(R.layout.fragment_events_calendar_filter)
class EventsCalendarFilterFragment : BaseFragmentView(), EventsCalendarFilterView {

    @Inject
    lateinit var presenterProvider: Provider<EventsCalendarFilterPresenter>

    override val presenter: EventsCalendarFilterPresenter by moxyPresenter {
        presenterProvider.get()
    }

    // Binds to the filter layout root inside the fragment's view
    private val binding by FragmentViewBindingPropertyDelegate { fragment: Fragment ->
        FragmentEventsCalendarFilterBinding.bind(
            fragment.requireView().findViewById(R.id.fragment_contact_filter_layout)
        )
    }

    private var filterIndicator: FrameLayout? = null
    private val args: EventsCalendarFilterFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first so presenterProvider is set before the presenter is read below.
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)
        // Preselects the current user only on a fresh start; after recreation savedInstanceState
        // is non-null, so a changed selection isn't overwritten.
        if (args.firstRun && savedInstanceState == null) {
            presenter.selectSelfEmployee()
        }
        // Without this the reset_filter menu is never inflated.
        setHasOptionsMenu(true)
    }

    override fun setupView(savedInstanceState: Bundle?) {
        super.setupView(savedInstanceState)
        with(binding) {
            selectorContactResponsible.editText?.setOnClickListener {
                presenter.onContactResponsibleClick()
            }
            buttonApply.setOnClickListener {
                // The list is read and published before applyFilter runs, so the receiver gets the
                // selection as it stood when Apply was tapped.
                val employees = presenter.selectedEmployees()
                setFragmentResult("events_calendar_filter", bundleOf("EMPLOYEES" to employees))
                presenter.applyFilter()
            }
            btnSelectYourselfAsResponsible.setOnClickListener {
                presenter.selectSelfEmployee()
            }

        }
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

    override fun openContactResponsibleSelectionDialog(
        workspaceId: Int,
        selectionIds: ArrayList<Int>
    ) {
        // Passes the chosen ids so the dialog can show them checked; each check or uncheck reaches
        // the presenter one employee at a time.
        EmployeeSelectionDialog.createDialog(workspaceId, true, selectionIds).onItemSelected { employee, isChecked ->
            presenter.onContactResponsibleClick(employee, isChecked)
        }.show(childFragmentManager, null)
    }

    override fun setupSelectedContactResponsibles(employee: List<EmployeeEntity>) {
        // Three chosen employees render selected_count with 3; an empty list shows label_all.
        if (employee.size > 0) {
            binding.selectorContactResponsible.editText?.setText(
                getString(
                    R.string.selected_count,
                    employee.size
                )
            )
        } else {
            binding.selectorContactResponsible.editText?.setText(R.string.label_all)
        }
    }

    /**
     * Existing chips are removed first so repeated calls don't stack duplicates; closing a chip
     * passes its item to action.
     */
    fun List<RelationObject>.selected(chipGroup: ChipGroup, action: (item: RelationObject) -> Unit) {
        chipGroup.removeAllViews()
        for (it in this) {
            chipGroup.addClosableChip(
                text = it.title,
                onCloseClick = {
                    action.invoke(it)
                }
            )
        }

    }

    /**
     * Same rebuild as selected, with each channel's name as chip text.
     */
    fun List<Channel>.populateSelectedChannels(
        chipGroup: ChipGroup,
        action: (channel: Channel) -> Unit
    ) {
        chipGroup.removeAllViews()
        for (it in this) {
            chipGroup.addClosableChip(
                text = it.name,
                onCloseClick = {
                    action.invoke(it)
                }
            )
        }
    }

    override fun goBack() {
        // Does nothing if mainActivity is null.
        mainActivity?.onBackPressed()
    }

    override fun clearFilters() {
        // Only informs the user; the manager's filter was cleared before this call.
        snackBarLong(getString(R.string.filter_has_cleared))
    }
}
