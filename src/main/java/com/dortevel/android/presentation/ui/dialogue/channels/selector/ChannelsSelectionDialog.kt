/*
 * Shows a bottom-sheet list of channels that can be searched and paged, where the user picks one
 * channel or several. createDialog stores the mode, the preselected ids and the query map in the
 * arguments, and the lazy fields read them from there. The presenter supplies data through
 * showItems, the progress methods and the empty-state method. In single mode a tap runs the item
 * callback and closes the dialog. In multi mode taps build up a list, and the Done button passes
 * that list on.
 */
package com.dortevel.android.presentation.ui.dialogue.channels.selector

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dortevel.android.R
import com.dortevel.android.databinding.DialogSearchBinding
import com.dortevel.android.domain.entities.dialogue.channel.Channel
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.adapter.selections.SelectionAdapter
import com.dortevel.android.presentation.adapter.selections.SelectionListener
import com.dortevel.android.presentation.adapter.selections.SelectionType
import com.dortevel.android.presentation.ui.base.BaseBottomSheetDialog
import com.dortevel.android.presentation.ui.common.inflator.Layout
import com.dortevel.android.presentation.ui.common.viewbinding.FragmentViewBindingPropertyDelegate
import com.dortevel.android.presentation.view.common.BaseBottomSelectionView
import com.dortevel.components.ext.view.afterTextChanged
import com.dortevel.components.ext.view.gone
import com.dortevel.components.ext.view.visible
import com.dortevel.components.ext.view.visibleIf
import com.dortevel.components.pagination.PaginationListener
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch
import moxy.ktx.moxyPresenter

@Layout(layoutId = R.layout.dialog_search)
class ChannelsSelectionDialog : BaseBottomSheetDialog(), BaseBottomSelectionView<Channel>,
    SelectionListener<Channel> {

    @Inject
    lateinit var presenterProvider: Provider<ChannelsSelectionPresenter>

    /**
     * The presenter comes from the injected provider, so injection has to finish before anything
     * reads presenter.
     */
    override val presenter by moxyPresenter { presenterProvider.get() }

    internal val isMultiSelection: Boolean by lazy {
        // If there are no arguments or the value is not a Boolean, the dialog uses single
        // selection.
        arguments?.get("is_multiselect_enabled") as? Boolean ?: false
    }

    @Suppress("UNCHECKED_CAST")
    internal val selectionIds: ArrayList<Int> by lazy {
        // Preselected ids go to the adapter's checked state and are matched against loaded items
        // in showItems.
        arguments?.get("selected_ids") as? ArrayList<Int> ?: arrayListOf()
    }

    @Suppress("UNCHECKED_CAST")
    private val queryMap: HashMap<String, String> by lazy {
        arguments?.get("asset_query_map") as? HashMap<String, String> ?: hashMapOf()
    }

    internal val paginationListener: PaginationListener by lazy { PaginationListener() }

    /**
     * Holds the channels picked in multi mode, including preselected ones once their items have
     * loaded.
     */
    private val selectionsChannelChats: MutableList<Channel> = mutableListOf()
    /**
     * Records the preselected ids already matched, so a later page or a repeated result does not
     * add the same channel twice.
     */
    private val collectedPreselectedIds: MutableSet<Int> = mutableSetOf()

    private val adapter by lazy {
        // The adapter gets a copy of selectionIds, so its own checked state is separate from that
        // list.
        SelectionAdapter(
            listener = this,
            selectionType = if (isMultiSelection) SelectionType.MULTI else SelectionType.SINGLE,
            selectedIds = selectionIds.toMutableSet(),
            selectedChecker = { channel -> channel.id },
            title = Channel::name,
            subtitle = Channel::source
        )
    }

    private val binding: DialogSearchBinding by FragmentViewBindingPropertyDelegate { _: Fragment ->
        DialogSearchBinding.bind(requireView().findViewById<View>(R.id.dialog_search_layout))
    }

    private var onItemSelected: (Channel, Boolean) -> Unit = { _, _ -> }

    private var onMultiSelectionDone: (List<Channel>) -> Unit = { }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so presenterProvider is set before the presenter
        // is first read.
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)
        // The map is lazy and is read once, so later changes to the arguments do not reach the
        // presenter.
        presenter.queryMap = queryMap
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Offset changes are collected only while the view is resumed, and collection restarts
            // on each resume; each offset asks the presenter for the next page.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                paginationListener.onOffsetChanged { offset -> presenter.onLoadMore(offset) }
            }
        }
    }

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        super.setupView(view, savedInstanceState)
        binding.textInputSearch.editText?.afterTextChanged { presenter.onQueryChanged(it) }
        binding.textViewDialogTitle.text = getString(R.string.label_channel)
        binding.recyclerView.adapter = adapter
        binding.buttonDone.run {
            visibleIf(isMultiSelection)
            setOnClickListener {
                // A copy is passed, so the callback never sees later changes to the working list.
                onMultiSelectionDone.invoke(selectionsChannelChats.toList())
                dismiss()
            }
        }
    }

    override fun onItemSelected(item: Channel, selected: Boolean) {
        when {
            isMultiSelection -> {
                // remove finds the item by Channel equality, so a matching instance is needed to
                // unselect it.
                if (selected) selectionsChannelChats.add(item)
                else selectionsChannelChats.remove(item)
            }
            // Single mode reports the tap and closes the dialog straight away.
            !isMultiSelection -> {
                onItemSelected.invoke(item, selected)
                dismiss()
            }
        }
    }

    override fun showItems(items: List<Channel>) {
        // With selectionIds [3, 7], a first page that holds only channel 3 adds 3. A later page
        // that holds 7 adds 7 and skips 3, which is already recorded.
        selectionIds.forEach { id ->
            if (id in collectedPreselectedIds) return@forEach
            items.find { it.id == id }?.also {
                selectionsChannelChats.add(it)
                collectedPreselectedIds.add(id)
            }
        }
        adapter.setItems(items)
    }

    override fun changeVisibilityEmptyView(visible: Boolean) {
        binding.textViewEmpty.visibleIf(visible)
    }

    override fun showProgress() {
        binding.progressBar.visible()
    }

    override fun hideProgress() {
        binding.progressBar.gone()
    }

    fun setQueryMap(queryMap: HashMap<String, String>? = null): ChannelsSelectionDialog {
        // This writes only into existing arguments and must run before onCreate, because queryMap
        // is read once and lazily.
        queryMap?.also { arguments?.putSerializable("asset_query_map", it) }
        return this
    }

    fun onItemSelected(action: (Channel, Boolean) -> Unit): ChannelsSelectionDialog {
        onItemSelected = action
        return this
    }

    fun onMultiSelectionDone(action: (List<Channel>) -> Unit): ChannelsSelectionDialog {
        onMultiSelectionDone = action
        return this
    }

    companion object {
        @JvmOverloads
        fun createDialog(
            workspaceId: Int,
            isMultiSelection: Boolean,
            selectionIds: ArrayList<Int>,
            queryMap: HashMap<String, String>? = null
        ): ChannelsSelectionDialog = ChannelsSelectionDialog().apply {
            // A null queryMap is stored as null and read back as an empty map.
            arguments = bundleOf(
                "workspaceId" to workspaceId,
                "is_multiselect_enabled" to isMultiSelection,
                "selected_ids" to selectionIds,
                "asset_query_map" to queryMap
            )
        }
    }
}
