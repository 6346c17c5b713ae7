/*
 * Shows a bottom sheet where the user searches, pages through and toggles tags for a workspace and
 * entity type, then returns the chosen tags. One of two newInstance factories puts the arguments
 * in the bundle; the properties below read them lazily and pass some of them to the Koin-provided
 * view model. The view model's state stream drives the progress bar, the list, the empty text, the
 * error dialog and dismissal. User actions go to the view model: search text, row toggles,
 * scrolling for more, adding a tag through a child form, and Done. The listener given to
 * setResultListener receives the final selection when the state asks to dismiss.
 */
package com.dortevel.android.feature.tags.ui.selector

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dortevel.android.feature.tags.databinding.DialogFragmentTagSelectorBinding
import com.dortevel.android.feature.tags.ui.form.TagFormFragment
import com.dortevel.android.feature.tags.ui.list.TagListAdapter
import com.dortevel.android.feature.tags.ui.listener.ResultListener
import com.dortevel.components.ext.android.showOkDialog
import com.dortevel.components.ext.view.afterTextChanged
import com.dortevel.components.ext.view.visibleIf
import com.dortevel.components.pagination.PaginationListener
import com.dortevel.feature.tags.domain.entity.Tag
import com.dortevel.feature.tags.domain.entity.TagFilterOption
import com.dortevel.feature.tags.ui.selector.TagSelectorViewModel
import com.dortevel.specification.domain.entity.EntityType
import com.dortevel.specification.domain.entity.WorkspaceId
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class TagSelectorBottomSheetDialogFragment() : BottomSheetDialogFragment() {

    private var _binding: DialogFragmentTagSelectorBinding? = null

    private val workspaceId by lazy {
        requireNotNull(arguments?.getParcelable<WorkspaceId>(WORKSPACE_ID))
    }

    private val entityType by lazy {
        requireNotNull(arguments?.getParcelable<EntityType>(ENTITY_TYPE))
    }

    private val filterOption by lazy {
        requireNotNull(arguments?.getParcelable<TagFilterOption>(FILTER_OPTION))
    }

    /**
     * Both factories store an array under this key; it becomes a List when the view model is
     * created below.
     */
    private val selectedTags by lazy { (arguments?.getParcelableArray(SELECTED_TAGS) as Array<Tag>) }

    private val canCreateTag by lazy {
        // Falls back to false when the arguments or the key are missing. The factory with a filter
        // option stores false and the other stores true, so only the latter shows the add button.
        arguments?.getBoolean(CAN_CREATE_TAG, false) ?: false
    }

    /**
     * Koin builds the view model with these three parameters in this order. Because they are lazy,
     * the first access to viewModel reads the arguments and throws if the workspace id or entity
     * type is absent.
     */
    private val viewModel by viewModel<TagSelectorViewModel> {
        parametersOf(workspaceId, entityType, selectedTags.toList())
    }

    private val adapter by lazy {
        // Each row toggle forwards the tag and its new checked state to the view model. The
        // collector in onCreate then feeds the updated selection back into setItems.
        TagListAdapter({ tag, selected ->
            viewModel.selectTag(tag, selected)
        })
    }

    /**
     * This is a plain field that is not kept in the arguments bundle, so a fragment recreated by
     * the system has no listener until one is set again.
     */
    private var resultListener: ResultListener<List<Tag>>? = null

    private val paginationListener by lazy {
        PaginationListener()
    }

    /**
     * Usable only between onCreateView and onDestroyView; any access outside that window throws.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            // Collection runs only while the fragment is at least STARTED, which comes after
            // onCreateView has set the binding, so the binding is present whenever state is
            // applied.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { state ->
                    with(binding) {
                        progressBar.visibleIf(state.isLoading)
                        // The selection is passed as ids, so the adapter marks rows by tag id.
                        adapter.setItems(state.tags, state.selectedTags.map { tag -> tag.id })
                        textViewEmpty.visibleIf(state.tags.isEmpty())
                        state.exception?.message?.let { msg ->
                            context?.showOkDialog(msg)
                        }
                        if (state.isDismiss) {
                            // The listener receives the selection before the sheet closes; if no
                            // listener was set, the result is dropped.
                            resultListener?.onResult(state.selectedTags)
                            dismiss()
                        }
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogFragmentTagSelectorBinding.inflate(inflater, container, false)
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Each time the view reaches RESUMED this block runs again; every new offset asks
                // the view model for the next page.
                paginationListener.onOffsetChanged { viewModel.loadMoreTags(it) }
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            buttonAddTag.visibleIf(canCreateTag)

            // Every text change reloads the tags, passing the current text.
            textInputSearch.editText?.afterTextChanged(viewModel::loadTags)
            recyclerView.adapter = adapter
            recyclerView.addOnScrollListener(paginationListener)
            buttonAddTag.setOnClickListener {
                // The child form hands back the created tag, which goes to the view model, and the
                // refreshed state updates the list.
                TagFormFragment.newInstance(workspaceId).setResultListener { tag ->
                    viewModel.addTag(tag)
                }.show(childFragmentManager, "TagForm")
            }
            buttonDone.setOnClickListener { viewModel.dismiss() }
        }
    }

    override fun onDestroyView() {
        // The listener outlives the view, so resetting its offset here makes a recreated view
        // start paging from zero.
        paginationListener.resetOffset()
        super.onDestroyView()
        // Cleared after super so the binding does not hold the destroyed view.
        _binding = null
    }

    fun setResultListener(resultListener: ResultListener<List<Tag>>): TagSelectorBottomSheetDialogFragment {
        this.resultListener = resultListener
        // Returning this lets the call be chained after newInstance and before show.
        return this
    }

    companion object {
        const val TAG: String = "TagSelector"

        private const val WORKSPACE_ID = "workspace_id"
        private const val ENTITY_TYPE = "entity_type"
        private const val SELECTED_TAGS = "selected_tags"
        private const val FILTER_OPTION = "filter_option"
        private const val CAN_CREATE_TAG = "can_create_tag"

        /**
         * The caller chooses the filter option, and tag creation is hidden.
         */
        @JvmStatic
        fun newInstance(
            workspaceId: WorkspaceId,
            entityType: EntityType,
            filterOption: TagFilterOption,
            selectedTags: Array<Tag>
        ) = TagSelectorBottomSheetDialogFragment().apply {
            arguments = bundleOf(
                WORKSPACE_ID to workspaceId,
                ENTITY_TYPE to entityType,
                SELECTED_TAGS to selectedTags,
                FILTER_OPTION to filterOption,
                CAN_CREATE_TAG to false
            )
        }

        /**
         * Uses CONTAINS_ANY as the filter option and allows creating tags.
         */
        @JvmStatic
        fun newInstance(
            workspaceId: WorkspaceId,
            entityType: EntityType,
            selectedTags: Array<Tag>
        ) =
            TagSelectorBottomSheetDialogFragment().apply {
                arguments = bundleOf(
                    WORKSPACE_ID to workspaceId,
                    ENTITY_TYPE to entityType,
                    SELECTED_TAGS to selectedTags,
                    FILTER_OPTION to TagFilterOption.CONTAINS_ANY,
                    CAN_CREATE_TAG to true
                )
            }
    }
}
