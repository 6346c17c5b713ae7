/*
 * A screen for editing a backlog task filter that holds no filter state of its own. User input on
 * switches, fields, chips and menu items is forwarded to BacklogFilterPresenter. The presenter
 * pushes state back through the BacklogFilterView methods, which rewrite the fields and rebuild
 * the chip groups. Author, responsible, sprint, asset and tag choices are made in child dialogs,
 * and their results also go to the presenter. Removing a chip reports the item to the presenter as
 * deselected.
 */
package com.dortevel.android.presentation.ui.tasks.filters

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible

import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.snackbar.Snackbar
import com.dortevel.android.R
import com.dortevel.android.data.database.tasks.TagEntity
import com.dortevel.android.databinding.FragmentBacklogFillterBinding
import com.dortevel.android.domain.entities.FilterItemModel
import com.dortevel.android.domain.enums.tasks.FilterRelationKind
import com.dortevel.android.feature.tags.ui.ext.populateChipGroup
import com.dortevel.android.feature.tags.ui.ext.titleResId
import com.dortevel.android.feature.tags.ui.selector.TagSelectorBottomSheetDialogFragment
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.presenter.tasks.filters.BacklogFilterPresenter
import com.dortevel.android.presentation.ui.assets.common.AssetSelectionDialog
import com.dortevel.android.presentation.ui.base.BaseFragmentView
import com.dortevel.android.presentation.ui.common.FilterBottomDialogFragment
import com.dortevel.android.presentation.ui.main.MainActivity
import com.dortevel.android.presentation.utils.ViewBindingHolder
import com.dortevel.android.presentation.view.tasks.BacklogFilterView
import com.dortevel.components.ext.view.addClosableChip
import com.dortevel.components.ext.view.enableIf
import com.dortevel.components.ext.view.hide
import com.dortevel.components.ext.view.visibleIf
import com.dortevel.components.permissions.Role
import com.dortevel.feature.tags.domain.entity.Tag
import com.dortevel.feature.tags.domain.entity.TagFilterOption
import com.dortevel.specification.domain.entity.EntityType
import com.dortevel.specification.domain.entity.WorkspaceId

import javax.inject.Inject
import javax.inject.Provider

import moxy.ktx.moxyPresenter

class BacklogFilterFragment : BaseFragmentView(), BacklogFilterView {
    @Inject
    lateinit var presenterProvider: Provider<BacklogFilterPresenter>

    override val presenter: BacklogFilterPresenter by moxyPresenter {
        presenterProvider.get()
    }

    private val bindingHolder = ViewBindingHolder<FragmentBacklogFillterBinding>()

