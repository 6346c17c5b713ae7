/*
 * Holds the orders filter screen, where each field opens a picker and every pick is written into
 * OrdersFilterViewModel, never straight into the views. The view is redrawn from the view model's
 * state by observeOrdersFilterState, which runs for as long as the view exists. Each click handler
 * reads a snapshot of viewModel.state.value so the picker opens with the current choices already
 * checked. The relation pickers are resolved from Koin when the fragment is built and stay the
 * same objects for the fragment's whole life. Tapping the show-result button commits the filter
 * with applyFilter and then leaves the screen.
 */
package com.dortevel.android.domain.crm.feature.orders.ui.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.google.android.material.chip.ChipGroup
import com.google.android.material.textfield.TextInputLayout
import com.dortevel.android.domain.crm.feature.orders.R
import com.dortevel.android.domain.crm.feature.orders.databinding.FragmentOrdersFilterBinding
import com.dortevel.android.domain.crm.feature.orders.ui.base.BaseFragment
import com.dortevel.android.feature.relations.ui.RelationSelectorInterface
import com.dortevel.android.feature.tags.ui.ext.getTitleResId
import com.dortevel.android.feature.tags.ui.selector.TagSelectorBottomSheetDialogFragment
import com.dortevel.components.dialog.DialogFieldModel
import com.dortevel.components.ext.daysToMillis
import com.dortevel.components.ext.minutesToMillis
import com.dortevel.components.ext.openDateRangePicker
import com.dortevel.components.ext.parseToServerDate
import com.dortevel.components.ext.toUTCTime
import com.dortevel.components.ext.view.addChipMultiply
import com.dortevel.components.ext.view.setTextEndIconSensitive
import com.dortevel.components.ext.view.visibleIf
import com.dortevel.components.permissions.Role
import com.dortevel.feature.orders.create.domain.entity.EmployeeSelectorEntity
import com.dortevel.feature.orders.create.domain.entity.RelationSelectorEntity
import com.dortevel.feature.orders.create.ui.filter.OrdersFilterViewModel
import com.dortevel.feature.tags.domain.entity.Tag
import com.dortevel.feature.tags.domain.entity.TagFilterOption
import com.dortevel.specification.di.Qualifiers
import com.dortevel.specification.domain.entity.EntityType
import com.dortevel.specification.domain.entity.WorkspaceId

import java.util.Calendar

import kotlinx.coroutines.launch

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.qualifier
import org.koin.core.annotation.KoinInternalApi

/**
 * The class opts in to KoinInternalApi because getKoinScope is marked as an internal Koin API. The
 * four relation selectors below all have the same interface type, and each is told apart only by
 * its Qualifiers marker.
 */
@OptIn(KoinInternalApi::class)
@Suppress("TooManyFunctions")
class OrdersFilterFragment : BaseFragment() {

    /**
     * Set in onCreateView; reading it through binding before that point throws a
     * NullPointerException.
     */
    private var _binding: FragmentOrdersFilterBinding? = null

    /**
     * These fields are initialised when the fragment instance is constructed, not lazily, so the
     * Koin scope must already hold a RelationSelectorInterface for each qualifier by then.
     */
    private val relationTasksSelectionDialog = getKoinScope().get<RelationSelectorInterface>(
        qualifier = qualifier<Qualifiers.TasksSelectionDialog>()
    )

    private val relationOrdersSelectionDialog = getKoinScope().get<RelationSelectorInterface>(
        qualifier = qualifier<Qualifiers.OrdersSelectionDialog>()
    )

    private val relationContactsSelectionDialog = getKoinScope().get<RelationSelectorInterface>(
        qualifier = qualifier<Qualifiers.ContactsSelectionDialog>()
    )

    private val relationAssetsSelectionDialog = getKoinScope().get<RelationSelectorInterface>(
        qualifier = qualifier<Qualifiers.AssetsSelectionDialog>()
    )

    /**
     * Non-null view of _binding, meant only for use between onCreateView and the end of the view's
     * lifecycle.
     */
    private val binding get() = _binding!!

