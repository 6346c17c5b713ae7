/*
 * Builds the task filter screen as the Moxy view of TaskFilterPresenter. Widget events such as
 * switch toggles, field taps, end-icon taps and menu items go straight to presenter calls. The
 * presenter pushes state back through the TaskFilterView overrides, which write field texts,
 * switch states and removable chips, and it asks this fragment to open the picker dialogs. Each
 * dialog reports its choices to the presenter, and the presenter then calls the matching
 * setupSelected method. The only local state is the view binding; all filter values live in the
 * presenter.
 */
package com.dortevel.android.presentation.ui.tasks.filters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.google.android.material.chip.ChipGroup
import com.dortevel.android.R
import com.dortevel.android.databinding.FragmentTaskFilterBinding
import com.dortevel.android.domain.entities.FilterItemModel
import com.dortevel.android.domain.entities.RelationObject
import com.dortevel.android.domain.entities.tasks.TaskKind
import com.dortevel.android.domain.enums.tasks.FilterRelationKind
import com.dortevel.android.domain.enums.tasks.TaskStatus
import com.dortevel.android.feature.tags.ui.ext.populateChipGroup
import com.dortevel.android.feature.tags.ui.ext.titleResId
import com.dortevel.android.feature.tags.ui.selector.TagSelectorBottomSheetDialogFragment
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.presenter.tasks.filters.TaskFilterPresenter
import com.dortevel.android.presentation.ui.assets.common.AssetSelectionDialog
import com.dortevel.android.presentation.ui.base.BaseFragmentView
import com.dortevel.android.presentation.ui.common.FilterBottomDialogFragment
import com.dortevel.android.presentation.ui.main.MainActivity
import com.dortevel.android.presentation.ui.tasks.relations.dialog.OrderStatusesSelectionDialog
import com.dortevel.android.presentation.utils.ViewBindingHolder
import com.dortevel.android.presentation.view.tasks.TaskFilterView
import com.dortevel.components.ext.openDateRangePicker
import com.dortevel.components.ext.view.addClosableChip
import com.dortevel.components.ext.view.enableIf
import com.dortevel.components.ext.view.gone
import com.dortevel.components.ext.view.onTextChanged
import com.dortevel.components.ext.view.setTextEndIconSensitive
import com.dortevel.components.ext.view.visibleIf
import com.dortevel.components.permissions.Role
import com.dortevel.feature.tags.domain.entity.Tag
import com.dortevel.feature.tags.domain.entity.TagFilterOption
import com.dortevel.specification.domain.entity.EntityType
import com.dortevel.specification.domain.entity.WorkspaceId

import java.util.Calendar

import javax.inject.Inject
import javax.inject.Provider

import moxy.ktx.moxyPresenter

/**
 * The fragment holds no filter values itself. Every setter here simply mirrors what the presenter
 * sends, so a screen refresh means calling these overrides again with the presenter's current
 * state.
 */
class TaskFilterFragment : BaseFragmentView(), TaskFilterView {

    /**
     * Field injection fills this in onCreate. It is read only when the moxyPresenter delegate
     * first builds the presenter.
     */
    @Inject
    lateinit var presenterProvider: Provider<TaskFilterPresenter>

    private val bindingHolder = ViewBindingHolder<FragmentTaskFilterBinding>()
    /**
     * Reads through bindingHolder, so it works only after createView in onCreateView has produced
     * the binding.
     */
    private val binding: FragmentTaskFilterBinding
        get() = bindingHolder.binding

