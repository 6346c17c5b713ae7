/*
 * Builds the order filter screen as a passive view over OrderFilterPresenter. setupView sends
 * every tap or switch change to a presenter call, and subscribes each field to one property of the
 * presenter's screenState, so field text and switch positions are refreshed from that state. When
 * a picker is needed, the presenter calls back one of the open…Dialog methods. That method builds
 * a dialog preloaded with the current selection and routes the user's choice to a presenter
 * handler. The reset menu item, the back press and the Show results button also only notify the
 * presenter, which can answer through clearFilters, goBack or a new state.
 */
package com.dortevel.android.presentation.ui.orders.filter

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import com.dortevel.android.R
import com.dortevel.android.databinding.FragmentOrderFilterBinding
import com.dortevel.android.domain.entities.orders.filter.FilterOrderRole
import com.dortevel.android.domain.entities.orders.filter.FilterOrderSide
import com.dortevel.android.domain.entities.orders.filter.FilterOrderStatus
import com.dortevel.android.domain.entities.orders.filter.FilterPaidStatus
import com.dortevel.android.feature.tags.ui.ext.titleResId
import com.dortevel.android.feature.tags.ui.selector.TagSelectorBottomSheetDialogFragment
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.ui.assets.common.AssetSelectionDialog
import com.dortevel.android.presentation.ui.base.BaseFragmentView
import com.dortevel.android.presentation.ui.common.EmployeeSelectionDialog
import com.dortevel.android.presentation.ui.common.FilterBottomDialogFragment
import com.dortevel.android.presentation.ui.common.inflator.Layout
import com.dortevel.android.presentation.ui.common.viewbinding.viewBinding
import com.dortevel.android.presentation.ui.workspaces.counterparts.CounterpartSelectionDialog
import com.dortevel.android.presentation.ui.workspaces.counterparts.CounterpartWorkspaceSelectionDialog
import com.dortevel.components.ext.openDateRangePicker
import com.dortevel.components.ext.view.visibleIf
import com.dortevel.components.permissions.Role
import com.dortevel.feature.tags.domain.entity.Tag
import com.dortevel.feature.tags.domain.entity.TagFilterOption
import com.dortevel.specification.domain.entity.EntityType
import com.dortevel.specification.domain.entity.WorkspaceId

import java.util.ArrayList
import java.util.Calendar

import javax.inject.Inject
import javax.inject.Provider

import moxy.ktx.moxyPresenter

/**
 * The layout comes from the annotation rather than an inflate call here. Every OrderFilterView
 * callback below either shows feedback or opens a dialog; none of them edits filter values itself.
 */
@Layout(layoutId = R.layout.fragment_order_filter)
class OrderFilterFragment : BaseFragmentView(), OrderFilterView {
    /**
     * The factory lambda reads presenterProvider, so it must not run before onCreate has injected
     * it.
     */
    override val presenter: OrderFilterPresenter by moxyPresenter { presenterProvider.get() }
    /**
     * A getter rather than a stored value, so each date picker opens from a fresh Calendar at the
     * current time.
     */
    private val calendar get() = Calendar.getInstance()
    /**
     * Binds the views under the fragment_order_filter_layout root.
     */
    private val binding: FragmentOrderFilterBinding by viewBinding(FragmentOrderFilterBinding::bind, R.id.fragment_order_filter_layout)

    @Inject
    lateinit var presenterProvider: Provider<OrderFilterPresenter>

