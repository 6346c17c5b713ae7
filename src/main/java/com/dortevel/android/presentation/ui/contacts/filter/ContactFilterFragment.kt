/*
 * Shows the contact-list filter screen and passes every user action to ContactFilterPresenter,
 * which holds the filter state. A tap on a selector calls a presenter method. The presenter then
 * calls back one of the open* methods here to show a picker. Picker results go back to the
 * presenter, which calls the matching setup* method to redraw the field text and chips. Closing a
 * chip deselects through the same presenter calls the pickers use. The chat choices come from the
 * navigation arguments. Applying the filter and resetting it are left to the presenter.
 */
package com.dortevel.android.presentation.ui.contacts.filter

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import androidx.navigation.fragment.navArgs
import com.google.android.material.chip.ChipGroup
import com.dortevel.android.R
import com.dortevel.android.data.database.employee.EmployeeEntity
import com.dortevel.android.databinding.FragmentContactFilterBinding
import com.dortevel.android.domain.entities.RelationObject
import com.dortevel.android.domain.entities.dialogue.channel.Channel
import com.dortevel.android.domain.entities.dialogue.channel.ChannelKind
import com.dortevel.android.domain.enums.contacts.ContactStatus
import com.dortevel.android.domain.enums.contacts.FilterContractorKind
import com.dortevel.android.domain.enums.tasks.FilterRelationKind
import com.dortevel.android.feature.tags.ui.ext.populateChipGroup
import com.dortevel.android.feature.tags.ui.ext.titleResId
import com.dortevel.android.feature.tags.ui.selector.TagSelectorBottomSheetDialogFragment
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.ui.assets.common.AssetSelectionDialog
import com.dortevel.android.presentation.ui.base.BaseFragmentView
import com.dortevel.android.presentation.ui.common.ContactSelectionDialog
import com.dortevel.android.presentation.ui.common.EmployeeSelectionDialog
import com.dortevel.android.presentation.ui.common.FilterBottomDialogFragment
import com.dortevel.android.presentation.ui.common.dialog.search.SearchSelectionMode
import com.dortevel.android.presentation.ui.common.inflator.Layout
import com.dortevel.android.presentation.ui.common.viewbinding.viewBinding
import com.dortevel.android.presentation.ui.tasks.relations.dialog.OrderStatusesSelectionDialog
import com.dortevel.android.presentation.ui.tasks.relations.dialog.TasksSelectionDialog
import com.dortevel.components.ext.orElse
import com.dortevel.components.ext.openDateRangePicker
import com.dortevel.components.ext.view.addChipMultiply
import com.dortevel.components.ext.view.addClosableChip
import com.dortevel.components.ext.view.enableIf
import com.dortevel.components.ext.view.gone
import com.dortevel.components.ext.view.visibleIf
import com.dortevel.feature.tags.domain.entity.Tag
import com.dortevel.feature.tags.domain.entity.TagFilterOption
import com.dortevel.specification.domain.entity.EntityType
import com.dortevel.specification.domain.entity.WorkspaceId
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.MoxyKtxDelegate
import java.util.Calendar

@Layout(layoutId = R.layout.fragment_contact_filter)
class ContactFilterFragment : BaseFragmentView(), ContactsFilterView {

    /**
     * Navigation arguments; only args.chats is read, as the full list of channels offered in the
     * chat picker.
     */
    private val args by navArgs<ContactFilterFragmentArgs>()

    @Inject
    lateinit var presenterProvider: Provider<ContactFilterPresenter>

    /**
     * The presenter is created through the injected provider under a fixed tag built from the
     * presenter class name, so Moxy can hand the same instance back when the fragment is
     * recreated.
     */
    override val presenter: ContactFilterPresenter by MoxyKtxDelegate(mvpDelegate, ContactFilterPresenter::class.java.name + ".presenter") {
        presenterProvider.get()
    }

