/*
 * Shows a bottom-sheet dialog where the user searches for a project, scrolls through paged results
 * and picks one. A Moxy presenter drives the data. Each resume calls loadItems, query edits go to
 * onQueryChanged, and scroll offsets from the pagination listener go to onLoadMore. The presenter
 * answers through the SearchSelectionView methods. Callers chain createDialog, setSelectionId,
 * onItemSelected and onSelectionCleared before showing the dialog. Picking or clearing runs the
 * matching callback and then dismisses.
 */
package com.dortevel.android.presentation.ui.tasks.projects.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dortevel.android.R
import com.dortevel.android.data.database.tasks.project.ProjectEntity
import com.dortevel.android.databinding.DialogSearchBinding
import com.dortevel.android.presentation.adapter.base.OnItemSelectionListener
import com.dortevel.android.presentation.adapter.common.ProjectSelectionAdapter
import com.dortevel.android.presentation.presenter.common.ProjectSprintSelectionPresenter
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
class ProjectSelectionDialog :
    BaseBottomSheetDialog(),
    SearchSelectionView<ProjectEntity>,
    OnItemSelectionListener<ProjectEntity> {
    // Binds to the dialog's root layout inside the fragment view
    private val binding by FragmentViewBindingPropertyDelegate { _: Fragment ->
        DialogSearchBinding.bind(requireView().findViewById<View>(R.id.dialog_search_layout))
    }

    override val presenter: ProjectSprintSelectionPresenter by moxyPresenter { ProjectSprintSelectionPresenter() }

    /**
     * Stays null until the first loadData builds it, and is then reused so later result pages
     * update the same list.
     */
    private var adapter: BaseRecyclerViewAdapter<*>? = null
    /**
     * Defaults to a no-op so a click still dismisses cleanly when the caller registered no
     * callback.
     */
    private var onItemSelected: ((item: ProjectEntity, selected: Boolean) -> Unit) = { _, _ -> }
    private var onSelectionCleared: (() -> Unit) = {}
    /**
     * Read only when the adapter is first built, so it must be set before the first loadData to
     * take effect.
     */
    private var selectionId: Int? = null

    private val paginationListener by lazy { PaginationListener() }

    /**
     * Gives false when arguments or the key are absent, for example when the dialog is built with
     * its constructor rather than createDialog.
     */
    private fun isBtnClearEnable(): Boolean =
        arguments?.getBoolean(BUNDLE_KEY_FOR_BTN_CLEAR) ?: false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Tied to the view lifecycle, so collection starts on each resume, is cancelled below
        // RESUMED and ends with the view; every emitted offset becomes a load-more request.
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
        // The lazy listener belongs to the fragment and outlives the view, so its paging position
        // is cleared before the view goes away.
        paginationListener.resetOffset()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, including the first showing.
        presenter.loadItems()
    }

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            textViewDialogTitle.setText(R.string.project_task_filter)

            textInputSearch.editText?.apply {
                hideKeyboard(view, this)
                afterTextChanged {
                    presenter.onQueryChanged(it)
                }
            }

            // This listener produces the offsets collected in onCreateView.
            recyclerView.addOnScrollListener(paginationListener)

            btnClearSelection.apply {
                // Shown only when createDialog was called with true.
                visibleIf(isBtnClearEnable())
                setOnClickListener {
                    onSelectionCleared.invoke()
                    dismiss()
                }
            }
            textViewClearSelection.text = getString(R.string.label_no_project)
        }
    }

    fun onSelectionCleared(action: () -> Unit): ProjectSelectionDialog {
        onSelectionCleared = action
        return this
    }

    /**
     * The adapter calls this; the caller's callback runs before the dialog closes.
     */
    override fun onItemClick(item: ProjectEntity, selected: Boolean) {
        onItemSelected.invoke(item, selected)
        dismiss()
    }

    override fun changeVisibilityEmptyView(visible: Boolean) {
        binding.textViewEmpty.visibleIf(visible)
    }

    override fun loadData(items: List<ProjectEntity>) {
        // The cast in the else branch holds because this method is the only place that assigns the
        // adapter, and it always stores a ProjectSelectionAdapter.
        adapter.let {
            if (it == null) {
                adapter = ProjectSelectionAdapter(items, selectionId, this).apply {
                    binding.recyclerView.adapter = this
                }
            } else {
                (it as ProjectSelectionAdapter).updateAdapter(items)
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

    fun onItemSelected(action: ((item: ProjectEntity, selected: Boolean) -> Unit)): ProjectSelectionDialog {
        onItemSelected = action
        return this
    }

    fun setSelectionId(selectionId: Int?): ProjectSelectionDialog {
        this.selectionId = selectionId
        return this
    }

    companion object {
        @JvmStatic
        fun createDialog(isBtnClearEnable: Boolean = false): ProjectSelectionDialog =
            ProjectSelectionDialog().apply {
                // Kept in arguments rather than a field, so the flag is restored with the
                // fragment.
                arguments = bundleOf(BUNDLE_KEY_FOR_BTN_CLEAR to isBtnClearEnable)
            }
    }
}

/**
 * Shared by createDialog, which writes it, and isBtnClearEnable, which reads it.
 */
private const val BUNDLE_KEY_FOR_BTN_CLEAR: String = "btn_clear_enable"
