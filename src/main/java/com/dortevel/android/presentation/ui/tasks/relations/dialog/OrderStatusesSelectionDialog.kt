/*
 * Shows a searchable bottom-sheet list of order statuses that the user can pick from, one at a
 * time or several at once. Callers set it up with chained setters or showDialog. The presenter
 * loads items on every resume and hands them to loadData, which drops entries already selected and
 * then builds or refreshes the adapter for the current mode. Scrolling drives PaginationListener
 * offsets into presenter.onLoadMore, and typing in the search field goes to onQueryChanged. An
 * item click fires both selection callbacks; single mode closes at once, while multi mode waits
 * for the done button.
 */
package com.dortevel.android.presentation.ui.tasks.relations.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dortevel.android.R
import com.dortevel.android.databinding.DialogSearchBinding
import com.dortevel.android.domain.entities.RelationObject
import com.dortevel.android.feature.relations.ui.RelationSelectorInterface
import com.dortevel.android.presentation.adapter.base.OnItemSelectionListener
import com.dortevel.android.presentation.adapter.common.RelationObjectMultiSelectionAdapter
import com.dortevel.android.presentation.adapter.common.RelationObjectSelectionAdapter
import com.dortevel.android.presentation.presenter.common.OrderStatusSelectionPresenter
import com.dortevel.android.presentation.ui.base.BaseBottomSheetDialog
import com.dortevel.android.presentation.ui.common.dialog.search.SearchSelectionMode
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

