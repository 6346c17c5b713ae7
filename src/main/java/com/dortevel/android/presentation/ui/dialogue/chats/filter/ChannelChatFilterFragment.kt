/*
 * Shows and edits a filter for channel chats by responsible employees, channels, statuses and
 * kinds, acting as the passive view of a Moxy presenter. A tap on a selector field only asks the
 * presenter to open a dialog, and the presenter calls back the matching open method with the data
 * to show. Each dialog reports every single toggle back to the presenter, which then pushes the
 * current selection into the matching setupSelected method to redraw the field text and chips.
 * Apply and the reset menu item are handed to the presenter, while goBack and clearFilters are its
 * ways to close the screen or confirm a reset.
 */
package com.dortevel.android.presentation.ui.dialogue.chats.filter

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.fragment.app.Fragment
import com.dortevel.android.R
import com.dortevel.android.data.database.employee.EmployeeEntity
import com.dortevel.android.databinding.FragmentChannelChatFilterBinding
import com.dortevel.android.domain.entities.dialogue.channel.Channel
import com.dortevel.android.domain.entities.dialogue.channel.ChannelKind
import com.dortevel.android.domain.entities.dialogue.chat.ChannelChatStatus
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.ui.base.BaseFragmentView
import com.dortevel.android.presentation.ui.common.EmployeeSelectionDialog
import com.dortevel.android.presentation.ui.common.FilterBottomDialogFragment
import com.dortevel.android.presentation.ui.common.inflator.Layout
import com.dortevel.android.presentation.ui.common.viewbinding.FragmentViewBindingPropertyDelegate
import com.dortevel.components.ext.orElse
import com.dortevel.components.ext.view.addChipMultiply
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.moxyPresenter

@Layout(layoutId = R.layout.fragment_channel_chat_filter)
class ChannelChatFilterFragment : BaseFragmentView(), ChannelChatFilterView {

    @Inject
    lateinit var presenterProvider: Provider<ChannelChatFilterPresenter>
    /**
     * presenterProvider.get() runs only when Moxy needs a new presenter instance, so
     * presenterProvider must already be injected by then.
     */
    override val presenter: ChannelChatFilterPresenter by moxyPresenter {
        presenterProvider.get()
    }

    // Binds to the root layout view found inside the fragment's view
    private val binding: FragmentChannelChatFilterBinding by FragmentViewBindingPropertyDelegate { fragment: Fragment ->
        FragmentChannelChatFilterBinding.bind(
            fragment.requireView().findViewById(R.id.fragment_channel_chat_filter_layout)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so that presenterProvider is set before the base
        // class's onCreate can reach the presenter.
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)
        // Without this call onCreateOptionsMenu is never invoked, and the reset item would not
        // appear.
        setHasOptionsMenu(true)
    }

