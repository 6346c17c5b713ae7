/*
 * Shows sprints in a searchable bottom sheet where the user picks one or several. The caller
 * builds it with createDialog and then chains the setters that attach callbacks and an optional
 * query map. Each typed query goes to the presenter, and each loaded list comes back through
 * onSuccessLoadContacts. The first result creates the adapter that matches the selection mode, and
 * later results only refresh that adapter. Picks go to the onItemSelected callback, and
 * single-selection mode closes the sheet after one pick.
 */
package com.dortevel.android.presentation.ui.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.dortevel.android.R
import com.dortevel.android.data.database.tasks.sprints.SprintEntity
import com.dortevel.android.databinding.DialogSearchBinding
import com.dortevel.android.presentation.adapter.base.OnItemSelectionListener
import com.dortevel.android.presentation.adapter.common.SprintMultiSelectionAdapter
import com.dortevel.android.presentation.adapter.common.SprintSelectionAdapter
import com.dortevel.android.presentation.presenter.common.SprintSelectionPresenter
import com.dortevel.android.presentation.ui.base.BaseBottomSheetDialog
import com.dortevel.android.presentation.view.common.SprintSelectionView
import com.dortevel.components.adapter.BaseRecyclerViewAdapter
import com.dortevel.components.ext.view.afterTextChanged
import com.dortevel.components.ext.view.gone
import com.dortevel.components.ext.view.visible
import com.dortevel.components.ext.view.visibleIf
import moxy.ktx.moxyPresenter

class SprintSelectionDialog : BaseBottomSheetDialog(), SprintSelectionView, OnItemSelectionListener<SprintEntity> {

    private var _binding: DialogSearchBinding? = null
    /**
     * The binding is only valid between onCreateView and onDestroyView. Reading it outside that
     * window throws.
     */
    private val binding: DialogSearchBinding get() = _binding!!

    override val presenter: SprintSelectionPresenter by moxyPresenter {
        // The presenter reads its workspace, project and query map from the arguments when it is
        // created. A query map added after that point is not seen.
        SprintSelectionPresenter(getWorkspaceId(), getProjectId(), getQueryMap())
    }

    /**
     * The first list decides whether this holds a single-selection or multi-selection adapter, and
     * that adapter is reused for every later list.
     */
    private var adapter: BaseRecyclerViewAdapter<*>? = null

    /**
     * Both callbacks start as no-ops and live only in fields, not in the arguments.
     */
    private var onItemSelected: ((SprintEntity, isSelected: Boolean) -> Unit) = { _, _ -> }
    private var onSelectionCleared: () -> Unit = {}

    /**
     * If the arguments or this key are missing, the id is 0.
     */
    private fun getWorkspaceId() = arguments?.getInt(ARGUMENT_WORK_SPACE_ID) ?: 0

    private fun isMultiSelection() = arguments?.getBoolean(ARGUMENT_IS_MULTISELECT_ENABLED) ?: false

    /**
     * A null list becomes empty, so single-selection mode then starts with nothing selected.
     */
    private fun getSelectionIds() = arguments?.getIntegerArrayList(ARGUMENT_SELECTED_IDS) ?: ArrayList()

    private fun isBtnClearEnable() = arguments?.getBoolean(ARGUMENT_BTN_CLEAR_ENABLE) ?: false

    private fun getProjectId() = arguments?.getInt(ARGUMENT_PROJECT_ID) ?: 0

    private fun getQueryMap(): HashMap<String, String> {
        @Suppress("UNCHECKED_CAST")
        return (arguments?.getSerializable(ARGUMENT_QUERY_MAP) as? HashMap<String, String>) ?: HashMap()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        super.setupView(view, savedInstanceState)

        binding.textViewDialogTitle.text = "Спринты"
        binding.textViewEmpty.text = "Спринты не найдены"

        binding.textInputSearch.editText?.afterTextChanged { presenter.onQueryChanged(it) }

        // The "no sprint" clear button is hidden unless the caller enabled it.
        binding.btnClearSelection.visibleIf(isBtnClearEnable())
        binding.btnClearSelection.setOnClickListener {
            // The callback runs before dismiss, so the caller is told before the sheet closes.
            onSelectionCleared()
            dismiss()
        }
        binding.textViewClearSelection.text = getString(R.string.label_no_sprint)
    }

