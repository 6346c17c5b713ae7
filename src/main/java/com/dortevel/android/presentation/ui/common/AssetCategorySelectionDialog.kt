/*
 * Shows a bottom-sheet dialog where the user picks asset categories from a searchable, paginated
 * list, in either single or multi-selection mode. Callers configure it with the chained setters
 * for initial ids, mode and callbacks before it is shown, because setupView and the first loadData
 * read those values. The Moxy presenter loads items on each resume, on query edits and on
 * pagination offsets, then pushes results back through loadData. loadData computes each category's
 * path and creates or refreshes the adapter. A click dismisses the dialog in single mode; in multi
 * mode clicks accumulate in presenter.selectedItems, which the done button hands to the callback.
 */
package com.dortevel.android.presentation.ui.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dortevel.android.R
import com.dortevel.android.databinding.DialogSearchBinding
import com.dortevel.android.domain.entities.assets.AssetCategory
import com.dortevel.android.presentation.adapter.base.OnItemSelectionListener
import com.dortevel.android.presentation.adapter.common.AssetCategoryMultiSelectionAdapter
import com.dortevel.android.presentation.adapter.common.AssetCategorySelectionAdapter
import com.dortevel.android.presentation.presenter.common.AssetCategorySelectionPresenter
import com.dortevel.android.presentation.ui.base.BaseBottomSheetDialog
import com.dortevel.android.presentation.ui.common.dialog.search.SearchSelectionView
import com.dortevel.android.presentation.ui.common.inflator.Layout
import com.dortevel.android.presentation.ui.common.viewbinding.FragmentViewBindingPropertyDelegate
import com.dortevel.components.adapter.BaseRecyclerViewAdapter
import com.dortevel.components.ext.view.afterTextChanged
import com.dortevel.components.ext.view.gone
import com.dortevel.components.ext.view.visible
import com.dortevel.components.ext.view.visibleIf
import com.dortevel.components.pagination.PaginationListener
import kotlinx.coroutines.launch
import moxy.ktx.moxyPresenter

@Layout(R.layout.dialog_search)
class AssetCategorySelectionDialog : BaseBottomSheetDialog(), SearchSelectionView<AssetCategory>, OnItemSelectionListener<AssetCategory> {

    companion object {
        @JvmStatic
        fun createDialog() = AssetCategorySelectionDialog()
    }

    // Binds to the dialog's root layout inside the inflated view
    private val binding: DialogSearchBinding by FragmentViewBindingPropertyDelegate { _: Fragment ->
        DialogSearchBinding.bind(requireView().findViewById(R.id.dialog_search_layout))
    }

    override val presenter by moxyPresenter { AssetCategorySelectionPresenter() }

    /**
     * Both callbacks default to no-ops, so registering either one is optional.
     */
    private var onItemSelected: (AssetCategory, Boolean) -> Unit = { _, _ -> }
    private var onMultiSelectionDone: (List<AssetCategory>) -> Unit = {}
    private var adapter: BaseRecyclerViewAdapter<*>? = null
    /**
     * Initially selected category ids; single mode uses only the first one, and an empty list
     * means nothing is preselected.
     */
    private var selectionId = arrayListOf<Int>()
    private var isMultiSelection = false

    /**
     * Pagination listener for the categories list
     */
    internal val paginationListener by lazy { PaginationListener() }

    /**
     * Each offset reported by the scroll listener is forwarded to the presenter; repeatOnLifecycle
     * cancels the collection when the view leaves RESUMED and restarts it when it returns.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                paginationListener.onOffsetChanged { offset -> presenter.onLoadMore(offset) }
            }
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Clears the stored offset so a recreated view paginates from the start again.
     */
    override fun onDestroyView() {
        paginationListener.resetOffset()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the list is reloaded each time the dialog comes back to the
        // foreground.
        presenter.loadItems()
    }

    override fun setupView(contentView: View, savedInstanceState: Bundle?) = with(binding) {
        textViewDialogTitle.setText(R.string.label_asset_category)

        textInputSearch.editText?.apply {
            hideKeyboard(contentView, this)

            afterTextChanged { presenter.onQueryChanged(it) }
        }

        buttonDone.apply {
            // The done button appears only in multi mode, so setIsMultiSelection must be called
            // before the view is set up.
            visibleIf(isMultiSelection)

            setOnClickListener {
                onMultiSelectionDone(presenter.selectedItems)
                dismiss()
            }
        }

        recyclerView.addOnScrollListener(paginationListener)
    }

    /**
     * The caller is notified before the mode branch, so both modes report each click; single mode
     * leaves selectedItems untouched and closes.
     */
    override fun onItemClick(item: AssetCategory, selected: Boolean) {
        onItemSelected(item, selected)

        when {
            !isMultiSelection -> dismiss()

            selected -> presenter.selectedItems.add(item)
            else -> presenter.selectedItems.remove(item)
        }
    }

    override fun changeVisibilityEmptyView(visible: Boolean) = with(binding) {
        textViewEmpty.visibleIf(visible)
    }

    override fun loadData(items: List<AssetCategory>) = with(binding) {
        // Builds each category's path by walking up its parents, e.g. Root (id 1) and Child (id 2,
        // parentId 1) give Child the fullPath "Root/Child" and the fullPathTitle "Root / Child".
        // Every ancestor must be in the same list, since first() throws when no match exists.
        items.forEach {
            var fullPath = it.title
            var fullPathTitle = it.title

            var tmp = it

            while (tmp.parentId != null) {
                val parent = items.first { candidate -> candidate.id == tmp.parentId }
                fullPath = "${parent.title}/$fullPath"
                fullPathTitle = "${parent.title} / $fullPathTitle"
                tmp = parent
            }

            it.fullPath = fullPath
            it.fullPathTitle = fullPathTitle
        }

        // The first load creates an adapter that matches the mode; later loads update that same
        // adapter, and the casts rely on the mode staying unchanged after creation.
        when (val a = adapter) {
            null -> {
                adapter = if (isMultiSelection) {
                    AssetCategoryMultiSelectionAdapter(items, selectionId.toMutableSet(), this@AssetCategorySelectionDialog)
                } else {
                    AssetCategorySelectionAdapter(items, selectionId.firstOrNull(), this@AssetCategorySelectionDialog)
                }
            }

            else -> when {
                isMultiSelection -> (a as AssetCategoryMultiSelectionAdapter).updateAdapter(items)
                !isMultiSelection -> (a as AssetCategorySelectionAdapter).updateAdapter(items)
            }
        }

        // Runs after every load, so the recycler always holds the current adapter instance.
        this@with.recyclerView.adapter = adapter
    }

    override fun showProgress() = with(binding) {
        progressBar.visible()
    }

    override fun hideProgress() = with(binding) {
        progressBar.gone()
    }

    /**
     * Lets the presenter restart pagination from the first page.
     */
    override fun resetOffset() = paginationListener.resetOffset()

    /**
     * All four setters return the dialog itself so calls can be chained after createDialog().
     */
    fun onItemSelected(action: (AssetCategory, Boolean) -> Unit) = apply {
        onItemSelected = action
    }

    fun onMultiSelectionDone(action: (List<AssetCategory>) -> Unit) = apply {
        onMultiSelectionDone = action
    }

    fun setSelectionId(selectionId: ArrayList<Int>) = apply {
        this.selectionId = selectionId
    }

    fun setIsMultiSelection(isMultiSelection: Boolean) = apply {
        this.isMultiSelection = isMultiSelection
    }
}