    override fun setupView(savedInstanceState: Bundle?) {
        super.setupView(savedInstanceState)
        with(binding) {
            // Listeners go on the inner editText of each selector. If editText is null, no
            // listener is set and tapping that field does nothing.
            selectorChannelChatResponsible.editText?.setOnClickListener {
                presenter.openEmployeeSelectionDialog()
            }
            selectorChannelChatChannel.editText?.setOnClickListener {
                presenter.openChannelSelectionDialog()
            }
            selectorChannelChatStatus.editText?.setOnClickListener {
                presenter.openChannelChatStatusSelectionDialog()
            }
            selectorChannelChatKind.editText?.setOnClickListener {
                presenter.openChannelChatKindSelectionDialog()
            }
            buttonApply.setOnClickListener {
                presenter.applyFilter()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.reset_filter, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Returning true marks the reset item as handled. Every other item falls through to
            // super.
            R.id.resetFilter -> {
                presenter.onResetFilterClick()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun openEmployeeSelectionDialog(workspaceId: Int, selectionIds: ArrayList<Int>) {
        // Employees listed in selectionIds start out selected. Each toggle reaches the presenter
        // separately with its isSelected flag, so the presenter builds the selection one change at
        // a time. Using childFragmentManager ties the dialog to this fragment.
        EmployeeSelectionDialog.createDialog(
            workspaceId = workspaceId,
            isMultiSelection = true,
            selectionIds = selectionIds,
            customTitle = getString(R.string.channel_filter_label_responsible),
        ).onItemSelected { employee, isSelected -> presenter.selectEmployee(employee, isSelected) }
            .show(childFragmentManager, null)
    }

    override fun openChannelSelectionDialog(
        channels: List<Channel>,
        selectedChannels: List<Channel>
    ) {
        FilterBottomDialogFragment.createDialog<Channel>()
            .setTitle(R.string.channel_filter_label_channel)
            .setSelectionMode(FilterBottomDialogFragment.SelectionMode.MULTI)
            .setItems(channels, selectedChannels.map { it.hashCode() }.toMutableSet())
            .setIdentifyProperty(Channel::name)
            .onItemClick { channel, isSelected -> presenter.selectChannel(channel, isSelected) }
            .show(childFragmentManager, null)
    }

    override fun openChannelChatStatusSelectionDialog(selectedChannelChatStatuses: List<ChannelChatStatus>) {
        FilterBottomDialogFragment.createDialog<ChannelChatStatus>()
            .setTitle(R.string.status)
            .setSelectionMode(FilterBottomDialogFragment.SelectionMode.MULTI)
            .setItems(
                ChannelChatStatus.values().toList(),
                selectedChannelChatStatuses.map { it.hashCode() }.toMutableSet()
            )
            .onItemClick { status, isSelected -> presenter.selectChannelChatStatus(status, isSelected) }
            .show(childFragmentManager, null)
    }

    override fun openChannelChatKindSelectionDialog(selectedChannelChatKinds: List<ChannelKind>) {
        FilterBottomDialogFragment.createDialog<ChannelKind>()
            .setTitle(R.string.channel_filter_label_kind)
            .setSelectionMode(FilterBottomDialogFragment.SelectionMode.MULTI)
            .setItems(
                ChannelKind.values().toList(),
                selectedChannelChatKinds.map { it.hashCode() }.toMutableSet()
            )
            .onItemClick { kinds, isSelected -> presenter.selectChannelChatKind(kinds, isSelected) }
            .show(childFragmentManager, null)
    }

    override fun setupSelectedEmployees(employees: List<EmployeeEntity>) {
        with(binding) {
            // The field shows a count, for example "3" formatted into selected_count for three
            // employees, or label_all when the list is empty.
            if (employees.isNotEmpty()) {
                selectorChannelChatResponsible.editText?.setText(
                    getString(R.string.selected_count, employees.size)
                )
            } else {
                selectorChannelChatResponsible.editText?.setText(R.string.label_all)
            }
            // The chips are rebuilt from the list. Tapping a chip's action deselects that employee
            // through the presenter, the same path as unchecking it in the dialog.
            chipGroupResponsibles.addChipMultiply(employees, EmployeeEntity::fullName) {
                presenter.selectEmployee(it, false)
            }
        }
    }

    override fun setupSelectedChannels(channels: List<Channel>) {
        with(binding) {
            if (channels.isNotEmpty()) {
                selectorChannelChatChannel.editText?.setText(
                    getString(R.string.selected_count, channels.size)
                )
            } else {
                selectorChannelChatChannel.editText?.setText(R.string.label_all)
            }
            // Channel chips are labelled by name, and tapping one deselects that channel through
            // the presenter.
            chipGroupChannels.addChipMultiply(channels, Channel::name) {
                presenter.selectChannel(it, false)
            }
        }
    }

    override fun setupSelectedChannelChatStatuses(channelChatStatuses: List<ChannelChatStatus>) {
        // Statuses are shown by their title resources, and distinct keeps titles shared by several
        // statuses from repeating. For example, titles A, A and B give "A, B" with joinToString's
        // default separator. An empty list becomes null at takeIf, so orElse supplies label_all.
        binding.selectorChannelChatStatus.editText?.setText(
            channelChatStatuses
                .takeIf { it.isNotEmpty() }
                ?.map { it.titleResId }
                ?.distinct()
                ?.joinToString { getString(it) }
                .orElse(getString(R.string.label_all))
        )
    }

    override fun setupSelectedChannelChatKinds(channelChatKinds: List<ChannelKind>) {
        // Same text rule as for statuses: duplicate titles are shown once, and an empty selection
        // shows label_all.
        binding.selectorChannelChatKind.editText?.setText(
            channelChatKinds
                .takeIf { it.isNotEmpty() }
                ?.map { it.titleResId }
                ?.distinct()
                ?.joinToString { getString(it) }
                .orElse(getString(R.string.label_all))
        )
    }

    override fun goBack() {
        // If mainActivity is null, nothing happens.
        mainActivity
            ?.onBackPressed()
    }

    override fun clearFilters() {
        // Only a message is shown here, and no field is changed by this method.
        snackBarLong(getString(R.string.filter_has_cleared))
    }
}
