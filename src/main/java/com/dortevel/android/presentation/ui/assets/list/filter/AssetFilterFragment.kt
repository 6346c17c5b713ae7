/*
 * Shows and edits the filter for the asset list. Clicks on the inputs go to the Moxy presenter.
 * The presenter then calls back one of the open…Dialog methods, passing the workspace and the
 * current selection. Each pick made in a dialog goes back to the presenter through
 * onRelationClick, selectEmployee, onCategorySelected or onTagsSelected. The presenter pushes the
 * new state in through the setup… methods, which rewrite the text fields and rebuild the chip
 * groups. Closing a chip reports a deselection through the same presenter methods with false, so
 * the presenter is the single owner of the filter state.
 */
package com.dortevel.android.presentation.ui.assets.list.filter

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import com.google.android.material.chip.ChipGroup
import com.dortevel.android.R
import com.dortevel.android.data.database.employee.EmployeeEntity
import com.dortevel.android.databinding.FragmentAssetFilterBinding
import com.dortevel.android.domain.entities.RelationObject
import com.dortevel.android.domain.entities.assets.Asset
import com.dortevel.android.domain.entities.assets.AssetCategory
import com.dortevel.android.domain.entities.contact.Contact
import com.dortevel.android.domain.enums.tasks.FilterRelationKind
import com.dortevel.android.feature.tags.ui.ext.populateChipGroup
import com.dortevel.android.feature.tags.ui.ext.titleResId
import com.dortevel.android.feature.tags.ui.selector.TagSelectorBottomSheetDialogFragment
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.ui.assets.common.AssetSelectionDialog
import com.dortevel.android.presentation.ui.base.BaseFragmentView
import com.dortevel.android.presentation.ui.common.AssetCategorySelectionDialog
import com.dortevel.android.presentation.ui.common.ContactSelectionDialog
import com.dortevel.android.presentation.ui.common.EmployeeSelectionDialog
import com.dortevel.android.presentation.ui.common.FilterBottomDialogFragment
import com.dortevel.android.presentation.ui.common.dialog.search.SearchSelectionMode
import com.dortevel.android.presentation.ui.common.inflator.Layout
import com.dortevel.android.presentation.ui.common.viewbinding.FragmentViewBindingPropertyDelegate
import com.dortevel.android.presentation.ui.tasks.relations.dialog.OrderStatusesSelectionDialog
import com.dortevel.android.presentation.ui.tasks.relations.dialog.TasksSelectionDialog
import com.dortevel.components.ext.openDateRangePicker
import com.dortevel.components.ext.view.addChipMultiply
import com.dortevel.components.ext.view.addClosableChip
import com.dortevel.components.ext.view.enableIf
import com.dortevel.components.ext.view.visibleIf
import com.dortevel.feature.tags.domain.entity.Tag
import com.dortevel.feature.tags.domain.entity.TagFilterOption
import com.dortevel.specification.domain.entity.EntityType
import com.dortevel.specification.domain.entity.WorkspaceId
import java.util.Calendar
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.moxyPresenter

@Layout(layoutId = R.layout.fragment_asset_filter)
class AssetFilterFragment : BaseFragmentView(), AssetFilterView {

    /**
     * Filled by App.appComponent.inject in onCreate and read only by the moxyPresenter factory
     * below.
     */
    @Inject
    lateinit var presenterProvider: Provider<AssetFilterPresenter>

    /**
     * Moxy calls this factory when it needs a presenter instance, so new instances come from the
     * injected Provider.
     */
    override val presenter: AssetFilterPresenter by moxyPresenter { presenterProvider.get() }