    /**
     * Binds lazily to the view with id fragment_contact_filter_layout, so it can only be read once
     * the view exists (from setupView on).
     */
    private val binding by viewBinding(FragmentContactFilterBinding::bind, R.id.fragment_contact_filter_layout)
    /**
     * Declared but not read or written anywhere in this class.
     */
    private var filterIndicator: FrameLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so presenterProvider is already set when the
        // presenter delegate first calls presenterProvider.get().
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is never called and the reset action never appears.
        setHasOptionsMenu(true)
    }

    /**
     * Only wires listeners to presenter calls. It holds no filter state, so field contents come
     * solely from the presenter's later setup* calls.
     */
    override fun setupView(savedInstanceState: Bundle?) {
        super.setupView(savedInstanceState)
        with(binding) {
            // Listeners go on the inner editText of each selector, not on the outer layout, so a
            // tap on the text field opens the picker. A selector whose editText is null gets no
            // listener.
            selectorContactResponsible.editText
                ?.setOnClickListener { presenter.onContactResponsibleClick() }
            // Sends the switch's state after the click has toggled it, so the presenter gets the
            // new value.
            switchHideArchive.setOnClickListener { presenter.onHideArchiveSelected(switchHideArchive.isChecked) }
            selectorContactStatus.editText
                ?.setOnClickListener { presenter.openContactStatusSelectionDialog() }

            selectorChannelKind.editText
                ?.setOnClickListener { presenter.openChannelChatKindSelectionDialog() }

            selectorChats.editText
                ?.setOnClickListener { presenter.openChatSelectionDialog() }

            selectorContractorResponsible.editText
                ?.setOnClickListener { presenter.onContractResponsibleClick() }
            selectorContractorKind.editText
                ?.setOnClickListener { presenter.onContractorKindClick() }
            selectorDateCreated.editText
                ?.setOnClickListener { presenter.onDateCreatedClick() }

            // Collapsible section header. Each tap flips the header's selected state and toggles
            // the tag group: if the group is VISIBLE it is hidden, otherwise it is shown.
            textViewGroupTitleTags.setOnClickListener {
                it.isSelected = !it.isSelected
                groupTags.visibleIf(groupTags.visibility != View.VISIBLE)
            }
            textInputTags.editText?.setOnClickListener { presenter.openTagSelectorDialog() }
            tagsFilterOptions.editText
                ?.setOnClickListener { presenter.openTagFilterOptionDialog() }
            // Same toggle as the tags header, applied to the relations group.
            textViewGroupTitleRelations.setOnClickListener {
                it.isSelected = !it.isSelected
                groupRelations.visibleIf(groupRelations.visibility != View.VISIBLE)
            }
            selectorRelationsContact.editText
                ?.setOnClickListener { presenter.openContactSelectionDialog() }
            selectorRelationsOrder.editText
                ?.setOnClickListener { presenter.openOrderSelectionDialog() }
            selectorRelationsTask.editText
                ?.setOnClickListener { presenter.openTaskSelectionDialog() }
            selectorRelationsAsset.editText
                ?.setOnClickListener { presenter.openAssetSelectionDialog() }

            // The order relation selector is hidden from the start. Its dialog and setup method
            // below stay reachable only through the presenter.
            selectorRelationsOrder.gone()
            buttonApply.setOnClickListener { presenter.applyFilter() }
        }
    }

    /**
     * Inflates the reset_filter menu before calling super, so any items added by the base class
     * come after it.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.reset_filter, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Returns true for resetFilter to mark the event as consumed. Other items go to the base
     * implementation.
     */
    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        R.id.resetFilter -> run { presenter.onResetFilterClick(); true }
        else -> super.onOptionsItemSelected(item)
    }

    /**
     * Opens a date range picker on the child fragment manager. The callback gets a display label
     * and the range bounds as from and to values.
     */
    override fun openCalendarDatePicker(
        calendar: Calendar,
        onSelected: (label: String, from: Long, to: Long) -> Unit
    ) {
        calendar.openDateRangePicker(childFragmentManager, onSelected)
    }

    /**
     * Single-choice picker. The preselection is passed as a set holding only
     * selectedItem.hashCode(), so the dialog matches items by hash code and the enum's hashCode
     * decides which row is checked.
     */
    override fun setupContractorKindSelector(items: List<FilterContractorKind>, selectedItem: FilterContractorKind) {
        FilterBottomDialogFragment.createDialog<FilterContractorKind>()
            .setTitle(R.string.label_contractor)
            .setSelectionMode(FilterBottomDialogFragment.SelectionMode.SINGLE)
            .setItems(items, mutableSetOf(selectedItem.hashCode()))
            .onItemClick { item, _ -> presenter.onContactKindSelect(item) }
            .show(childFragmentManager, null)
    }

    /**
     * Shows the title resource of the chosen contractor kind in the field.
     */
    override fun setupSelectedContractorKind(contactStatus: FilterContractorKind) {
        binding.selectorContractorKind.editText?.setText(contactStatus.titleResId)
    }

    /**
     * Opens the tag picker for contact entities in the given workspace, seeded with the current
     * filter option and tags. The chosen tags go back to presenter.onTagsSelected.
     */
    override fun openTagSelectorDialog(workspaceId: Int, filterOption: TagFilterOption, selectedTags: Array<Tag>) {
        TagSelectorBottomSheetDialogFragment.newInstance(
            WorkspaceId(workspaceId),
            EntityType.Type.CONTACT.asValueObject(),
            filterOption,
            selectedTags
        )
            .setResultListener { tags -> presenter.onTagsSelected(tags) }
            .show(childFragmentManager, "TagSelector")
    }

    /**
     * Lists every TagFilterOption value. Rows are labelled by titleResId, and the current option
     * is passed by its id.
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
     * Shows the label string the presenter built for the chosen creation date range.
     */
    override fun setupDateCreatedRange(dateCreated: String) {
        binding.selectorDateCreated.editText?.setText(dateCreated)
    }

    /**
     * Rebuilds the tag chips from the list. The true flag and the removal callback make each chip
     * removable, and removing one reports that tag to presenter.onTagRemoved.
     */
    override fun setupSelectedTags(tags: List<Tag>) {
        with(binding) {
            populateChipGroup(
                tags,
                chipGroupTagsFilter,
                true
            ) { tag -> presenter.onTagRemoved(tag) }
        }
    }

    /**
     * The tag input is enabled only when the option filters. When it does not, the selected tags
     * are cleared through the presenter, so tags picked earlier cannot stay in a filter that
     * ignores them.
     */
    override fun setupSelectedTagFilterOption(tagFilterOption: TagFilterOption) {
        binding.tagsFilterOptions.editText?.setText(tagFilterOption.titleResId)
        binding.textInputTags.enableIf(tagFilterOption.isFiltering)
        if (!tagFilterOption.isFiltering) {
            presenter.onTagsSelected(emptyList())
        }
    }

    /**
     * Only sets isChecked. The switch reports changes through its click listener, so this update
     * is not sent back to the presenter.
     */
    override fun setupHideArchiveSelection(isSelected: Boolean) {
        binding.switchHideArchive.isChecked = isSelected
    }

    /**
     * Empty list: takeIf yields null and the field shows label_all. Otherwise titles are joined
     * with the default ", " separator. distinct runs on resource ids, so two statuses sharing a
     * title resource show that title once.
     */
    override fun setupSelectedContactStatuses(contactStatuses: List<ContactStatus>) {
        binding.selectorContactStatus.editText?.run {
            val statusesStr = contactStatuses
                .takeIf { it.isNotEmpty() }
                ?.map { it.titleResId }
                ?.distinct()
                ?.joinToString { getString(it) }

            setText(statusesStr orElse getString(R.string.label_all))
        }
    }

    /**
     * The field shows a fixed prefix plus the count, or label_all when empty. The chip group
     * selectedAssets is then rebuilt, and closing a chip deselects that asset through
     * onRelationClick with false.
     */
    override fun setupSelectedRelationAssets(relations: List<RelationObject>) {
        with(binding){
            if (relations.isNotEmpty()){
                selectorRelationsAsset.editText?.setText("Выбрано: ${relations.size}")
            } else {
                selectorRelationsAsset.editText?.setText(getString(R.string.label_all))
            }
            relations
                .toMutableList()
                .selected(selectedAssets){
                    presenter.onRelationClick(
                        FilterRelationKind.ASSET,
                        it,
                        false
                    )
                }
        }
    }

    /**
     * Same pattern as the asset relations, for contacts shown in the selectedContacts chip group.
     */
    override fun setupSelectedRelationContacts(relations: List<RelationObject>) {
        with(binding){
            if (relations.isNotEmpty()){
                selectorRelationsContact.editText?.setText("Выбрано: ${relations.size}")
            } else {
                selectorRelationsContact.editText?.setText(getString(R.string.label_all))
            }
            relations
                .toMutableList()
                .selected(selectedContacts){
                    presenter.onRelationClick(
                        FilterRelationKind.CONTACT,
                        it,
                        false
                    )
                }
        }
    }

    /**
     * Same pattern as the asset relations, for tasks shown in the selectedTasks chip group.
     */
    override fun setupSelectedRelationTasks(relations: List<RelationObject>) {
        with(binding){
            if (relations.isNotEmpty()){
                selectorRelationsTask.editText?.setText("Выбрано: ${relations.size}")
            } else {
                selectorRelationsTask.editText?.setText(getString(R.string.label_all))
            }
            relations
                .toMutableList()
                .selected(selectedTasks){
                    presenter.onRelationClick(
                        FilterRelationKind.TASK,
                        it,
                        false
                    )
                }
        }
    }

    /**
     * Same pattern for orders. The order selector itself is hidden in setupView.
     */
    override fun setupSelectedRelationOrders(relations: List<RelationObject>) {
        with(binding){
            if (relations.isNotEmpty()){
                selectorRelationsOrder.editText?.setText("Выбрано: ${relations.size}")
            } else {
                selectorRelationsOrder.editText?.setText(getString(R.string.label_all))
            }
            relations
                .toMutableList()
                .selected(selectedOrders){
                    presenter.onRelationClick(
                        FilterRelationKind.ORDER,
                        it,
                        false
                    )
                }
        }
    }

    /**
     * Multi-choice picker limited to four fixed channel kinds. Current selections are passed as
     * hash codes, and each toggle reports the item with its new selected state.
     */
    override fun openChannelChatKindSelectionDialog(selectedChannelChatKinds: List<ChannelKind>) {
        FilterBottomDialogFragment.createDialog<ChannelKind>()
            .setTitle(R.string.channel_filter_label_kind)
            .setSelectionMode(FilterBottomDialogFragment.SelectionMode.MULTI)
            .setItems(
                listOf(
                    ChannelKind.EMAIL,
                    ChannelKind.WIDGET,
                    ChannelKind.WEBSITE_FORM,
                    ChannelKind.TELEGRAM
                ),
                selectedChannelChatKinds.map { it.hashCode() }.toMutableSet()
            )
            .onItemClick { item, isSelected -> presenter.selectChannelChatKind(item, isSelected) }
            .show(childFragmentManager, null)
    }

    /**
     * Multi-select employee picker preselected by employee ids. Each toggle goes to the
     * two-argument onContactResponsibleClick, not the no-argument overload that opens this dialog.
     */
    override fun openContactResponsibleSelectionDialog(workspaceId: Int, selectionIds: ArrayList<Int>) {
        EmployeeSelectionDialog.createDialog(
            workspaceId = workspaceId,
            isMultiSelection = true,
            selectionIds = selectionIds
        )
        .onItemSelected { employeeId, isSelected ->
            presenter.onContactResponsibleClick(employeeId, isSelected)
        }
        .show(childFragmentManager, null)
    }

    /**
     * Same as the contact responsible picker, but toggles go to onContractorResponsibleClick.
     */
    override fun openContractorResponsibleSelectionDialog(workspaceId: Int, selectionIds: ArrayList<Int>) {
        EmployeeSelectionDialog.createDialog(
            workspaceId = workspaceId,
            isMultiSelection = true,
            selectionIds = selectionIds
        )
            .onItemSelected { employeeId, isSelected ->
                presenter.onContractorResponsibleClick(employeeId, isSelected)
            }
            .show(childFragmentManager, null)
    }

    /**
     * The field shows a formatted selected_count for a non-empty list and label_all for an empty
     * one. Chips titled by fullName are added, and closing one sends that employee entity with
     * false to deselect it.
     */
    override fun setupSelectedContactResponsibles(employee: List<EmployeeEntity>) {
        with(binding){
            if (employee.size > 0) {
                selectorContactResponsible.editText?.setText(getString(R.string.selected_count, employee.size))
            } else {
                selectorContactResponsible.editText?.setText(R.string.label_all)
            }
            chipGroupContactResponsibles.addChipMultiply(
                items = employee,
                title = { it.fullName },
                onCloseClick = { employeeEntity -> presenter.onContactResponsibleClick(employeeEntity, false)  }
            )
        }
    }

    /**
     * Mirrors setupSelectedContactResponsibles for the contractor responsible field and its chip
     * group.
     */
    override fun setupSelectedContractorResponsibles(employee: List<EmployeeEntity>) {
        with(binding){
            if (employee.size > 0) {
                selectorContractorResponsible.editText?.setText(getString(R.string.selected_count, employee.size))
            } else {
                selectorContractorResponsible.editText?.setText(R.string.label_all)
            }
            chipGroupContractorResponsibles.addChipMultiply(
                items = employee,
                title = { it.fullName },
                onCloseClick = { employeeEntity ->
                    presenter.onContractorResponsibleClick(
                        employeeEntity,
                        false
                    )  }
            )
        }
    }

    /**
     * Same empty-to-label_all and distinct-title logic as the contact statuses, applied to channel
     * kinds.
     */
    override fun setupSelectedChannelChatKinds(channelChatKinds: List<ChannelKind>) {
        binding.selectorChannelKind.editText?.run {
            val statusesStr = channelChatKinds
                .takeIf { it.isNotEmpty() }
                ?.map { it.titleResId}
                ?.distinct()
                ?.joinToString { getString(it) }
            setText(statusesStr orElse getString(R.string.label_all))
        }
    }

    /**
     * Offers every ContactStatus value and preselects by hash code. Each toggle reports the status
     * with its new selected state.
     */
    override fun openContactStatusSelectionDialog(selectedStatuses: List<ContactStatus>) {
        FilterBottomDialogFragment.createDialog<ContactStatus>()
            .setTitle(R.string.filter_contact_status)
            .setSelectionMode(FilterBottomDialogFragment.SelectionMode.MULTI)
            .setItems(ContactStatus.values().toList(), selectedStatuses.map { it.hashCode() }.toMutableSet())
            .onItemClick { item, isSelected -> presenter.onContactStatusClicked(item, isSelected) }
            .show(childFragmentManager, null)
    }

    /**
     * This picker and the other relation pickers are shown on parentFragmentManager, while the
     * filter pickers use childFragmentManager. Each picked contact becomes a RelationObject whose
     * id and serverId are both the contact id, with serverUuid set to that id as text.
     */
    override fun openContactSelectionDialog(
        currentWorkspaceId: Int,
        selectedContacts: List<RelationObject>
    ) {
        ContactSelectionDialog.createDialog(
            workspaceId = currentWorkspaceId,
            isMultiSelection = true,
            selectionIds = ArrayList(selectedContacts.map { it.id })
        )
            .onItemSelected { contact, isSelected ->
                presenter.onRelationClick(
                    FilterRelationKind.CONTACT,
                    RelationObject(
                        id = contact.id,
                        title = contact.fullName,
                        serverId = contact.id,
                        serverUuid = contact.id.toString()
                    ),
                    isSelected
                )
            }
            .show(parentFragmentManager, null)
    }

    /**
     * The asset id is converted with toInt for id and serverId, while serverUuid keeps the id's
     * own string form.
     */
    override fun openAssetSelectionDialog(currentWorkspaceId: Int, selectedAssets: List<RelationObject>) {
       AssetSelectionDialog.createDialog(
           workspaceId = currentWorkspaceId,
           isMultiSelection = true,
           selectionIds = ArrayList(selectedAssets.map { it.id })
       ).onItemSelected { asset, isSelected ->
           presenter.onRelationClick(
               FilterRelationKind.ASSET,
               RelationObject(
                   id = asset.id.toInt(),
                   title = asset.title,
                   serverId = asset.id.toInt(),
                   serverUuid = asset.id.toString()
               ),
               isSelected
           )
       }.show(parentFragmentManager, null)
    }

    /**
     * Preselection is set from the relation ids as a Set, so duplicate ids collapse.
     * currentWorkspaceId is not passed to this dialog.
     */
    override fun openTaskSelectionDialog(currentWorkspaceId: Int, selectedTasks: List<RelationObject>) {
        TasksSelectionDialog.createDialog()
            .setSelectionMode(SearchSelectionMode.MULTI)
            .setSelectionIds(selectedTasks.map { it.id }.toSet())
            .onItemSelected { task, isSelected ->
                presenter.onRelationClick(
                    FilterRelationKind.TASK,
                    RelationObject(
                        id = task.id,
                        title = task.title,
                        serverId = task.id,
                        serverUuid = task.id.toString()
                    ),
                    isSelected
                )
            }
            .show(parentFragmentManager, null)
    }

    /**
     * Unlike the other relation pickers, preselection is keyed by serverUuid and the dialog is
     * shown through showDialog. A relation with a null serverUuid contributes an empty string.
     */
    override fun openOrderSelectionDialog(currentWorkspaceId: Int, selectedOrders: List<RelationObject>) {
        OrderStatusesSelectionDialog()
            .onItemSelected { order, isSelected ->
                presenter.onRelationClick(
                    FilterRelationKind.ORDER,
                    RelationObject(
                        id = order.id,
                        title = order.title,
                        serverId = order.id,
                        serverUuid = order.serverUuid
                    ),
                    isSelected
                )
            }
            .showDialog(
                fragmentManager = parentFragmentManager,
                workspaceId = currentWorkspaceId,
                isMultiSelection = true,
                selectedIds = ArrayList(selectedOrders.map { it.serverUuid ?: "" })
            )
    }

    /**
     * Duplicates in args.chats are removed through a HashSet, which also means the list order
     * follows hash iteration rather than the argument order. Rows are labelled by Channel.name,
     * and preselection uses hash codes.
     */
    override fun openChatSelectionDialog(selectedChats: List<Channel>) {
        val chats = args.chats.toHashSet().toList()
        FilterBottomDialogFragment.createDialog<Channel>()
            .setTitle(R.string.channel_filter_label_channel)
            .setIdentifyProperty(Channel::name)
            .setSelectionMode(FilterBottomDialogFragment.SelectionMode.MULTI)
            .setItems(chats, selectedChats.map { it.hashCode() }.toMutableSet())
            .onItemClick { item, isSelected ->
                presenter.onChatClick(item, isSelected)
            }
            .show(childFragmentManager, null)
    }

    /**
     * The field shows a count prefix or label_all. Inside with(binding), selectedChats is the
     * binding's chip group, not a parameter. Closing a chip deselects that channel through
     * onChatClick with false.
     */
    override fun setupSelectedChats(chats: List<Channel>) {
        with(binding){

            if (chats.isNotEmpty()){
                selectorChats.editText?.setText("Выбрано: ${chats.size}")
            } else {
                selectorChats.editText?.setText(getString(R.string.label_all))
            }

            chats.toMutableList().populateSelectedChannels(selectedChats){
                presenter.onChatClick(
                    it,
                    false
                )
            }
        }
    }


    /**
     * Member extension, so it is usable only inside this fragment. It clears the chip group first,
     * so each call replaces the chips rather than adding to them. Each relation becomes a closable
     * chip titled by its title, and closing it passes that relation to action.
     */
    fun MutableList<RelationObject>.selected(chipGroup: ChipGroup, action: (RelationObject) -> Unit) {
        chipGroup.removeAllViews()
        this.forEach { movel ->
            chipGroup.addClosableChip(
                text = movel.title,
                onCloseClick = { action.invoke(movel) }
            )
        }
    }

    /**
     * Same rebuild as selected, for channels: each chip is titled by the channel name and reports
     * its channel when closed.
     */
    fun MutableList<Channel>.populateSelectedChannels(
        chipGroup: ChipGroup,
        action: (Channel) -> Unit
    ) {
        chipGroup.removeAllViews()
        forEach { num ->
            chipGroup.addClosableChip(
                text = num.name,
                onCloseClick = { action.invoke(num) }
            )
        }
    }

    /**
     * Does nothing if mainActivity is null.
     */
    override fun goBack() {
        mainActivity?.onBackPressed()
    }

    /**
     * Only shows a confirmation snackbar. Clearing the state and redrawing the fields happen
     * through the presenter's other view calls.
     */
    override fun clearFilters() {
        snackBarLong(getString(R.string.filter_has_cleared))
    }
}
