/*
 * Bottom-sheet dialog that lets the user pick one or several channel chats from a searchable list.
 * createDialog packs the selection mode, preselected ids and an optional query map into the
 * arguments. onCreate injects the presenter and gives it the query map, and text typed in the
 * search field goes to the presenter as a query. The presenter sends results back through
 * showItems and the progress and empty-view methods. Taps arrive via onItemSelected and either
 * fire the single-item callback or accumulate until Done passes them to the multi-selection
 * callback.
 */
package com.dortevel.android.presentation.ui.dialogue.common

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.dortevel.android.R
import com.dortevel.android.databinding.DialogSearchBinding
import com.dortevel.android.domain.entities.dialogue.chat.ChannelChat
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
import moxy.ktx.moxyPresenter
import javax.inject.Inject
import javax.inject.Provider

@Layout(R.layout.dialog_search)
class ChannelChatSelectionDialog : BaseBottomSheetDialog(), BaseBottomSelectionView<ChannelChat>,
    SelectionListener<ChannelChat> {

    @Inject
    lateinit var presenterProvider: Provider<ChannelChatSelectionPresenter>
    override val presenter: ChannelChatSelectionPresenter by moxyPresenter {
        presenterProvider.get()
    }

    /**
     * Falls back to single selection when the argument is missing or is not a Boolean.
     */
    private val isMultiSelection by lazy {
        arguments?.get(IS_MULTI_SELECTION_KEY) as? Boolean ?: false
    }

    private val selectionIds: ArrayList<Int> by lazy {
        arguments?.get(SELECTION_IDS_KEY) as? ArrayList<Int> ?: ArrayList()
    }

    private val queryMap: HashMap<String, String> by lazy {
        arguments?.get(QUERY_MAP_KEY) as? HashMap<String, String> ?: HashMap()
    }

    /**
     * The adapter receives a new set built from the preselected ids, so selection changes inside
     * it never alter selectionIds; the id lambda is the key it matches those ids against.
     */
    private val adapter: SelectionAdapter<ChannelChat> by lazy {
        SelectionAdapter<ChannelChat>(
            this,
            selectionIds.toMutableSet(),
            if (isMultiSelection)
                SelectionType.MULTI
            else
                SelectionType.SINGLE,
            { it.id },
            title = ChannelChat::fullName,
            subtitleResId = ChannelChat::channelKindResId,
            avatar = ChannelChat::avatar
        )
    }
    /**
     * Chats picked in multi mode; it is seeded with preselected chats as they appear in loaded
     * items, then grows and shrinks with each tap.
     */
    private val selectionsChannelChats = mutableListOf<ChannelChat>()
    /**
     * Ids already copied into selectionsChannelChats, so reloading items after each query never
     * adds the same preselected chat twice.
     */
    private val collectedPreselectedIds = mutableSetOf<Int>()

    private val binding by FragmentViewBindingPropertyDelegate { _: Fragment ->
        DialogSearchBinding.bind(requireView().findViewById<View>(R.id.dialog_search_layout))
    }

    private var itemSelectedCallback: (item: ChannelChat, toSelect: Boolean) -> Unit = { _, _ -> }
    private var multiSelectionDoneCallback: (items: List<ChannelChat>) -> Unit = { _ -> }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so presenterProvider is set before the
        // moxyPresenter delegate can ask it for a presenter.
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)
        presenter.queryMap = queryMap
    }

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        super.setupView(view, savedInstanceState)
        binding.textInputSearch.editText?.afterTextChanged {
            presenter.onQueryChanged(it)
        }
        binding.textViewDialogTitle.text =
            getString(R.string.channel_chat_selection_dialog_title)
        binding.recyclerView.adapter = adapter
        binding.buttonDone.apply {
            visibleIf(isMultiSelection)
            setOnClickListener {
                // toList hands out a snapshot, so the callback's list is not changed by later
                // taps.
                multiSelectionDoneCallback(selectionsChannelChats.toList())
                dismiss()
            }
        }
    }

    /**
     * In single mode a tap calls the callback and always dismisses, even when toSelect is false.
     */
    override fun onItemSelected(item: ChannelChat, toSelect: Boolean) {
        if (isMultiSelection)
            if (toSelect) selectionsChannelChats.add(item) else selectionsChannelChats.remove(item)
        else if (!isMultiSelection)
            itemSelectedCallback(item, toSelect).also { dismiss() }
    }

    /**
     * Example: with selectionIds [3, 7], a first load containing only id 3 adds chat 3; a later
     * query returning 7 adds chat 7 and skips 3.
     */
    override fun showItems(items: List<ChannelChat>) {
        // Collect the chats whose ids were passed in as preselected
        selectionIds.forEach { id ->
            if (id in collectedPreselectedIds) return@forEach
            items.firstOrNull { it.id == id }?.let {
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

    /**
     * Writes only into existing arguments, so it has an effect only after createDialog and before
     * onCreate reads the lazy queryMap; a null argument keeps the current map.
     */
    fun setQueryMap(queryMap: HashMap<String, String>? = null) = apply {
        queryMap?.let { arguments?.putSerializable(QUERY_MAP_KEY, it) }
    }

    fun onItemSelected(action: (item: ChannelChat, toSelect: Boolean) -> Unit) = apply {
        itemSelectedCallback = action
    }

    fun onMultiSelectionDone(action: (items: List<ChannelChat>) -> Unit) = apply {
        multiSelectionDoneCallback = action
    }

    companion object {

        private const val IS_MULTI_SELECTION_KEY = "is_multiselect_enabled"
        private const val SELECTION_IDS_KEY = "selected_ids"
        private const val QUERY_MAP_KEY = "asset_query_map"

        /**
         * Lets Java callers omit queryMap.
         */
        @JvmOverloads
        fun createDialog(
            workspaceId: Int,
            isMultiSelection: Boolean,
            selectionIds: ArrayList<Int>,
            queryMap: HashMap<String, String>? = null
        ) = ChannelChatSelectionDialog().apply {
            // A null queryMap is stored as null, so the lazy read falls back to an empty map.
            this.arguments = bundleOf(
                "workspaceId" to workspaceId,
                IS_MULTI_SELECTION_KEY to isMultiSelection,
                SELECTION_IDS_KEY to selectionIds,
                QUERY_MAP_KEY to queryMap
            )
        }
    }
}