    private val binding get() = bindingHolder.binding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that presenterProvider is set by the time the
        // moxyPresenter delegate asks it for a presenter.
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is not called and the reset and home items never reach
        // onOptionsItemSelected.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is created against viewLifecycleOwner, so binding should only be read while
        // this fragment's view exists.
        return bindingHolder.createView(viewLifecycleOwner) {
            FragmentBacklogFillterBinding.inflate(inflater, container, false)
        }
    }

    override fun setupView(savedInstanceState: Bundle?) {
        super.setupView(savedInstanceState)

        // Each listener only reports to the presenter; the field texts and chips change later,
        // when the presenter calls the matching setupSelected method.
        binding.switchFavorite.setOnCheckedChangeListener { _, isChecked -> presenter.onOnlyFavoriteSelected(isChecked) }
        binding.authors.editText?.setOnClickListener { presenter.onAuthorClick() }
        binding.responsibles.editText?.setOnClickListener { presenter.onResponsibleClick() }
        binding.sprints.editText?.setOnClickListener { presenter.onSprintClick() }
        binding.assets.editText?.setOnClickListener { presenter.onAssetClick() }
        binding.switchTaskWithoutSprint.setOnCheckedChangeListener { _, isChecked -> presenter.onTaskWithoutSprintSelected(isChecked) }

        // Toggles the tag section open/closed
        binding.textViewGroupTitleTags.setOnClickListener { view ->
            view.isSelected = !view.isSelected
            // Inverts the group's current visibility, so each tap flips the tag section between
            // shown and hidden, in step with the title's selected state.
            binding.groupTags.visibleIf(!binding.groupTags.isVisible)
        }
        binding.textInputTags.editText?.setOnClickListener { presenter.openTagSelectorDialog() }
        binding.tagsFilterOptions.editText?.setOnClickListener { presenter.openTagFilterOptionDialog() }

        // The filter is only applied here; the switches and dialogs above only change the
        // presenter's pending state.
        binding.btnShowResult.setOnClickListener { presenter.applyFilter() }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.reset_filter, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.resetFilter -> {
                // Reset goes through the presenter; the confirmation snackbar comes from
                // clearFilters once the presenter calls it.
                presenter.onResetFilterClick()
                true
            }
            android.R.id.home -> {
                // The presenter restores the last applied state before navigation runs, since the
                // project's backlog shown again applies the filter as it stands.
                presenter.onBackPressed()
                // goBack does nothing if the host activity is not a MainActivity.
                goBack()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun setupSelectedOnlyFavorite(isFavorite: Boolean) {
        // Changing isChecked in code fires the listener set in setupView when the state actually
        // changes, so the presenter receives this value back through onOnlyFavoriteSelected.
        binding.switchFavorite.isChecked = isFavorite
    }

    override fun openEmployeeSelectionDialog(role: Role) {
        EmployeeTaskFilterSelectionDialog.createDialog(role).onItemClick { user, isSelected ->
            presenter.onEmployeeClick(role, user, isSelected)
        }.show(childFragmentManager, null)
    }

    override fun openRelationSelectionDialog(relation: FilterRelationKind) {
        // projectId comes from the fragment arguments and is null when no "projectId" string was
        // passed.
        RelationTaskFilterSelectionDialog.createDialog(relation, projectId = arguments?.getString("projectId"))
            .onItemClick { relationModel, isSelected ->
                presenter.onRelationClick(relation, relationModel, isSelected)
            }.show(childFragmentManager, null)
    }

    override fun setupSelectedRole(role: Role, model: List<FilterItemModel>) {
        when (role) {
            Role.RESPONSIBLE -> {
                // The field shows a count for a non-empty selection (three models give a text
                // ending in 3) and the "all" label for an empty one.
                if (model.size > 0) {
                    binding.responsibles.editText?.setText("Выбрано: ${model.size}")
                } else {
                    binding.responsibles.editText?.setText(getString(R.string.label_all))
                }
                // The chip group is rebuilt from the list; closing a chip reports that user to the
                // presenter with isSelected false.
                model.selected(binding.selectedResponsibles) { presenter.onEmployeeClick(role, it, false) }
            }
            Role.AUTHOR -> {
                if (model.size > 0) {
                    binding.authors.editText?.setText("Выбрано: ${model.size}")
                } else {
                    binding.authors.editText?.setText(getString(R.string.label_all))
                }
                // Same handling as responsibles, applied to the author field and chip group.
                model.selected(binding.selectedAuthors) { presenter.onEmployeeClick(role, it, false) }
            }
            else -> {}
        }
    }


    override fun setupSelectedRelation(relation: FilterRelationKind, model: List<FilterItemModel>) {
        when (relation) {
            FilterRelationKind.SPRINT -> {
                if (model.size > 0) {
                    binding.sprints.editText?.setText("Выбрано: ${model.size}")
                } else {
                    binding.sprints.editText?.setText(getString(R.string.label_all))
                }
                // Closing a sprint chip reports that sprint as deselected through onRelationClick.
                model.selected(binding.selectedSprints) { presenter.onRelationClick(relation, it, false) }
            }
            FilterRelationKind.ASSET -> {
                if (model.size > 0) {
                    binding.assets.editText?.setText("Выбрано: ${model.size}")
                } else {
                    binding.assets.editText?.setText(getString(R.string.label_all))
                }
                model.selected(binding.selectedAssets) { presenter.onRelationClick(relation, it, false) }
            }
            else -> {}
        }
    }

    override fun setupSelectedTaskWithoutSprint(isChecked: Boolean) {
        binding.switchTaskWithoutSprint.isChecked = isChecked
    }

    override fun setupSelectedTags(tags: List<Tag>) {
        // Chips are rebuilt from the given tags, and removing one passes that tag to onTagRemoved.
        tags.populateChipGroup(binding.chipGroupTagsFilter, true) {
            presenter.onTagRemoved(it)
        }
    }

    override fun setupSelectedTagFilterOption(tagFilterOption: TagFilterOption) {
        binding.tagsFilterOptions.editText?.setText(tagFilterOption.titleResId)
        // The tag picker is only enabled for options that filter by tags.
        binding.textInputTags.enableIf(tagFilterOption.isFiltering)
        if (!tagFilterOption.isFiltering) {
            // Switching to a non-filtering option also clears the chosen tags in the presenter, so
            // a stale tag list cannot stay attached to the filter.
            presenter.onTagsSelected(emptyList())
        }
    }

    override fun openAssetSelectionDialog(
        workspaceId: Int,
        selectionIds: ArrayList<Int>
    ) {
        // The current selection ids are handed to the dialog, and only the finished
        // multi-selection is sent back to the presenter, not each tap.
        AssetSelectionDialog
            .createDialog(workspaceId, true, selectionIds)
            .onMultiSelectionDone { assets -> presenter.onAssetSelected(assets) }
            .show(childFragmentManager, null)
    }

    override fun openTagSelectorDialog(
        workspaceId: Int,
        filterOption: TagFilterOption,
        selectedTags: Array<Tag>
    ) {
        // The selector is scoped to the workspace and to the task entity type, opens with the
        // current option and tags, and its result replaces the presenter's tag list.
        TagSelectorBottomSheetDialogFragment
            .newInstance(
                WorkspaceId(workspaceId),
                EntityType.Type.TASK.asValueObject(),
                filterOption,
                selectedTags
            )
            .setResultListener {
                presenter.onTagsSelected(it)
            }
            .show(childFragmentManager, "TagSelector")
    }

    override fun openTagFilterOptionDialog(selectedFilterOptionId: Int) {
        // Every TagFilterOption value is listed, labelled by its titleResId, with
        // selectedFilterOptionId marking the current one; the second click argument is ignored.
        FilterBottomDialogFragment
            .createDialog<TagFilterOption>()
            .setTitle(R.string.filter_option_hint)
            .setIdentifyResourceProperty(TagFilterOption::titleResId)
            .setItems(TagFilterOption.values().toList(), selectedFilterOptionId)
            .onItemClick { filterOption, _ ->
                presenter.onTagFilterOptionSelected(filterOption)
            }
            .show(childFragmentManager, null)
    }

    override fun goBack() {
        (activity as? MainActivity)?.onBackPressed()
    }

    override fun clearFilters() {
        // The view is null once it has been destroyed, and then no snackbar is shown.
        view?.let { view ->
            Snackbar.make(view, getString(R.string.filter_has_cleared), Snackbar.LENGTH_LONG).show()
        }
    }

    /**
     * Declared inside the fragment so it can be called on any FilterItemModel list here; it clears
     * the group and adds one closable chip per item, titled by its title.
     */
    fun List<FilterItemModel>.selected(chipGroup: ChipGroup, action: (FilterItemModel) -> Unit) {
        chipGroup.removeAllViews()

        forEach {
            chipGroup.addClosableChip(it.title) { action(it) }
        }
    }

    /**
     * Builds one chip per TagEntity from item_tag_close, storing the tag id in the chip's tag.
     */
    fun List<TagEntity>.selectedTags(chipGroup: ChipGroup, action: (TagEntity) -> Unit) {
        chipGroup.removeAllViews()

        forEach { tag ->
            val chipClosable = View.inflate(context, R.layout.item_tag_close, null)
            chipClosable.findViewById<Chip>(R.id.chipTag).run {
                this.text = tag.name
                this.tag = tag.id
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // so tag.color must be a valid colour string.
                this.setTextColor(Color.parseColor(tag.color))
                // The background is the tag colour with a 1A alpha prefix, for example #3366FF
                // becomes #1A3366FF, which is about 10% opacity (26 of 255); this expects
                // tag.color as #RRGGBB without its own alpha.
                this.chipBackgroundColor = ColorStateList.valueOf(Color.parseColor("#1A${tag.color.replace("#", "")}"))
                // The close icon calls action at once, while a tap on the chip view below first
                // runs the hide animation and calls action afterwards.
                this.setOnCloseIconClickListener { action(tag) }
            }
            chipGroup.addView(chipClosable)
            chipClosable.setOnClickListener {
                chipClosable.hide {
                    action(tag)
                }
            }
        }
    }
}