    /**
     * Created lazily on first access with an empty parameter list, and scoped by Koin's viewModel
     * delegate.
     */
    internal val viewModel: OrdersFilterViewModel by viewModel { parametersOf() }

    /**
     * The menu only appears because onCreate calls setHasOptionsMenu(true); without that call
     * Android never invokes this method.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.reset_filter, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Returning true marks the reset item as handled; every other item is passed up to the
     * superclass. The reset only changes the view model, and the fields follow through the state
     * observer.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.resetFilter -> {
            viewModel.resetFilter()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Required so that onCreateOptionsMenu and onOptionsItemSelected are called for this
        // fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOrdersFilterBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Fills an employee field and its chip group from a list. An empty list shows the selected_all
     * text, while a non-empty one shows selected_count; for example, three employees format
     * selected_count with 3. The same list is then drawn as chips, and onSelected is wrapped in
     * RemoveEmployeeClickHandler for the chips.
     */
    internal fun setupSelectedEmployees(
        employees: List<EmployeeSelectorEntity>,
        containerEmployees: TextInputLayout,
        chipGroupEmployees: ChipGroup,
        onSelected: (EmployeeSelectorEntity) -> Unit
    ) {
        if (employees.isNotEmpty()) {
            containerEmployees.editText?.setText(getString(R.string.selected_count, employees.size))
        } else {
            containerEmployees.editText?.setText(R.string.selected_all)
        }
        // Called on every update, so the chip group is rebuilt from the given list rather than
        // appended to, as far as addChipMultiply replaces its content.
        chipGroupEmployees.addChipMultiply(
            employees,
            FullNameSelector,
            RemoveEmployeeClickHandler(onSelected)
        )
    }