    companion object {
        /**
         * When this many distinct status titles are selected, the status field shows the "all"
         * label and not a list.
         */
        private const val TASK_STATUS_COUNT = 7
        /**
         * When this many distinct kinds are selected, the kind field shows the "all" label and not
         * a list.
         */
        private const val TASK_KIND_COUNT = 5
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so presenterProvider is already set before
        // anything builds the presenter.
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)
        // Without this flag onCreateOptionsMenu is never called and the reset item does not
        // appear.
        setHasOptionsMenu(true)
    }

    /**
     * The binding is registered with the view lifecycle owner, so it belongs to the current view
     * rather than to the fragment instance.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = bindingHolder.createView(viewLifecycleOwner) {
        FragmentTaskFilterBinding.inflate(inflater, container, false)
    }

    override fun setupView(savedInstanceState: Bundle?) {
        super.setupView(savedInstanceState)
        binding.apply {
            // These four switch listeners pass each toggle straight to the presenter.
            // setupSelectedHideExpired later detaches and reattaches the first one.
            switchHideExpired.setOnCheckedChangeListener { _, isChecked -> presenter.onHideExpiredSelected(isChecked) }
            switchOnlyPastDue.setOnCheckedChangeListener { _, isChecked -> presenter.onOnlyPastDueSelected(isChecked) }
            switchTaskWithoutSprint.setOnCheckedChangeListener { _, isChecked ->
                presenter.onTaskWithoutSprintSelected(
                    isChecked
                )
            }
            switchFavorite.setOnCheckedChangeListener { _, isChecked -> presenter.onOnlyFavoriteSelected(isChecked) }

            authors.editText?.setOnClickListener { presenter.onAuthorClick() }
            responsibles.editText?.setOnClickListener { presenter.onResponsibleClick() }
            controllers.editText?.setOnClickListener { presenter.onControllerClick() }
            members.editText?.setOnClickListener { presenter.onMembersClick() }

            // Each section header flips its own selected state and shows or hides its group. The
            // header's selected flag and the group's visibility change together, so they stay in
            // step.
            textViewGroupTitleTags.setOnClickListener { title ->
                title.isSelected = !title.isSelected
                groupTags.visibleIf(!(groupTags.isVisible))
            }
            textInputTags.editText?.setOnClickListener { presenter.openTagSelectorDialog() }
            tagsFilterOptions.editText?.setOnClickListener { presenter.openTagFilterOptionDialog() }

            assets.editText?.setOnClickListener { presenter.onAssetClick() }

            textViewGroupTitleDuration.setOnClickListener { title ->
                title.isSelected = !title.isSelected
                groupDuration.visibleIf(!(groupDuration.isVisible))
            }
            // Each date field has two handlers. The end icon clears that range through the
            // presenter, and a tap on the text asks the presenter to open the range picker.
            dateStart.setEndIconOnClickListener { presenter.onDateStartClear() }
            dateStart.editText?.setOnClickListener { presenter.onDateStartClick() }

            dateCompleted.setEndIconOnClickListener { presenter.onDateCompletedClear() }
            dateCompleted.editText?.setOnClickListener { presenter.onDateCompletedClick() }

            dateCreated.setEndIconOnClickListener { presenter.onDateCreatedClear() }
            dateCreated.editText?.setOnClickListener { presenter.onDateCreatedClick() }

            dateFinish.setEndIconOnClickListener { presenter.onDateFinishClear() }
            dateFinish.editText?.setOnClickListener { presenter.onDateFinishClick() }

            textViewGroupTitleRelations.setOnClickListener { title ->
                title.isSelected = !title.isSelected
                groupRelations.visibleIf(!(groupRelations.isVisible))
            }
            contacts.editText?.setOnClickListener { presenter.onContactClick() }
            // The project field switches its end icon based on the text that setupSelectedRelation
            // writes. The text "all" gives a drop-down icon that opens the picker. Any other text,
            // including empty, gives a close icon that clears the PROJECT relation. For example,
            // selecting a project titled Alpha sets the text to Alpha, so the icon becomes the
            // close circle.
            projects.editText?.apply {
                onTextChanged { text ->
                    if (text.isNotEmpty() && text.contentEquals(getString(R.string.label_all))) {
                        projects.endIconDrawable = ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_drop_down
                        )
                        projects.setEndIconOnClickListener { presenter.onProjectClick() }
                    } else {
                        projects.endIconDrawable = ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_close_circle
                        )
                        projects.setEndIconOnClickListener {
                            presenter.clearRelation(
                                FilterRelationKind.PROJECT
                            )
                        }
                    }
                }
                // A tap on the text always opens the project picker, whichever end icon is
                // showing.
                setOnClickListener { presenter.onProjectClick() }
            }
            // Same icon switching as the project field, but it clears the SPRINT relation and
            // opens the sprint picker.
            sprints.editText?.apply {
                onTextChanged { text ->
                    if (text.isNotEmpty() && text.contentEquals(getString(R.string.label_all))) {
                        sprints.endIconDrawable = ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_drop_down
                        )
                        sprints.setEndIconOnClickListener { presenter.onSprintClick() }
                    } else {
                        sprints.endIconDrawable = ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_close_circle
                        )
                        sprints.setEndIconOnClickListener {
                            presenter.clearRelation(
                                FilterRelationKind.SPRINT
                            )
                        }
                    }
                }
                setOnClickListener { presenter.onSprintClick() }
            }
            orders.editText?.setOnClickListener { presenter.onOrderClick() }
            tasks.editText?.setOnClickListener { presenter.onTaskClick() }

            // Only this button asks the presenter to apply the filter. The other controls just
            // change the pending selection.
            btnShowResult.setOnClickListener { presenter.applyFilter() }

            taskStatus.editText?.setOnClickListener { presenter.onTaskStatusSelectorClick() }
            taskKind.editText?.setOnClickListener { presenter.onTaskKindSelectorClick() }
        }

        // Bundle.getBoolean returns false when the key is absent. So whenever arguments exist, the
        // presenter is told the mode, and the project field is hidden only when the value is true.
        arguments?.getBoolean("isFromProject")?.let { isFromProject ->

            presenter.setIsFromProject(isFromProject)

            if (isFromProject) {

                val viewsToHide: Array<View> = arrayOf(
                    binding.projects,
                )
                for (view in viewsToHide) {
                    view.gone()
                }

                presenter.setIsFromProject(isFromProject)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Adds the reset item from the reset_filter menu resource to the toolbar.
        inflater.inflate(R.menu.reset_filter, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Returns true for the reset and home items it handles itself. Any other item falls through to
     * the superclass result.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            R.id.resetFilter -> {
                presenter.onResetFilterClick()
            }
            android.R.id.home -> {
                (activity as? MainActivity)?.onBackPressed()
                presenter.onBackPressed()
            }
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun openCalendarDatePicker(calendar: Calendar, onSelected: (String, Long, Long) -> Unit) {
        // Shows the range picker under childFragmentManager, so it belongs to this fragment, and
        // hands the presenter's callback through unchanged.
        calendar.openDateRangePicker(childFragmentManager, onSelected)

    }

    override fun setupDateStartRange(dateStartRange: String) {
        binding.dateStart.setTextEndIconSensitive(dateStartRange)
    }

    override fun setupDateCompletedRange(dateCompletedRange: String) {
        binding.dateCompleted.setTextEndIconSensitive(dateCompletedRange)
    }

    override fun setupDateCreatedRange(dateCreatedRange: String) {
        binding.dateCreated.setTextEndIconSensitive(dateCreatedRange)
    }

    override fun setupDateFinishRange(dateFinishRange: String) {
        binding.dateFinish.setTextEndIconSensitive(dateFinishRange)
    }

    override fun showRelationFilterBadge(isVisible: Boolean) {
    }

    override fun showDurationFilterBadge(isVisible: Boolean) {
    }

    override fun setupSelectedPastDue(pastDue: Boolean) {
        // The listener from setupView stays attached here. CompoundButton fires it only when the
        // checked value actually changes, so a different value is reported back to the presenter.
        binding.switchOnlyPastDue.setChecked(pastDue)
    }

    override fun setupSelectedOnlyFavorite(isFavorite: Boolean) {
        binding.switchFavorite.setChecked(isFavorite)
    }

    override fun setupSelectedTaskWithoutSprint(isChecked: Boolean) {
        binding.switchTaskWithoutSprint.setChecked(isChecked)
    }

    override fun setupSelectedHideExpired(hideExpired: Boolean) {
        // The listener is swapped out so that setting the state does not notify the presenter
        binding.switchHideExpired.apply {
            setOnCheckedChangeListener { _, _ -> }
            setChecked(hideExpired)
            setOnCheckedChangeListener { _, isChecked -> presenter.onHideExpiredSelected(isChecked) }
        }
    }

    override fun openTaskStatusFilterBottomDialog(
        items: List<TaskStatus>,
        selectedItems: List<TaskStatus>
    ) {
        // Multi-select status picker. Each tap goes to the presenter with the item and its new
        // checked state.
        FilterBottomDialogFragment.createDialog<TaskStatus>()
            .also {
                it.setTitle(R.string.dialog_task_status_title)
                it.setSelectionMode(FilterBottomDialogFragment.SelectionMode.MULTI)
            }
            .setItems(items, selectedItems.map { it.hashCode() }.toMutableSet())
            .onItemClick { item, checked -> presenter.onTaskStatusSelect(item, checked) }
            .show(childFragmentManager, null)
    }

    override fun openTaskKindFilterBottomDialog(
        items: List<TaskKind>,
        selectedItems: List<TaskKind>
    ) {
        // Same multi-select pattern as the status picker, but for task kinds and with the kind
        // title.
        FilterBottomDialogFragment.createDialog<TaskKind>()
            .also {
                it.setTitle(R.string.dialog_task_kind_title)
                it.setSelectionMode(FilterBottomDialogFragment.SelectionMode.MULTI)
            }
            .setItems(items, selectedItems.map { it.hashCode() }.toMutableSet())
            .onItemClick { item, checked -> presenter.onTasKindSelect(item, checked) }
            .show(childFragmentManager, null)
    }

    override fun setupSelectedTaskKind(taskKind: List<TaskKind>) {
        // Duplicates are dropped before counting. An empty list, or exactly TASK_KIND_COUNT
        // distinct kinds, shows "all". For example, two distinct kinds show their two titles
        // joined with the default comma-space separator.
        if (TASK_KIND_COUNT != taskKind.distinct().size && taskKind.isNotEmpty()) {
            binding.taskKind.editText?.setText(taskKind.distinct()
                    .joinToString(postfix = "", prefix = "") { getString(it.titleResId) })
        } else {
            binding.taskKind.editText?.setText(getString(R.string.label_all))
        }
    }

    override fun setupSelectedTaskStatus(taskStatus: List<TaskStatus>) {
        // Statuses are deduplicated by title resource, so statuses that share a title are counted
        // and shown once. If that count equals TASK_STATUS_COUNT, or the input is empty, the field
        // shows "all".
        val listStatus = taskStatus.distinctBy { it.titleResId }
        if (TASK_STATUS_COUNT != listStatus.size && taskStatus.isNotEmpty()) {
            binding.taskStatus.editText?.setText(listStatus.joinToString(postfix = "", prefix = "") { getString(it.titleResId) })
        } else {
            binding.taskStatus.editText?.setText(getString(R.string.label_all))
        }
    }

    override fun setupSelectedTags(tags: List<Tag>) {
        // Rebuilds the tag chips. Closing a chip sends that tag to presenter.onTagRemoved.
        tags.populateChipGroup(
            binding.chipGroupTagsFilter,
            true
        ) { presenter.onTagRemoved(it) }
    }

    override fun setupSelectedTagFilterOption(tagFilterOption: TagFilterOption) {
        binding.tagsFilterOptions.editText?.setText(tagFilterOption.titleResId)
        // The tag picker field is enabled only for filter options that actually filter by tags.
        binding.textInputTags.enableIf(tagFilterOption.isFiltering)

        // Switching to an option that does not filter also reports an empty tag selection to the
        // presenter, which clears any chosen tags.
        if (!tagFilterOption.isFiltering) {
            presenter.onTagsSelected(emptyList())
        }
    }

    override fun openEmployeeSelectionDialog(role: Role) {
        // Employee picker for a single role. Each change is reported with the same role, so the
        // presenter knows which list to update.
        EmployeeTaskFilterSelectionDialog
            .createDialog(role)
            .onItemClick { item: FilterItemModel, selected: Boolean ->
                presenter.onEmployeeClick(
                    role,
                    item,
                    selected
                )
            }
            .show(childFragmentManager, null)
    }

    override fun openRelationSelectionDialog(
        relation: FilterRelationKind,
        multiSelection: Boolean
    ) {
        // The projectId argument may be null when it is absent from the bundle. It is passed to
        // the dialog as is.
        RelationTaskFilterSelectionDialog
            .createDialog(
                relation,
                multiSelection,
                arguments?.getString("projectId")
            )
            .onItemClick { item: FilterItemModel, selected: Boolean ->
                presenter.onRelationClick(
                    relation,
                    item,
                    selected
                )
            }
            .show(childFragmentManager, null)
    }

    override fun openOrderRelationDialog(workspaceId: Int, selectedOrders: List<FilterItemModel>) {
        // Unlike the other pickers, this dialog is shown on parentFragmentManager.
        OrderStatusesSelectionDialog()
            .onItemSelected { item: RelationObject, selected: Boolean ->
                presenter.onRelationClick(
                    FilterRelationKind.ORDER,
                    FilterItemModel(
                        id = item.id,
                        title = item.title,
                        kind = FilterRelationKind.ORDER,
                        uuid = item.serverUuid
                    ),
                    selected
                )
            }
            .showDialog(
                parentFragmentManager,
                workspaceId,
                true,
                ArrayList(selectedOrders.map { it.uuid ?: "" })
            )
    }

    override fun openTaskSelectionDialog(workspaceId: Int, selectedTasks: Set<Int>) {
    }

    override fun openTagSelectorDialog(workspaceId: Int, filterOption: TagFilterOption, selectedTags: Array<Tag>) {
        // The tag selector is scoped to the workspace and the TASK entity type. The whole chosen
        // tag list comes back through the result listener.
        TagSelectorBottomSheetDialogFragment.newInstance(
            WorkspaceId(workspaceId),
            EntityType.Type.TASK.asValueObject(),
            filterOption,
            selectedTags
        ).setResultListener { tags -> presenter.onTagsSelected(tags) }
            .show(childFragmentManager, "TagSelector")
    }

    override fun openTagFilterOptionDialog(selectedFilterOptionId: Int) {
        // Single-choice list of every TagFilterOption, with the current one marked by
        // selectedFilterOptionId. The check flag is ignored because choosing an item is itself the
        // selection.
        FilterBottomDialogFragment.createDialog<TagFilterOption>()
            .setTitle(R.string.filter_option_hint)
            .setIdentifyResourceProperty(TagFilterOption::titleResId)
            .setItems(TagFilterOption.values().toList(), selectedFilterOptionId)
            .onItemClick { item, _ -> presenter.onTagFilterOptionSelected(item) }
            .show(childFragmentManager, null)
    }

    override fun openAssetSelectionDialog(workspaceId: Int, selectionIds: ArrayList<Int>) {
        // Multi-select asset picker. The whole selection arrives at once in onMultiSelectionDone
        // instead of one item per tap.
        AssetSelectionDialog.createDialog(workspaceId, true, selectionIds)
            .onMultiSelectionDone { setAssets ->
                presenter.onAssetSelected(
                    setAssets
                )
            }.show(childFragmentManager, null)
    }

    /**
     * For each of the four handled roles, the field shows a fixed prefix plus the count when
     * anything is chosen, otherwise "all". The chip row is rebuilt as well. Closing a chip
     * deselects that employee by calling onEmployeeClick with false. Other roles change nothing.
     */
    override fun setupSelectedRole(role: Role, model: List<FilterItemModel>) {

        when (role) {
            Role.AUTHOR -> {
                if (model.size > 0) binding.authors.editText?.setText("Выбрано: ${model.size}")
                else binding.authors.editText?.setText(getString(R.string.label_all))

                model.selected(binding.selectedAuthors) { presenter.onEmployeeClick(role, it, false) }
            }
            Role.RESPONSIBLE -> {
                if (model.size > 0) binding.responsibles.editText?.setText("Выбрано: ${model.size}")
                else binding.responsibles.editText?.setText(getString(R.string.label_all))

                model.selected(binding.selectedResponsibles) { presenter.onEmployeeClick(role, it, false) }
            }
            Role.CONTROLLER -> {
                if (model.size > 0) binding.controllers.editText?.setText("Выбрано: ${model.size}")
                else binding.controllers.editText?.setText(getString(R.string.label_all))

                model.selected(binding.selectedControllers) { presenter.onEmployeeClick(role, it, false) }
            }
            Role.MEMBER -> {
                if (model.size > 0) binding.members.editText?.setText("Выбрано: ${model.size}")
                else binding.members.editText?.setText(getString(R.string.label_all))

                model.selected(binding.selectedMembers) { presenter.onEmployeeClick(role, it, false) }
            }
            else -> {
            }
        }
    }

    /**
     * Contacts, orders, tasks and assets follow the role pattern: a count text plus removable
     * chips that deselect through onRelationClick with false. Relation kinds not listed leave the
     * screen unchanged.
     */
    override fun setupSelectedRelation(
        relation: FilterRelationKind,
        model: List<FilterItemModel>
    ) {
        when (relation) {
            FilterRelationKind.CONTACT -> {
                if (model.size > 0) binding.contacts.editText?.setText("Выбрано: ${model.size}")
                else binding.contacts.editText?.setText(getString(R.string.label_all))

                model.selected(binding.selectedContacts) {
                    presenter.onRelationClick(
                        relation,
                        it,
                        false
                    )
                }
            }
            // Projects and sprints show only the first item's title and get no chips. Writing that
            // text triggers the end-icon switch set up in setupView. For example, an empty list
            // sets "all", so the drop-down icon appears.
            FilterRelationKind.PROJECT -> {
                if (model.size > 0) binding.projects.editText?.setText(model.map { it.title }.first())
                else binding.projects.editText?.setText(getString(R.string.label_all))
            }
            FilterRelationKind.SPRINT -> {
                if (model.size > 0) binding.sprints.editText?.setText(model.map { it.title }
                    .first())
                else binding.sprints.editText?.setText(getString(R.string.label_all))
            }
            FilterRelationKind.ORDER -> {
                if (model.size > 0) binding.orders.editText?.setText("Выбрано: ${model.size}")
                else binding.orders.editText?.setText(getString(R.string.label_all))

                model.selected(binding.selectedOrders) {
                    presenter.onRelationClick(
                        relation,
                        it,
                        false
                    )
                }
            }
            FilterRelationKind.TASK -> {
                if (model.size > 0) binding.tasks.editText?.setText("Выбрано: ${model.size}")
                else binding.tasks.editText?.setText(getString(R.string.label_all))

                model.selected(binding.selectedTasks) {
                    presenter.onRelationClick(
                        relation,
                        it,
                        false
                    )
                }
            }
            FilterRelationKind.ASSET -> {
                if (model.size > 0) binding.assets.editText?.setText("Выбрано: ${model.size}")
                else binding.assets.editText?.setText(getString(R.string.label_all))

                model.selected(binding.selectedAssets) {
                    presenter.onRelationClick(
                        relation,
                        it,
                        false
                    )
                }
            }
            else -> {
            }
        }
    }

    /**
     * Goes back only when hosted by MainActivity. In any other activity the safe cast makes this
     * do nothing.
     */
    override fun goBack() {
        (activity as? MainActivity)?.onBackPressed()
    }

    override fun clearFilters() {
        // Only shows a confirmation message. Updated values arrive through the setupSelected
        // methods.
        snackBarLong(getString(R.string.filter_has_cleared))
    }

    /**
     * Moxy builds the presenter through the injected provider the first time it needs one, and
     * this view attaches to it.
     */
    override val presenter: TaskFilterPresenter by moxyPresenter {
        presenterProvider.get()
    }

    /**
     * Replaces the group's chips with one closable chip per item, labelled with the item's title.
     * Removing all views first means repeated calls do not pile up chips, and an empty list leaves
     * the group empty. Closing a chip passes its item to action.
     */
    fun List<FilterItemModel>.selected(
        chipGroup: ChipGroup,
        action: (FilterItemModel) -> Unit
    ) {
        chipGroup.removeAllViews()
        map { item ->
            chipGroup.addClosableChip(item.title) {
                action.invoke(item)
            }
        }
    }

}