    /**
     * Binds to the view with id fragment_asset_filter_layout found inside the fragment's root, not
     * to the root itself. Because of requireView, binding may only be touched while the fragment's
     * view exists, for example from setupView onward.
     */
    private val binding by FragmentViewBindingPropertyDelegate { fragment -> FragmentAssetFilterBinding.bind(fragment.requireView().findViewById(R.id.fragment_asset_filter_layout)) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that presenterProvider is already set if the
        // presenter is requested during the base class's creation. Reversing the order risks an
        // uninitialized lateinit access.
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)
        // Without this flag onCreateOptionsMenu is not called, and the reset and home items never
        // appear.
        setHasOptionsMenu(true)
    }

    /**
     * Only wires listeners here and reads no filter state. Every field is filled later, when the
     * presenter calls the setup… methods.
     */
    override fun setupView(savedInstanceState: Bundle?) {
        super.setupView(savedInstanceState)
        with(binding) {
            btnSelectYourselfAsAuthor.setOnClickListener { presenter.selectSelfEmployee(AssetFilterView.AssetFilterRole.AUTHOR) }
            btnSelectYourselfAsResponsible.setOnClickListener { presenter.selectSelfEmployee(AssetFilterView.AssetFilterRole.RESPONSIBLE) }

            tilResponsible.editText?.setOnClickListener { presenter.showEmployeeSelectionDialog(AssetFilterView.AssetFilterRole.RESPONSIBLE) }
            tilAuthor.editText?.setOnClickListener { presenter.showEmployeeSelectionDialog(AssetFilterView.AssetFilterRole.AUTHOR) }
            tilDate.editText?.setOnClickListener { presenter.showCalendarDatePicker() }

            // Flips the label's selected state and the tag group's visibility on the same click.
            // The two stay in step only because each click toggles both.
            tvTagsLabel.setOnClickListener {
                it.isSelected = !it.isSelected
                groupTags.visibleIf(groupTags.visibility != View.VISIBLE)
            }
            tilTags.editText?.setOnClickListener {
                presenter.openTagSelectorDialog()
            }
            tilTagsFilterOptions.editText?.setOnClickListener {
                presenter.openTagFilterOptionDialog()
            }

            tilCategory.editText?.setOnClickListener { presenter.onCategoryClick() }

            // Same collapse/expand pattern as the tags label, applied to the relations section.
            tvRelationsTitle.setOnClickListener {
                it.isSelected = !it.isSelected
                groupRelations.visibleIf(groupRelations.visibility != View.VISIBLE)
            }

            tilOrders.editText?.setOnClickListener { presenter.openOrderSelectionDialog() }
            tilContacts.editText?.setOnClickListener { presenter.openContactSelectionDialog() }
            tilAssets.editText?.setOnClickListener { presenter.openAssetSelectionDialog() }
            tilTasks.editText?.setOnClickListener { presenter.openTaskSelectionDialog() }

            btnApply.setOnClickListener { presenter.applyFilter() }
        }
    }


    /**
     * Opens a multi-select contact picker with the current contact ids pre-checked. Every check or
     * uncheck arrives as its own callback, wrapped into a RelationObject whose serverUuid is the
     * id as text, so contact 7 becomes "7".
     */
    override fun openContactSelectionDialog(currentWorkspaceId: Int, selectedContacts: List<RelationObject>) {
        ContactSelectionDialog.createDialog(
            currentWorkspaceId,
            true,
            ArrayList(selectedContacts.map { it.id })
        ).onItemSelected { item: Contact, isChecked ->
            presenter.onRelationClick(
                FilterRelationKind.CONTACT,
                RelationObject(
                    id = item.id,
                    title = item.fullName,
                    serverId = item.id,
                    serverUuid = item.id.toString(),
                ),
                isChecked
            )
        }.show(parentFragmentManager, null)
    }

    /**
     * Same as the contact picker, but for assets. The asset id is converted with toInt for both id
     * and serverId, and its string form becomes serverUuid; for example, id 42 gives serverUuid
     * "42".
     */
    override fun openAssetSelectionDialog(currentWorkspaceId: Int, selectedAssets: List<RelationObject>) {
        AssetSelectionDialog.createDialog(
            currentWorkspaceId,
            true,
            ArrayList(selectedAssets.map { it.id })
        ).onItemSelected { item: Asset, isChecked ->
            presenter.onRelationClick(
                FilterRelationKind.ASSET,
                RelationObject(
                    id = item.id.toInt(),
                    title = item.title,
                    serverId = item.id.toInt(),
                    serverUuid = item.id.toString(),
                ),
                isChecked
            )
        }.show(parentFragmentManager, null)
    }

    /**
     * Uses the builder-style task dialog with MULTI mode. Preselection is the set of current ids,
     * so duplicate ids in the list collapse into one.
     */
    override fun openTaskSelectionDialog(currentWorkspaceId: Int, selectedTasks: List<RelationObject>) {
        TasksSelectionDialog.createDialog()
            .setSelectionMode(SearchSelectionMode.MULTI)
            .setSelectionIds(selectedTasks.map { it.id }.toSet())
            .onItemSelected { item, isChecked ->
                presenter.onRelationClick(
                    FilterRelationKind.TASK,
                    RelationObject(
                        id = item.id,
                        title = item.title,
                        serverId = item.id,
                        serverUuid = item.id.toString(),
                    ),
                    isChecked
                )
            }.show(parentFragmentManager, null)
    }

    /**
     * Unlike the other relation pickers, preselection here is by serverUuid, not by id. An entry
     * with a null uuid is passed as an empty string. The workspace id and the multi-select flag go
     * to showDialog instead of a factory.
     */
    override fun openOrderSelectionDialog(currentWorkspaceId: Int, selectedOrders: List<RelationObject>) {
        OrderStatusesSelectionDialog().onItemSelected { item, isChecked ->
            presenter.onRelationClick(
                FilterRelationKind.ORDER,
                RelationObject(
                    id = item.id,
                    title = item.title,
                    serverId = item.id,
                    serverUuid = item.serverUuid,
                ),
                isChecked
            )
        }.showDialog(parentFragmentManager, currentWorkspaceId, true, ArrayList(selectedOrders.map { it.serverUuid ?: "" }))
    }


    /**
     * The selected ids list is handed to the dialog as is, and multi-selection is on. Each toggle
     * is forwarded as an item and a flag, leaving the presenter to add or remove it.
     */
    override fun openCategorySelectionDialog(selectedIds: ArrayList<Int>) {
        AssetCategorySelectionDialog
            .createDialog()
            .setSelectionId(selectedIds)
            .setIsMultiSelection(true)
            .onItemSelected { item, isSelected ->
                presenter.onCategorySelected(item, isSelected)
            }.show(childFragmentManager, null)
    }

    /**
     * With a non-empty list, the field shows the selected_count text; for example, 3 categories
     * format that string with 3. An empty list shows label_all. The chip group is filled from the
     * same list, and a chip's close action deselects its category.
     */
    override fun setupSelectedCategories(categories: List<AssetCategory>) = with(binding) {
        if (categories.isNotEmpty()) {
            tilCategory.editText?.setText(getString(R.string.selected_count, categories.size))
        } else {
            tilCategory.editText?.setText(R.string.label_all)
        }
        chipGroupCategories.addChipMultiply(categories, AssetCategory::title) { presenter.onCategorySelected(it, false) }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.reset_filter, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Reset is forwarded to the presenter, which decides what to clear. Home first notifies the
     * presenter and then triggers the activity's back navigation; mainActivity may be null, in
     * which case only the presenter is told.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.resetFilter -> {
            presenter.onResetFilterClick()
            true
        }
        android.R.id.home -> {
            presenter.onBackPressed()
            mainActivity?.onBackPressed()
            true
        }
        else -> {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * The dialog title follows the role, and the same role travels back with every selection
     * callback. That is how one dialog type serves both the author and the responsible lists. The
     * query map limits results with is_active set to true.
     */
    override fun openEmployeeSelectionDialog(
        role: AssetFilterView.AssetFilterRole,
        workspaceId: Int,
        selectionIds: ArrayList<Int>
    ) {
        val roleTitle = when (role) {
            AssetFilterView.AssetFilterRole.AUTHOR -> R.string.label_author
            AssetFilterView.AssetFilterRole.RESPONSIBLE -> R.string.label_responsible
        }
        EmployeeSelectionDialog.createDialog(
            workspaceId,
            true,
            selectionIds,
            customTitle = getString(roleTitle)
        )
            .onItemSelected { item, isSelected -> presenter.selectEmployee(role, item, isSelected) }
            .setQueryMap(hashMapOf("is_active" to "true"))
            .show(childFragmentManager, null)
    }

    /**
     * The date range picker itself lives in the Calendar extension. onSelected receives a display
     * string plus the start and end bounds of the chosen range.
     */
    override fun openCalendarDatePicker(
        calendar: Calendar,
        onSelected: (String, startSelectionAt: Long, endSelectionAt: Long) -> Unit
    ) {
        calendar.openDateRangePicker(childFragmentManager, onSelected)
    }

    /**
     * The tag picker is scoped to the workspace and to the ASSET entity type, and starts from the
     * current filter option and tags. It returns the whole chosen list at once, not single
     * toggles, so onTagsSelected receives the full new selection.
     */
    override fun openTagSelectorDialog(
        workspaceId: Int,
        filterOption: TagFilterOption,
        selectedTags: Array<Tag>
    ) {
        TagSelectorBottomSheetDialogFragment.newInstance(
            WorkspaceId(workspaceId),
            EntityType.Type.ASSET.asValueObject(),
            filterOption,
            selectedTags
        ).setResultListener { tags ->
            presenter.onTagsSelected(tags)
        }.show(childFragmentManager, "TagSelector")
    }

    /**
     * Offers every TagFilterOption value, marks the current one by its id, and labels each item
     * through titleResId. A click sends the chosen option straight to the presenter.
     */
    override fun openTagFilterOptionDialog(selectedFilterOptionId: Int) {
        FilterBottomDialogFragment.createDialog<TagFilterOption>()
            .setTitle(R.string.filter_option_hint)
            .setIdentifyResourceProperty(TagFilterOption::titleResId)
            .setItems(TagFilterOption.values().toList(), selectedFilterOptionId)
            .onItemClick { item, _ -> presenter.onTagFilterOptionSelected(item) }
            .show(childFragmentManager, null)
    }

    /**
     * Applies the same count-or-all text and closable chips as for categories, choosing the author
     * or the responsible widgets by role. Closing a chip deselects that employee for the same
     * role.
     */
    override fun setupSelectedEmployees(role: AssetFilterView.AssetFilterRole, employees: List<EmployeeEntity>) = with(binding) {
        when (role) {
            AssetFilterView.AssetFilterRole.AUTHOR -> {
                if (employees.isNotEmpty()) {
                    tilAuthor.editText?.setText(getString(R.string.selected_count, employees.size))
                } else {
                    tilAuthor.editText?.setText(R.string.label_all)
                }
                chipGroupAuthor.addChipMultiply(employees, EmployeeEntity::fullName) {
                    presenter.selectEmployee(AssetFilterView.AssetFilterRole.AUTHOR, it, false)
                }
            }
            AssetFilterView.AssetFilterRole.RESPONSIBLE -> {
                if (employees.isNotEmpty()) {
                    tilResponsible.editText?.setText(getString(R.string.selected_count, employees.size))
                } else {
                    tilResponsible.editText?.setText(R.string.label_all)
                }
                chipGroupResponsibles.addChipMultiply(employees, EmployeeEntity::fullName) {
                    presenter.selectEmployee(AssetFilterView.AssetFilterRole.RESPONSIBLE, it, false)
                }
            }
        }
    }

    /**
     * Shows the date text exactly as the presenter formatted it, with no parsing.
     */
    override fun setupDateAvailableRange(dateAvailable: String) {
        with(binding) {
            tilDate.editText?.setText(dateAvailable)
        }
    }

    /**
     * The chips are flagged as closable, and closing one reports that tag to onTagRemoved.
     */
    override fun setupSelectedTags(tags: List<Tag>) {
        with(binding) {
            tags.populateChipGroup(chipGroupTags, true) { presenter.onTagRemoved(it) }
        }
    }

    /**
     * When the option does not filter, the tag input is disabled and the presenter is told the tag
     * selection is now empty. A stale tag list therefore cannot stay active behind a disabled
     * field.
     */
    override fun setupSelectedTagFilterOption(tagFilterOption: TagFilterOption) = with(binding) {
        tilTagsFilterOptions.editText?.setText(tagFilterOption.titleResId)
        tilTags.enableIf(tagFilterOption.isFiltering)
        if (!tagFilterOption.isFiltering) {
            presenter.onTagsSelected(listOf())
        }
    }

    /**
     * For each handled kind, a non-empty list shows a hard-coded literal followed by the count
     * instead of a string resource, and an empty list shows label_all. The matching chip group is
     * then rebuilt. Any other FilterRelationKind value is ignored.
     */
    override fun setupSelectedRelation(relation: FilterRelationKind, model: List<RelationObject>) = with(binding) {
        when (relation) {
            FilterRelationKind.CONTACT -> {
                if (model.isNotEmpty()) {
                    tilContacts.editText?.setText("Выбрано: ${model.size}")
                } else {
                    tilContacts.editText?.setText(getString(R.string.label_all))
                }
                model.selected(selectedContacts) {
                    presenter.onRelationClick(relation, it, false)
                }
            }
            FilterRelationKind.ORDER -> {
                if (model.isNotEmpty()) {
                    tilOrders.editText?.setText("Выбрано: ${model.size}")
                } else {
                    tilOrders.editText?.setText(getString(R.string.label_all))
                }
                model.selected(selectedOrders) {
                    presenter.onRelationClick(relation, it, false)
                }

            }
            FilterRelationKind.TASK -> {
                if (model.isNotEmpty()) {
                    tilTasks.editText?.setText("Выбрано: ${model.size}")
                } else {
                    tilTasks.editText?.setText(getString(R.string.label_all))
                }
                model.selected(selectedTasks) {
                    presenter.onRelationClick(relation, it, false)
                }
            }
            FilterRelationKind.ASSET -> {
                if (model.isNotEmpty()) {
                    tilAssets.editText?.setText("Выбрано: ${model.size}")
                } else {
                    tilAssets.editText?.setText(getString(R.string.label_all))
                }
                model.selected(selectedAssets) {
                    presenter.onRelationClick(relation, it, false)
                }
            }
            else -> {}
        }
    }

    /**
     * Member extension that clears the chip group first and then adds one closable chip per item,
     * titled by that item. Rebuilding from scratch keeps repeated setup calls from piling up
     * duplicate chips. Closing a chip invokes action with that item's model.
     */
    fun List<RelationObject>.selected(
        chipGroup: ChipGroup,
        action: (model: RelationObject) -> Unit
    ) {
        chipGroup.removeAllViews()
        forEach { model ->
            chipGroup.addClosableChip(model.title) {
                action(model)
            }
        }
    }

    /**
     * Back navigation only; it is skipped if mainActivity is null.
     */
    override fun goBack() {
        mainActivity?.onBackPressed()
    }

    /**
     * Only shows a confirmation snackbar; the fields themselves are rewritten through the setup…
     * calls.
     */
    override fun clearFilters() {
        snackBarLong(getString(R.string.filter_has_cleared))
    }
}