    /**
     * Turns a picked range of epoch milliseconds into a pair of server-format date strings, with
     * the start first and the end second. Both ends go through toUTCTime before they are
     * formatted.
     */
    internal fun getSelectedDateAsDatePair(from: Long, to: Long): Pair<String, String> {
        // getInstance gives a calendar set to now, and its time is overwritten right away, so only
        // its time zone carries over into the result.
        val newFrom = Calendar.getInstance().also {
            it.timeInMillis = from.toUTCTime()
        }
        // Extend the end date to its last minute so the whole day is included
        val newTo = Calendar.getInstance().also {
            it.timeInMillis = to.toUTCTime() + daysToMillis(1L) - minutesToMillis(1)
        }

        // The start keeps its own time of day, while the end is moved forward by one day minus one
        // minute from the converted to value.
        return newFrom.time.parseToServerDate() to newTo.time.parseToServerDate()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Inside with(binding) the bare names such as dateStart, groupTags and groupDuration refer
        // to views of the binding.
        with(binding) {
            // Collecting in viewLifecycleOwner's scope stops the collection when the view is
            // destroyed, so it never writes into a released binding.
            viewLifecycleOwner.lifecycleScope.launch {
                observeOrdersFilterState(binding, this@OrdersFilterFragment)
            }
            // The dialog opens with the current responsible ids pre-checked. A single pick
            // replaces the list, and the multi-selection result replaces the whole list.
            binding.responsibleSelector.editText?.setOnClickListener {
                employeeSelectorInterface.showDialog(
                    workspaceId = workspaceId,
                    isMultiSelection = true,
                    role = Role.RESPONSIBLE,
                    fragmentManager = parentFragmentManager,
                    selectedId = ArrayList(viewModel.state.value.responsibles.map { it.id }),
                    queryMap = hashMapOf(),
                    onEmployeeSelected = ResponsibleEmployeeSelected(this@OrdersFilterFragment),
                    onEmployeeMultiSelectionDone = ResponsibleEmployeesChanged(this@OrdersFilterFragment)
                )
            }
            // Signatory picker: it works like the responsible picker, but it sends
            // workspace_controllers=true in the query map, and its results go to the signatory
            // handlers.
            binding.signatorySelector.editText?.setOnClickListener {
                employeeSelectorInterface.showDialog(
                    workspaceId = workspaceId,
                    isMultiSelection = true,
                    role = Role.SIGNATORY,
                    fragmentManager = parentFragmentManager,
                    selectedId = ArrayList(viewModel.state.value.signatories.map { it.id }),
                    queryMap = hashMapOf("workspace_controllers" to "true"),
                    onEmployeeSelected = SignatoryEmployeeSelected(this@OrdersFilterFragment),
                    onEmployeeMultiSelectionDone = SignatoryListSelected(this@OrdersFilterFragment)
                )
            }
            // Member picker, pre-checked with the ids in state.members, and sending an empty query
            // map.
            binding.memberSelector.editText?.setOnClickListener {
                employeeSelectorInterface.showDialog(
                    workspaceId = workspaceId,
                    isMultiSelection = true,
                    role = Role.MEMBER,
                    fragmentManager = parentFragmentManager,
                    selectedId = ArrayList(viewModel.state.value.members.map { it.id }),
                    queryMap = hashMapOf(),
                    onEmployeeSelected = MembersEmployeeSelected(this@OrdersFilterFragment),
                    onEmployeeMultiSelectionDone = MembersListSelected(this@OrdersFilterFragment)
                )
            }
            // Contact ids are kept as numbers in state, so they are converted to strings for the
            // dialog's selectedIds.
            binding.contactSelector.editText?.setOnClickListener {
                val contacts = viewModel.state.value.contacts
                val selection = contacts.map { it.id.toString() }
                // selections starts as a copy of the current contacts and is then changed in place
                // by each check or uncheck in the dialog. ContactsAction gets this same list
                // instance, so whatever it does on completion works on the accumulated picks.
                val selections = arrayListOf<EmployeeSelectorEntity>().apply {
                    addAll(contacts)
                }
                relationContactsSelectionDialog
                    .onItemSelected { itemName, objectId, _, _, isChecked ->
                        val currentSelection = EmployeeSelectorEntity(
                            id = objectId,
                            fullName = itemName,
                            null,
                            null
                        )
                        // Unchecking removes only an element that equals the newly built entity,
                        // whose last two fields are null. Checking appends without looking for an
                        // existing copy.
                        if (isChecked) {
                            selections += currentSelection
                        } else {
                            selections -= currentSelection
                        }
                    }
                    .onMultiSelectionDone(ContactsAction(this@OrdersFilterFragment, selections))
                    .showDialog(
                        fragmentManager = parentFragmentManager,
                        workspaceId = workspaceId,
                        isMultiSelection = true,
                        selectedIds = ArrayList(selection)
                    )
            }
            // Each date field opens a range picker in childFragmentManager on a fresh calendar,
            // and the matching action object receives the chosen range.
            binding.dateStart.editText?.setOnClickListener {
                Calendar.getInstance().openDateRangePicker(
                    childFragmentManager,
                    DateStartAction(this@OrdersFilterFragment)
                )
            }
            // The end icon clears both the view model's value and the field's text. The other date
            // fields below do the same, but in the opposite order.
            binding.dateStart.setEndIconOnClickListener {
                viewModel.clearDateStart()
                dateStart.setTextEndIconSensitive(null)
            }
            binding.dateCompleted.editText?.setOnClickListener {
                Calendar.getInstance().openDateRangePicker(
                    childFragmentManager,
                    DateCompletedAction(this@OrdersFilterFragment)
                )
            }
            binding.dateCompleted.setEndIconOnClickListener {
                dateCompleted.setTextEndIconSensitive(null)
                viewModel.clearDateCompleted()
            }
            binding.dateCreated.editText?.setOnClickListener {
                Calendar.getInstance().openDateRangePicker(
                    childFragmentManager,
                    DateCreatedAction(this@OrdersFilterFragment)
                )
            }
            binding.dateCreated.setEndIconOnClickListener {
                dateCreated.setTextEndIconSensitive(null)
                viewModel.clearDateCreated()
            }
            binding.dateFinish.editText?.setOnClickListener {
                Calendar.getInstance().openDateRangePicker(
                    childFragmentManager,
                    DateFinishAction(this@OrdersFilterFragment)
                )
            }
            binding.dateFinish.setEndIconOnClickListener {
                dateFinish.setTextEndIconSensitive(null)
                viewModel.clearDateFinish()
            }

            // The title's selected flag and the group's visibility are flipped separately, so they
            // stay in step only if they start consistent.
            binding.tvTagsTitle.setOnClickListener {
                it.isSelected = !it.isSelected
                groupTags.visibleIf(!groupTags.isVisible)
            }


            // Opens the tag sheet with the current tags and filter option. Its result replaces the
            // whole tag list in the view model, and nothing is merged.
            binding.textInputTags.editText?.setOnClickListener {

                TagSelectorBottomSheetDialogFragment.newInstance(
                    workspaceId = WorkspaceId(workspaceId),
                    entityType = EntityType.Type.ORDER.asValueObject(),
                    filterOption = viewModel.state.value.tagsFilterOption,
                    selectedTags = viewModel.state.value.tags.toTypedArray()
                )
                    .setResultListener { tags: List<Tag> ->
                        viewModel.setTag(tag = tags)
                    }
                    .show(childFragmentManager, "TagSelector")
            }

            // The pre-checked id is the position of the current option in
            // TagFilterOption.values(); if the current option is the second constant, selectedId
            // is [1].
            binding.tagsFilterOptions.editText?.setOnClickListener {
                // Dialog ids are positions in TagFilterOption.values(); the picked option travels
                // in optionEntity.
                bottomSelectorInterface.showDialog(
                    fragmentManager = childFragmentManager,
                    dialogTitle = getString(R.string.filter_option_hint),
                    itemsToSelect = TagFilterOption.values()
                        .mapIndexed { index, option ->
                            DialogFieldModel(
                                id = index,
                                titleResId = option.getTitleResId(),
                                optionEntity = option
                            )
                        },
                    isMultiSelection = false,
                    selectedId = ArrayList(
                        listOf(TagFilterOption.values().indexOf(viewModel.state.value.tagsFilterOption))
                    ),
                    onItemSelected = TagFilterOptionSelected(this@OrdersFilterFragment)
                )
            }
            // The filter is applied before the screen is popped, so it is already committed when
            // the previous destination comes back.
            binding.btnShowResult.setOnClickListener {
                viewModel.applyFilter()
                findNavController().popBackStack()
            }
            // Same expand and collapse toggle as the tags section, applied to the duration group.
            binding.tvDurationTitle.setOnClickListener {
                it.isSelected = !it.isSelected
                groupDuration.visibleIf(!groupDuration.isVisible)
            }
            // Same expand and collapse toggle, applied to the relations group.
            binding.tvRelationsTitle.setOnClickListener {
                it.isSelected = !it.isSelected
                groupRelations.visibleIf(!groupRelations.isVisible)
            }
            // Task relations already have string ids, so they serve directly as the dialog's
            // pre-checked selectedIds.
            binding.tvRelationsTasks.editText?.setOnClickListener {
                val relations = viewModel.state.value.relationsTasks
                val selections = relations.map { item -> item.id }
                val selectedRelation = arrayListOf<RelationSelectorEntity>().apply {
                    addAll(relations)
                }
                // An entity's id is extraId when it is present and otherwise objectId as a string;
                // for example, a null extraId with objectId 42 gives "42". Removing an entity
                // depends on equals matching an entry already in the list.
                relationTasksSelectionDialog
                    .onItemSelected { itemName, objectId, _, extraId, isChecked ->
                        val currentSelection = RelationSelectorEntity(
                            id = extraId ?: objectId.toString(),
                            title = itemName,
                            null
                        )
                        if (isChecked) {
                            selectedRelation.add(currentSelection)
                        } else {
                            selectedRelation.remove(currentSelection)
                        }
                    }
                    .onMultiSelectionDone(RelationsTasksSelected(this@OrdersFilterFragment, selectedRelation))
                    .showDialog(
                        fragmentManager = parentFragmentManager,
                        workspaceId = workspaceId,
                        isMultiSelection = true,
                        selectedIds = ArrayList(selections)
                    )
            }
            // Asset relations follow the task pattern, but use the assets selector,
            // state.relationsAssets and RelationsAssetsSelected.
            binding.tvRelationsAssets.editText?.setOnClickListener {
                val relations = viewModel.state.value.relationsAssets
                val selections = relations.map { item -> item.id }
                val selectedRelation = arrayListOf<RelationSelectorEntity>().apply {
                    addAll(relations)
                }
                relationAssetsSelectionDialog
                    .onItemSelected { itemName, objectId, _, extraId, isChecked ->
                        val currentSelection = RelationSelectorEntity(
                            id = extraId ?: objectId.toString(),
                            title = itemName,
                            null
                        )
                        if (isChecked) {
                            selectedRelation.add(currentSelection)
                        } else {
                            selectedRelation.remove(currentSelection)
                        }
                    }
                    .onMultiSelectionDone(RelationsAssetsSelected(this@OrdersFilterFragment, selectedRelation))
                    .showDialog(
                        fragmentManager = parentFragmentManager,
                        workspaceId = workspaceId,
                        isMultiSelection = true,
                        selectedIds = ArrayList(selections)
                    )
            }
            // Reuses relationContactsSelectionDialog, the same instance as the contact filter
            // above. Each click registers its own item and completion callbacks before the dialog
            // is shown, and the picks are read from state.relationsContacts.
            binding.tvRelationsContacts.editText?.setOnClickListener {
                val relations = viewModel.state.value.relationsContacts
                val selections = relations.map { it.id.toString() }
                val selectedRelation = arrayListOf<EmployeeSelectorEntity>().apply {
                    addAll(relations)
                }
                // Builds contact entities from objectId and itemName, the same way as the contact
                // filter, and collects them in a separate list that goes to
                // ContactsRelationsAction.
                relationContactsSelectionDialog
                    .onItemSelected { itemName, objectId, _, _, isChecked ->
                        val currentSelection = EmployeeSelectorEntity(
                            id = objectId,
                            fullName = itemName,
                            null,
                            null
                        )
                        if (isChecked) {
                            selectedRelation += currentSelection
                        } else {
                            selectedRelation -= currentSelection
                        }
                    }
                    .onMultiSelectionDone(ContactsRelationsAction(this@OrdersFilterFragment, selectedRelation))
                    .showDialog(
                        fragmentManager = parentFragmentManager,
                        workspaceId = workspaceId,
                        isMultiSelection = true,
                        selectedIds = ArrayList(selections)
                    )
            }
            // Order relations follow the task pattern, using the orders selector,
            // state.relationsOrders and OrdersRelationsAction.
            binding.tvRelationsOrders.editText?.setOnClickListener {
                val relations = viewModel.state.value.relationsOrders
                val selections = relations.map { item -> item.id }
                val selectedRelation = arrayListOf<RelationSelectorEntity>().apply {
                    addAll(relations)
                }
                relationOrdersSelectionDialog
                    .onItemSelected { itemName, objectId, _, extraId, isChecked ->
                        val currentSelection = RelationSelectorEntity(
                            id = extraId ?: objectId.toString(),
                            title = itemName,
                            null
                        )
                        if (isChecked) {
                            selectedRelation.add(currentSelection)
                        } else {
                            selectedRelation.remove(currentSelection)
                        }
                    }
                    .onMultiSelectionDone(OrdersRelationsAction(this@OrdersFilterFragment, selectedRelation))
                    .showDialog(
                        fragmentManager = parentFragmentManager,
                        workspaceId = workspaceId,
                        isMultiSelection = true,
                        selectedIds = ArrayList(selections)
                    )
            }
        }
    }
}