@Layout(layoutId = R.layout.dialog_search)
class OrderStatusesSelectionDialog : BaseBottomSheetDialog(), SearchSelectionView<RelationObject>,
    OnItemSelectionListener<RelationObject>, RelationSelectorInterface {

    companion object {
        @JvmStatic
        fun createDialog() = OrderStatusesSelectionDialog()
    }

    private val binding: DialogSearchBinding by FragmentViewBindingPropertyDelegate {
        DialogSearchBinding.bind(it.requireView().findViewById(R.id.dialog_search_layout))
    }

    /**
     * The lambda reads queryMap when the presenter is created, so setQueryMap has to run before
     * that point; changes made later do not reach this presenter.
     */
    override val presenter: OrderStatusSelectionPresenter by moxyPresenter {
        OrderStatusSelectionPresenter(queryMap)
    }

    private var queryMap: Map<String, String> = emptyMap()

    private var isMultiSelection = false
    /**
     * Matched against each item's serverUuid, not its id, when loadData filters.
     */
    private var selectionIds: Set<String> = setOf()
    /**
     * Kept between loadData calls so that later pages and query results update the same adapter.
     * It is cleared on dismiss.
     */
    private var adapter: BaseRecyclerViewAdapter<*>? = null
    private var itemSelectedCallback: ((RelationObject, Boolean) -> Unit) = { _, _ -> }
    /**
     * Receives title, id, serverId, serverUuid and the selected flag, in that order.
     */
    private var itemOnSelectedCallback: ((String, Int, Int, String?, Boolean) -> Unit) = { _, _, _, _, _ -> }
    private var onButtonDoneClick: () -> Unit = {}

    /**
     * The same instance is both the RecyclerView scroll listener and the source of offsets
     * collected in onCreateView.
     */
    internal val paginationListener by lazy { PaginationListener() }

    override fun showDialog(
        fragmentManager: FragmentManager,
        workspaceId: Int,
        isMultiSelection: Boolean,
        selectedIds: ArrayList<String>
    ) {
        this.isMultiSelection = isMultiSelection
        // Duplicate ids collapse into one entry here.
        this.selectionIds = selectedIds.toSet()
        show(fragmentManager, null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Collection runs only while the view is RESUMED and restarts on each resume, so offset
        // changes request pages only while the dialog is in front.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                paginationListener.onOffsetChanged {
                    presenter.onLoadMore(it)
                }
            }
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Each resume triggers a fresh load, including the first display.
        presenter.loadItems()
    }

    override fun onDestroyView() {
        // The offset is reset before the view goes, so a recreated view does not continue from the
        // old offset.
        paginationListener.resetOffset()
        super.onDestroyView()
    }

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            textViewDialogTitle.setText(R.string.title_order)
            textInputSearch.editText?.let {
                hideKeyboard(view, it)
                it.afterTextChanged {
                    presenter.onQueryChanged(it)
                }
            }
            recyclerView.addOnScrollListener(paginationListener)
            // Only multi selection needs an explicit confirm step.
            buttonDone.visibleIf(isMultiSelection)
            buttonDone.setOnClickListener {
                // The done callback runs before the dialog closes.
                onButtonDoneClick.invoke()
                dismiss()
            }
        }
    }

    override fun onItemClick(item: RelationObject, selected: Boolean) {
        itemSelectedCallback.invoke(item, selected)
        itemOnSelectedCallback.invoke(
            item.title,
            item.id,
            item.serverId,
            item.serverUuid,
            selected
        )
        // In single mode the first click is final, so both callbacks fire once and then the dialog
        // closes.
        if (!isMultiSelection) {
            dismiss()
        }
    }

    override fun changeVisibilityEmptyView(isVisible: Boolean) {
        binding.textViewEmpty.visibleIf(isVisible)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Dropping the adapter makes the next loadData after a re-show build a new one for the new
        // RecyclerView.
        adapter = null
        super.onDismiss(dialog)
    }

    override fun loadData(items: List<RelationObject>) {
        // Items that are already selected are left out of the list
        val resultItems = if (selectionIds.isNotEmpty()) {
            // For example, with selectionIds {"a"} and items whose serverUuid values are "a" and
            // "b", only "b" is shown.
            items.filterNot { it.serverUuid in selectionIds }
        } else {
            items
        }
        adapter.let {
            when (it) {
                null -> {
                    // The multi adapter starts with an empty selected set keyed by
                    // RelationObject::id. The single adapter starts with no preselected item.
                    val adapterResult = if (isMultiSelection) {
                        RelationObjectMultiSelectionAdapter(
                            resultItems,
                            mutableSetOf(),
                            this@OrderStatusesSelectionDialog,
                            RelationObject::id
                        )
                    } else {
                        RelationObjectSelectionAdapter(
                            resultItems,
                            null,
                            this@OrderStatusesSelectionDialog
                        )
                    }
                    adapter = adapterResult
                    binding.recyclerView.adapter = adapterResult
                }

                else -> {
                    // The cast assumes the selection mode is the same as when the adapter was
                    // built.
                    if (isMultiSelection) {
                        (it as RelationObjectMultiSelectionAdapter).updateAdapter(resultItems)
                    } else {
                        (it as RelationObjectSelectionAdapter).updateAdapter(resultItems)
                    }
                }
            }
        }
    }

    override fun showProgress() {
        binding.progressBar.visible()
    }

    override fun hideProgress() {
        binding.progressBar.gone()
    }

    override fun resetOffset() {
        paginationListener.resetOffset()
    }

    /**
     * Set this before setupView and the first loadData, because both the done button and the
     * adapter type read it.
     */
    fun setSelectionMode(selectionMode: SearchSelectionMode) = apply {
        isMultiSelection = selectionMode.isMulti
    }

    fun setQueryMap(queryMap: Map<String, String>) = apply {
        this.queryMap = queryMap
    }

    fun onItemSelected(action: (RelationObject, Boolean) -> Unit) = apply {
        itemSelectedCallback = action
    }

    /**
     * Fills a separate field from the RelationObject callback above, so both can be set and both
     * fire on a click.
     */
    override fun onItemSelected(action: (String, Int, Int, String?, Boolean) -> Unit): RelationSelectorInterface {
        this.itemOnSelectedCallback = action
        return this
    }

    fun setOnDoneClick(action: () -> Unit) = apply {
        onButtonDoneClick = action
    }

    fun setSelectionIds(selectionIds: Set<String>) = apply {
        this.selectionIds = selectionIds
    }

    /**
     * Writes the same field as setOnDoneClick, so whichever is called last takes effect.
     */
    override fun onMultiSelectionDone(action: () -> Unit): RelationSelectorInterface {
        this.onButtonDoneClick = action
        return this
    }
}