    override fun onSuccessLoadContacts(contacts: List<SprintEntity>) {
        // Copying to a local value lets the null check smart-cast.
        val currentAdapter = adapter
        if (currentAdapter == null) {
            val isMultiSelection = isMultiSelection()
            val selectionId = getSelectionIds()

            // Multi-selection keeps every preselected id. Single-selection keeps only the first
            // one, so [5, 7] preselects 5.
            adapter = when (isMultiSelection) {
                true -> SprintMultiSelectionAdapter(contacts, selectionId.toMutableSet(), this)
                false -> SprintSelectionAdapter(contacts, selectionId.firstOrNull(), this)
            }
            binding.recyclerView.adapter = adapter
        } else {
            // These casts rely on the mode staying the same as when the adapter was built, which
            // holds because the arguments are not changed afterwards.
            if (isMultiSelection())
                (currentAdapter as SprintMultiSelectionAdapter).updateAdapter(contacts)
            else (currentAdapter as SprintSelectionAdapter).updateAdapter(contacts)
        }

        // An empty result shows the empty label on both the create path and the update path.
        changeVisibilityEmptyView(contacts.isEmpty())
    }

    override fun changeVisibilityEmptyView(visible: Boolean) = binding.textViewEmpty.visibleIf(visible)

    override fun showProgress() = binding.progressBar.visible()

    override fun hideProgress() = binding.progressBar.gone()

    override fun onItemClick(item: SprintEntity, selected: Boolean) {
        onItemSelected.invoke(item, selected)
        // In multi-selection mode the sheet stays open so more sprints can be toggled.
        if (!isMultiSelection())
            dismiss()
    }

    fun setQueryMap(queryMap: HashMap<String, String>?= null): SprintSelectionDialog {
        // This does nothing if queryMap is null or the arguments were never set. Call it on a
        // dialog made by createDialog, before it is shown.
        queryMap?.let { arguments?.putSerializable(ARGUMENT_QUERY_MAP, it) }
        return this
    }

    /**
     * Each setter returns this for chaining, as in createDialog(...).onItemSelected { ...
     * }.onSelectionCleared { ... }.
     */
    fun onItemSelected(action: (sprint: SprintEntity, isSelected: Boolean) -> Unit): SprintSelectionDialog {
        onItemSelected = action
        return this
    }

    fun onSelectionCleared(action: () -> Unit): SprintSelectionDialog {
        onSelectionCleared = action
        return this
    }

    companion object {

        private const val ARGUMENT_WORK_SPACE_ID = "workspaceId"
        private const val ARGUMENT_PROJECT_ID = "projectId"
        private const val ARGUMENT_IS_MULTISELECT_ENABLED = "is_multiselect_enabled"
        private const val ARGUMENT_SELECTED_IDS = "selected_ids"
        private const val ARGUMENT_BTN_CLEAR_ENABLE = "btn_clear_enable"

        /**
         * Extra query parameters passed to the presenter.
         */
        private const val ARGUMENT_QUERY_MAP = "sprint_query_map"

        /**
         * A null selectionIds is stored as null, and getSelectionIds reads that back as an empty
         * list.
         */
        fun createDialog(
            workspaceId: Int,
            projectId: Int, isMultiSelection: Boolean,
            selectionIds: ArrayList<Int>? = null,
            isBtnClearEnable: Boolean = false
        ) =
            SprintSelectionDialog().apply {
                arguments = bundleOf(
                    ARGUMENT_WORK_SPACE_ID to workspaceId,
                    ARGUMENT_PROJECT_ID to projectId,
                    ARGUMENT_IS_MULTISELECT_ENABLED to isMultiSelection,
                    ARGUMENT_SELECTED_IDS to selectionIds,
                    ARGUMENT_BTN_CLEAR_ENABLE to isBtnClearEnable
                )
            }
    }
}