    /**
     * Injection runs before super.onCreate, so presenterProvider is filled before anything in the
     * base class's onCreate can read presenter; reading the lateinit field earlier would throw.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)
        // Without this call the system never invokes onCreateOptionsMenu, and the reset item is
        // not shown.
        setHasOptionsMenu(true)
    }

    /**
     * Listeners are registered before the observers below, so values pushed from screenState go
     * through the same switch listeners as user input.
     */
    override fun setupView(savedInstanceState: Bundle?) {
        with(binding) {
            orderStatus.editText?.setOnClickListener {
                presenter.openOrderStatusSelectionDialog()
            }
            // Fires on user taps and also when the hideExpired observer below sets isChecked to a
            // different value; CompoundButton only notifies on a real change, so re-rendering the
            // same state sends nothing back.
            hideExpired.setOnCheckedChangeListener { _, isChecked ->
                presenter.onHideExpiredChecked(isChecked)
            }
            onlyPastDue.setOnCheckedChangeListener { _, isChecked ->
                presenter.onOnlyPastDueChecked(isChecked)
            }
            // Section titles expand or collapse their group
            textViewGroupTitleTags.setOnClickListener {
                // The title's selected state and the group's visibility flip together on each tap,
                // so they stay matched only if the layout starts them matched.
                it.isSelected = !it.isSelected
                groupTags.visibleIf(groupTags.visibility != View.VISIBLE)
            }
            textInputTags.editText?.setOnClickListener {
                presenter.openTagSelectorDialog()
            }
            tagsFilterOptions.editText?.setOnClickListener {
                presenter.openTagFilterOptionDialog()
            }
            orderResponsible.editText?.setOnClickListener {
                // These three fields share one presenter entry point, and the Role argument is the
                // only thing that tells the presenter which field was tapped.
                presenter.openEmployeesSelectionDialog(Role.RESPONSIBLE)
            }
            orderController.editText?.setOnClickListener {
                presenter.openEmployeesSelectionDialog(Role.CONTROLLER)
            }
            orderMembers.editText?.setOnClickListener {
                presenter.openEmployeesSelectionDialog(Role.MEMBER)
            }
            orderPaidStatus.editText?.setOnClickListener {
                presenter.openPaidTypesSelector()
            }
            orderRole.editText?.setOnClickListener {
                presenter.openOrderRoleDialog()
            }
            orderSide.editText?.setOnClickListener {
                presenter.openOrderSideDialog()
            }
            textViewGroupTitleRelations.setOnClickListener {
                it.isSelected = !it.isSelected
                groupRelations.visibleIf(groupRelations.visibility != View.VISIBLE)
            }
            orderCompany.editText?.setOnClickListener {
                presenter.openCompaniesSelectionDialog()
            }
            orderContact.editText?.setOnClickListener {
                presenter.openContactsSelectionDialog()
            }
            orderAsset.editText?.setOnClickListener {
                presenter.openAssetsSelectionDialog()
            }
            textViewGroupTitleDuration.setOnClickListener {
                it.isSelected = !it.isSelected
                groupDuration.visibleIf(groupDuration.visibility != View.VISIBLE)
            }
            // Each date field gets its own listener class constructed with this fragment, which is
            // how a picked range is tied to the right filter. The end icon clears that filter
            // through the presenter, and the emptied text then arrives through the matching
            // observer.
            orderDateCreated.apply {
                editText?.setOnClickListener {
                    // The picker's display text is ignored; only the start and end of the range
                    // reach the presenter.
                    calendar.openDateRangePicker(childFragmentManager, DateCreatedRangeListener(this@OrderFilterFragment))
                }
                setEndIconOnClickListener {
                    presenter.clearDateCreated()
                }
            }
            orderDateStart.apply {
                editText?.setOnClickListener {
                    // Same picker with a separate listener, so this range is kept apart from the
                    // created-date range.
                    calendar.openDateRangePicker(childFragmentManager, DateStartRangeListener(this@OrderFilterFragment))
                }
                setEndIconOnClickListener {
                    presenter.clearDateStart()
                }
            }
            orderDateEnd.apply {
                editText?.setOnClickListener {
                    calendar.openDateRangePicker(childFragmentManager, DateEndRangeListener(this@OrderFilterFragment))
                }
                setEndIconOnClickListener {
                    presenter.clearDateEnd()
                }
            }
            orderDateFinish.apply {
                editText?.setOnClickListener {
                    calendar.openDateRangePicker(childFragmentManager, DateFinishRangeListener(this@OrderFilterFragment))
                }
                setEndIconOnClickListener {
                    presenter.clearDateFinish()
                }
            }
            // Filter choices are only handed to the presenter as they are made; this button asks
            // it to apply the accumulated filter.
            btnShowResult.setOnClickListener {
                presenter.applyFilter()
            }
            // The tag match option only shows while the state reports tags; its value is kept in
            // state even while hidden.
            observe(screenState, OrderFilterScreenState::hasTags) {
                tagsFilterOptions.visibleIf(it)
            }
            observe(screenState, OrderFilterScreenState::selectedTags) {
                // With tags Alpha and Beta selected, joinToString's default separator gives
                // "Alpha, Beta". A null list passes null to setText, which empties the field.
                textInputTags.editText?.setText(it?.joinToString { selectedTag -> selectedTag.name.value })
            }
            observe(screenState, OrderFilterScreenState::displayPaidStatus) {
                orderPaidStatus.editText?.setText(it)
            }
            observe(screenState, OrderFilterScreenState::displayAllResponsible) {
                orderResponsible.editText?.setText(it)
            }
            observe(screenState, OrderFilterScreenState::displayAllControllers) {
                orderController.editText?.setText(it)
            }
            observe(screenState, OrderFilterScreenState::displayAllMembers) {
                orderMembers.editText?.setText(it)
            }
            observe(screenState, OrderFilterScreenState::orderStatus) {
                // The ?. turns a null status into setText(null), which clears the field instead of
                // printing "null"; orderRole and orderSide below follow the same rule.
                orderStatus.editText?.setText(it?.toString())
            }
            observe(screenState, OrderFilterScreenState::isPastDue) {
                // Assigning isChecked here re-enters onOnlyPastDueChecked only when the value
                // actually changes.
                onlyPastDue.isChecked = it
            }
            observe(screenState, OrderFilterScreenState::hideExpired) {
                hideExpired.isChecked = it
            }
            observe(screenState, OrderFilterScreenState::orderRole) {
                orderRole.editText?.setText(it?.toString())
            }
            observe(screenState, OrderFilterScreenState::orderSide) {
                orderSide.editText?.setText(it?.toString())
            }
            observe(screenState, OrderFilterScreenState::encodedAssets) {
                orderAsset.editText?.setText(it)
            }
            observe(screenState, OrderFilterScreenState::encodedCounterpartWorkspaces) {
                orderCompany.editText?.setText(it)
            }
            observe(screenState, OrderFilterScreenState::encodedCounterparts) {
                orderContact.editText?.setText(it)
            }
            observe(screenState, OrderFilterScreenState::dateCreated) {
                orderDateCreated.editText?.setText(it)
            }
            observe(screenState, OrderFilterScreenState::dueDateStart) {
                orderDateStart.editText?.setText(it)
            }
            observe(screenState, OrderFilterScreenState::dueDateEnd) {
                orderDateEnd.editText?.setText(it)
            }
            observe(screenState, OrderFilterScreenState::finishDate) {
                orderDateFinish.editText?.setText(it)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.reset_filter, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returning true marks the reset tap as handled; any other item is passed on to the base
        // implementation.
        return if (item.itemId == R.id.resetFilter) {
            presenter.onResetFilterClick()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * Only the confirmation message is shown here; the cleared values reach the fields through the
     * screenState observers.
     */
    override fun clearFilters() {
        snackBarLong(R.string.filter_has_cleared)
    }

    override fun goBack() {
        // mainActivity may be null when the fragment is detached, and then nothing happens.
        mainActivity?.onBackPressed()
    }

    /**
     * Always returns true, so the back press is consumed here and leaving the screen depends on
     * the presenter calling goBack.
     */
    override fun onBackPressed(): Boolean {
        presenter.onBackPressed()
        return true
    }

    /**
     * One dialog serves all three employee fields. The role goes to the dialog and back into the
     * selection callback so the presenter knows which field changed. Only the member field offers
     * its own dialog title; for the other roles it is null and the role names the dialog.
     */
    override fun openEmployeesSelectionDialog(workspaceId: Int, selectedIds: ArrayList<Int>, role: Role) {
        // Multi-selection is on, and selectedIds pre-checks the employees already chosen. The
        // handler is built with both the role and this fragment.
        EmployeeSelectionDialog.createDialog(
            workspaceId = workspaceId,
            isMultiSelection = true,
            selectionIds = selectedIds,
            role = role,
            customTitle = if (role == Role.MEMBER) getString(R.string.order_filter_member) else null,
        ).onItemSelected(EmployeeSelectionHandler(role, this))
            .show(childFragmentManager, null)
    }

    override fun openCompaniesSelectionDialog(workspaceId: Int, selectedCompaniesIds: ArrayList<Int>) {
        // Only the selected ids reach this dialog. The callback fires per toggled company with its
        // new checked state, so the presenter updates the selection one item at a time.
        CounterpartWorkspaceSelectionDialog.createDialog(
            selectedCompaniesIds
        ).onCounterpartWorkspaceSelected { item, isChecked ->
            presenter.onOrderCompanySelected(item, isChecked)
        }.show(childFragmentManager, null)
    }

    override fun openContactsSelectionDialog(workspaceId: Int, selectedContactsIds: ArrayList<Int>) {
        // Works like the company picker: one callback per toggled contact, carrying its checked
        // flag.
        CounterpartSelectionDialog.createDialog(
            selectedContactsIds
        ).onCounterpartSelected { item, isChecked ->
            presenter.onOrderContactSelected(item, isChecked)
        }.show(childFragmentManager, null)
    }

    override fun openPaidTypesSelector(selectedPaidStatusesIds: Set<Int>) {
        // Multi-select over every FilterPaidStatus value, with the given ids pre-marked. Clicks go
        // to a handler object that holds the presenter rather than to a presenter method directly.
        FilterBottomDialogFragment.createDialog<FilterPaidStatus>()
            .setTitle(R.string.label_status_paid)
            .setSelectionMode(FilterBottomDialogFragment.SelectionMode.MULTI)
            .setItems(FilterPaidStatus.values().toList(), selectedPaidStatusesIds)
            .onItemClick(PaidStatusSelectionHandler(presenter))
            .show(childFragmentManager, null)
    }

    override fun openOrderStatusSelectionDialog(selectedStatusesIds: Set<Int>) {
        // Multi-select over all FilterOrderStatus values; each click is forwarded with its checked
        // flag through the method reference.
        FilterBottomDialogFragment.createDialog<FilterOrderStatus>()
            .setTitle(R.string.order_filter_status)
            .setSelectionMode(FilterBottomDialogFragment.SelectionMode.MULTI)
            .setItems(FilterOrderStatus.values().toList(), selectedStatusesIds)
            .onItemClick(presenter::onOrderStatusSelected)
            .show(childFragmentManager, null)
    }

    override fun openOrderRoleSelectionDialog(selectedOrderRoleId: Int) {
        // No selection mode is set here, so the dialog's default mode applies. A single id is
        // pre-marked, and the checked flag is dropped, so only the picked role reaches the
        // presenter.
        FilterBottomDialogFragment.createDialog<FilterOrderRole>()
            .setTitle(R.string.order_filter_role)
            .setItems(FilterOrderRole.values().toList(), selectedOrderRoleId)
            .onItemClick { item: FilterOrderRole, _: Boolean -> presenter.onFilterOrderRoleSelect(item) }
            .show(childFragmentManager, null)
    }

    override fun openOrderSideSelectionDialog(selectedOrderSideId: Int) {
        // Built like the role dialog: one pre-marked id, and the checked flag is ignored on click.
        FilterBottomDialogFragment.createDialog<FilterOrderSide>()
            .setTitle(R.string.order_filter_side)
            .setItems(FilterOrderSide.values().toList(), selectedOrderSideId)
            .onItemClick { item: FilterOrderSide, _: Boolean -> presenter.onFilterOrderSideSelect(item) }
            .show(childFragmentManager, null)
    }

    override fun openAssetsSelectionDialog(workspaceId: Int, selectedAssetsIds: ArrayList<Int>) {
        // The boolean argument accompanies a multi-selection callback. Unlike the company and
        // contact pickers, the presenter receives the whole chosen list once, when selection is
        // done.
        AssetSelectionDialog.createDialog(workspaceId, true, selectedAssetsIds)
            .onMultiSelectionDone { items -> presenter.onOrderAssetSelected(items) }
            .show(childFragmentManager, null)
    }

    override fun openTagSelectorDialog(workspaceId: Int, filterOption: TagFilterOption, selectedTags: Array<Tag>) {
        // The Int workspace id is widened to Long for WorkspaceId, and the ORDER entity type
        // limits the selector to order tags. Unlike the other dialogs, it is shown under the
        // "TagSelector" tag, so it can be looked up in childFragmentManager.
        TagSelectorBottomSheetDialogFragment.newInstance(
            WorkspaceId(workspaceId.toLong()),
            EntityType.Type.ORDER.asValueObject(),
            filterOption,
            selectedTags
        )
            .setResultListener(presenter::onTagsSelected)
            .show(childFragmentManager, "TagSelector")
    }

    /**
     * The options are listed by their titleResId property, and the currently chosen option is
     * pre-marked by id.
     */
    override fun openTagFilterOptionDialog(selectedFilterOptionId: Int) {
        // Only the chosen option is forwarded; the checked flag passed with each click is ignored.
        FilterBottomDialogFragment.createDialog<TagFilterOption>()
            .setTitle(R.string.filter_option_hint)
            .setIdentifyResourceProperty(TagFilterOption::titleResId)
            .setItems(TagFilterOption.values().toList(), selectedFilterOptionId)
            .onItemClick { item: TagFilterOption, _: Boolean -> presenter.onTagFilterOptionSelected(item) }
            .show(childFragmentManager, null)
    }
}
