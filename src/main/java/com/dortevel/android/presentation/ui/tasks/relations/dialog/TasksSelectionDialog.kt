/*
 * A bottom-sheet dialog lets the user search a paginated list of RelationObject items and pick
 * one, or several in multi-selection mode. Callers configure it through chained setters or
 * showDialog before it is shown. The presenter loads items on resume, on each query change and on
 * each pagination offset change, then pushes results back through loadData, the progress methods
 * and the empty view. A click fires both callback styles. Single mode closes at once, while multi
 * mode stays open until Done.
 */
package com.dortevel.android.presentation.ui.tasks.relations.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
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
import com.dortevel.android.presentation.presenter.common.TaskSelectionPresenter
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
import kotlin.jvm.JvmStatic

@Layout(layoutId = R.layout.dialog_search)
class TasksSelectionDialog : BaseBottomSheetDialog(), SearchSelectionView<RelationObject>,
    OnItemSelectionListener<RelationObject>, RelationSelectorInterface {

    companion object {
        @JvmStatic
        fun createDialog(): TasksSelectionDialog = TasksSelectionDialog()
    }

    // Binds to the root layout of the already created fragment view
    private val binding: DialogSearchBinding by FragmentViewBindingPropertyDelegate { _: Fragment ->
        DialogSearchBinding.bind(requireView().findViewById<View>(R.id.dialog_search_layout))
    }

    /* Presenter */

    override val presenter: TaskSelectionPresenter by moxyPresenter { TaskSelectionPresenter() }

    /* Fields */

    private var adapter: BaseRecyclerViewAdapter<*>? = null
    /**
     * Read by setupView for the Done button and by loadData to choose and cast the adapter, so it
     * must be set before the dialog is shown.
     */
    private var isMultiSelection: Boolean = false

    /**
     * Holds server ids. Single mode hides items with these ids, and multi mode passes them to the
     * adapter as preselected.
     */
    private var selectionIds: Set<Int> = setOf()
    private var onItemSelected: (task: RelationObject, selected: Boolean) -> Unit = { _, _ -> }
    private var onMultiSelectionDone: () -> Unit = {}
    /**
     * Receives title, id, serverId, serverUuid and the selected flag, in the order onItemClick
     * passes them.
     */
    private var getItemOnSelected: (String, Int, Int, String?, Boolean) -> Unit = { _, _, _, _, _ -> }
    private var onButtonDoneClick: () -> Unit = {}

    private val paginationListener: PaginationListener by lazy { PaginationListener() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // repeatOnLifecycle runs this block while the view is RESUMED and cancels it when the view
        // drops below that state. Each offset reported by the scroll listener asks the presenter
        // for the next page.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                paginationListener.onOffsetChanged { offset ->
                    presenter.onLoadMore(offset)
                }
            }
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        // Clears the pagination offset along with the view, as onDismiss also does.
        paginationListener.resetOffset()
        super.onDestroyView()
    }

    /* Base methods override */

    override fun onResume() {
        super.onResume()
        // Items are requested again on every resume, not only on the first one.
        presenter.loadItems()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Dropping the adapter makes the next loadData build a new one with the current mode and
        // selection.
        adapter = null
        paginationListener.resetOffset()
        super.onDismiss(dialog)
    }

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            textViewDialogTitle.setText(R.string.task_filter)
            textInputSearch.editText?.let {
                // Every text change sends the query to the presenter.
                hideKeyboard(view, it)
                it.afterTextChanged { query ->
                    presenter.onQueryChanged(query)
                }
            }
            recyclerView.addOnScrollListener(paginationListener)
            buttonDone.apply {
                visibleIf(isMultiSelection)
                setOnClickListener {
                    // onButtonDoneClick runs before onMultiSelectionDone, and the dialog is
                    // dismissed after both.
                    onButtonDoneClick.invoke()
                    onMultiSelectionDone.invoke()
                    dismiss()
                }
            }
        }
    }

    /* OnItemSelectionListener implementation */

    override fun onItemClick(item: RelationObject, selected: Boolean) {
        onItemSelected.invoke(item, selected)
        // Feeds the five-argument callback used through RelationSelectorInterface.
        getItemOnSelected.invoke(item.title,item.id,item.serverId,item.serverUuid,selected)
        // In single mode the first click closes the dialog.
        if (!isMultiSelection) {
            dismiss()
        }
    }

    /* SearchSelectionView implementation */

    override fun changeVisibilityEmptyView(visible: Boolean) {
        binding.textViewEmpty.visibleIf(visible)
    }

    override fun loadData(items: List<RelationObject>) {
        // With selectionIds {5} and items whose serverIds are 4, 5 and 6, the filtered list holds
        // 4 and 6. Multi mode ignores this list and uses all items.
        val updateItems: List<RelationObject> = if (selectionIds.isNotEmpty()) {
            items.filter { !selectionIds.contains(it.serverId) }
        } else {
            items
        }

        // Once an adapter exists, new pages or query results only update it. The cast relies on
        // the mode being unchanged since the adapter was created.
        adapter?.let {
            if (isMultiSelection) {
                (it as RelationObjectMultiSelectionAdapter).updateAdapter(items)
            } else if (!isMultiSelection) {
                (it as RelationObjectSelectionAdapter).updateAdapter(updateItems)
            }
        } ?: run {
            // The first load creates the adapter. Multi mode gets a mutable copy of selectionIds,
            // so the adapter's edits do not touch the field. Single mode gets the set's first id,
            // or null when the set is empty.
            adapter = if (isMultiSelection) {
                RelationObjectMultiSelectionAdapter(
                    items = items,
                    selectedIds = selectionIds.toMutableSet(),
                    listener = this,
                )
            } else {
                RelationObjectSelectionAdapter(updateItems, selectionIds.firstOrNull(), this)
            }
            binding.recyclerView.adapter = adapter
        }
    }

    override fun showProgress() {
        binding.progressBar.visible()
    }

    override fun hideProgress() {
        binding.progressBar.gone()
    }

    /**
     * Lets the presenter restart the offset count kept by the scroll listener.
     */
    override fun resetOffset() {
        paginationListener.resetOffset()
    }

    /* Setup and RelationSelectorInterface implementation */

    fun setSelectionMode(selectionMode: SearchSelectionMode): TasksSelectionDialog {
        // Returns this so the setup calls can be chained.
        isMultiSelection = selectionMode.isMulti
        return this
    }

    fun onItemSelected(action: (RelationObject, Boolean) -> Unit): TasksSelectionDialog {
        onItemSelected = action
        return this
    }

    /**
     * The interface form of onItemSelected, alongside the two-argument overload above.
     */
    override fun onItemSelected(action: (String, Int, Int, String?, Boolean) -> Unit): RelationSelectorInterface {
        getItemOnSelected = action
        return this
    }

    fun setSelectionIds(selectionIds: Set<Int>): TasksSelectionDialog {
        this.selectionIds = selectionIds
        return this
    }

    override fun onMultiSelectionDone(action: () -> Unit): RelationSelectorInterface {
        onMultiSelectionDone = action
        return this
    }

    fun setOnDoneClick(action: () -> Unit): TasksSelectionDialog {
        onButtonDoneClick = action
        return this
    }

    override fun showDialog(
        fragmentManager: FragmentManager,
        workspaceId: Int,
        isMultiSelection: Boolean,
        selectedIds: ArrayList<String>
    ) {
        // The ids arrive as strings and are parsed with toInt, so a non-numeric entry throws. The
        // mode is stored before show so that setupView and loadData can read it.
        selectionIds = selectedIds.map { it.toInt() }.toSet()
        this.isMultiSelection = isMultiSelection
        show(fragmentManager, null)
    }
}
