/*
 * Shows a searchable, paginated bottom-sheet list of projects and reports each pick through
 * callbacks the caller supplies. A caller builds it with createDialog and the chained setters.
 * Those setters must run before the view is set up, because setupView and loadData read
 * isMultiSelection and selectionIds. The Moxy presenter is asked for items on every resume, for
 * new results on each search edit and for more pages on scroll offsets. It answers through
 * loadData, the progress and empty-view calls and resetOffset.
 */
package com.dortevel.android.presentation.ui.tasks.relations.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dortevel.android.R
import com.dortevel.android.databinding.DialogSearchBinding
import com.dortevel.android.domain.entities.RelationObject
import com.dortevel.android.presentation.adapter.base.OnItemSelectionListener
import com.dortevel.android.presentation.adapter.common.RelationObjectMultiSelectionAdapter
import com.dortevel.android.presentation.adapter.common.RelationObjectSelectionAdapter
import com.dortevel.android.presentation.presenter.common.ProjectsSelectionPresenter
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
class ProjectsSelectionDialog : BaseBottomSheetDialog(), SearchSelectionView<RelationObject>, OnItemSelectionListener<RelationObject> {

    /**
     * Bound against the dialog_search_layout view inside the inflated root, so it works only while
     * a view exists.
     */
    private val binding: DialogSearchBinding by FragmentViewBindingPropertyDelegate {
        DialogSearchBinding.bind(requireView().findViewById(R.id.dialog_search_layout))
    }

    override val presenter: ProjectsSelectionPresenter by moxyPresenter { ProjectsSelectionPresenter() }

    /**
     * Star-projected because it holds one of two adapter classes depending on the mode; null means
     * the next loadData builds a new one.
     */
    private var adapter: BaseRecyclerViewAdapter<*>? = null
    private var isMultiSelection: Boolean = false
    /**
     * Server ids the caller already chose; when empty, nothing is filtered or preselected.
     */
    private var selectionIds: Set<Int> = emptySet()
    /**
     * No-op defaults let the dialog run when the caller sets no callback.
     */
    private var onItemSelected: (item: RelationObject, isSelect: Boolean) -> Unit = { _, _ -> }
    private var onButtonDoneClick: () -> Unit = {}

    /** Pagination */
    private val paginationListener: PaginationListener by lazy { PaginationListener() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The block starts each time the view reaches RESUMED and is cancelled when it drops below
        // that state; inside it, offset changes from the scroll listener go to
        // presenter.onLoadMore.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                paginationListener.onOffsetChanged { offset -> presenter.onLoadMore(offset) }
            }
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        // The lazy paginationListener outlives each view. Clearing it and the adapter makes a
        // recreated view page from the start and build a fresh adapter for its new RecyclerView.
        paginationListener.resetOffset()
        adapter = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Items are requested again on every resume, not only on first display.
        presenter.loadItems()
    }

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        binding.textViewDialogTitle.setText(R.string.project_task_filter)
        binding.textInputSearch.editText?.let {
            hideKeyboard(view, it)
            it.afterTextChanged { query -> presenter.onQueryChanged(query) }
        }
        binding.recyclerView.addOnScrollListener(paginationListener)
        binding.buttonDone.apply {
            // The mode is read once here, so it has to be set before the dialog is shown.
            visibleIf(isMultiSelection)
            setOnClickListener {
                onButtonDoneClick()
                dismiss()
            }
        }
    }

    override fun onItemClick(item: RelationObject, isSelect: Boolean) {
        onItemSelected(item, isSelect)
        // Single mode closes after the first pick; multi mode stays open until Done.
        if (!isMultiSelection) dismiss()
    }

    override fun changeVisibilityEmptyView(visible: Boolean) {
        binding.textViewEmpty.visibleIf(visible)
    }

    override fun loadData(items: List<RelationObject>) {
        // Projects whose serverId is in selectionIds are dropped. With selectionIds {3} and items
        // 1, 3, 5, data holds 1 and 5. Only the single-selection adapter gets this list; the
        // multi-selection adapter gets every item.
        val data = if (selectionIds.isNotEmpty()) {
            items.filter { !selectionIds.contains(it.serverId) }
        } else {
            items
        }

        // The adapter is built on the first load of each view; later loads only swap its items. The casts
        // assume isMultiSelection has not changed since then.
        adapter.let {
            if (it == null) {
                adapter = if (isMultiSelection) {
                    // The adapter gets a mutable copy of selectionIds, so its toggles leave this
                    // dialog's set unchanged.
                    RelationObjectMultiSelectionAdapter(
                        items,
                        selectionIds.toMutableSet(),
                        this
                    )
                } else {
                    // The first id is passed as the preselected value, or null when the set is
                    // empty.
                    RelationObjectSelectionAdapter(
                        data,
                        selectionIds.firstOrNull(),
                        this
                    )
                }
                binding.recyclerView.adapter = adapter
            } else {
                if (isMultiSelection) {
                    (it as RelationObjectMultiSelectionAdapter).updateAdapter(items)
                } else {
                    (it as RelationObjectSelectionAdapter).updateAdapter(data)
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
     * Module api
     */

    fun setSelectionMode(selectionMode: SearchSelectionMode): ProjectsSelectionDialog {
        isMultiSelection = selectionMode.isMulti
        return this
    }

    /**
     * Each setter returns the dialog itself, so calls can be chained after createDialog.
     */
    fun onItemSelected(action: (item: RelationObject, isSelect: Boolean) -> Unit): ProjectsSelectionDialog {
        onItemSelected = action
        return this
    }

    fun setSelectionIds(selectionIds: Set<Int>): ProjectsSelectionDialog {
        this.selectionIds = selectionIds
        return this
    }

    fun setOnDoneClick(action: () -> Unit): ProjectsSelectionDialog {
        onButtonDoneClick = action
        return this
    }

    companion object {
        @JvmStatic
        fun createDialog() = ProjectsSelectionDialog()
    }
}
