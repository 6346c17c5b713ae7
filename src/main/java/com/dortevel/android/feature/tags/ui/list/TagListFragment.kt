/*
 * Shows a full-screen dialog where the user picks tags for one entity, searches or creates tags,
 * and passes the chosen list back to a caller. `newInstance` packs the workspace, entity, entity
 * type and preselected tags into arguments, which are read lazily and handed to the Koin-provided
 * view model. View-model state drives the progress bar, the adapter, the empty text, the add
 * button and error dialogs. Scrolling asks the view model for more tags by offset. When the state
 * carries attached tags, the registered listener receives them and the dialog closes.
 */
package com.dortevel.android.feature.tags.ui.list

import android.app.SearchManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dortevel.android.feature.tags.R
import com.dortevel.android.feature.tags.databinding.FragmentTagListBinding
import com.dortevel.android.feature.tags.ui.form.TagFormFragment
import com.dortevel.android.feature.tags.ui.listener.ResultListener
import com.dortevel.components.ext.android.showOkDialog
import com.dortevel.components.ext.view.visibleIf
import com.dortevel.components.pagination.PaginationListener
import com.dortevel.feature.tags.domain.entity.Tag
import com.dortevel.feature.tags.ui.list.TagListViewModel
import com.dortevel.specification.domain.entity.EntityId
import com.dortevel.specification.domain.entity.EntityType
import com.dortevel.specification.domain.entity.WorkspaceId
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class TagListFragment : DialogFragment(R.layout.fragment_tag_list) {

    /**
     * Set in `onCreateView` and cleared in `onDestroyView`, so the `binding` getter throws if used
     * outside that window.
     */
    private var _binding: FragmentTagListBinding? = null
    internal val binding
        get() = _binding!!
    /**
     * Arguments are read on first use, and `requireNotNull` throws `IllegalArgumentException` if
     * the key is missing from the bundle.
     */
    private val workspaceId by lazy { requireNotNull(arguments?.getParcelable<WorkspaceId>(WORKSPACE_ID)) }
    private val entityId by lazy { requireNotNull(arguments?.getParcelable<EntityId>(ENTITY_ID)) }
    private val entityType by lazy { requireNotNull(arguments?.getParcelable<EntityType>(ENTITY_TYPE)) }
    /**
     * The array stored by `newInstance` comes back untyped from the bundle, so it is cast to
     * `Array<Tag>`.
     */
    private val selectedTags by lazy {
        @Suppress("UNCHECKED_CAST")
        arguments?.getParcelableArray(SELECTED_TAGS) as Array<Tag>
    }
    /**
     * Koin receives the parameters in this order: workspace, entity id, entity type, then the
     * preselected tags as a list.
     */
    internal val viewModel: TagListViewModel by viewModel {
        parametersOf(workspaceId, entityId, entityType, selectedTags.toList())
    }

    internal val paginationListener by lazy { PaginationListener() }
    /**
     * The adapter forwards checkbox toggles and create-by-name clicks straight to the view model.
     */
    internal val adapter by lazy {
        TagListAdapter(
            onTagSelected = { tag, isSelected -> viewModel.selectTag(tag, isSelected) },
            onTagCreateClick = { tagName -> viewModel.createTag(tagName) },
        )
    }
    private var resultListener: ResultListener<List<Tag>>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in `onCreate` so the style applies before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.Widget_UpserviceComponents_FullscreenDialog)

        // This runs on the fragment lifecycle and collects only from STARTED, which comes after
        // `onViewCreated`, so `binding` is set whenever a state is rendered. Collection stops at
        // `onStop` and restarts at `onStart`.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { uiState ->
                    binding.progressBar.visibleIf(uiState.isLoading)

                    // Selection is matched by tag id, not by tag instance.
                    adapter.setItems(
                        items = uiState.tags,
                        selectedIds = uiState.selectedTags.map { it.id },
                    )

                    binding.textViewEmpty.visibleIf(uiState.tags.isEmpty())
                    binding.buttonAddTag.visibleIf(!uiState.isSearching)

                    // Only an exception that has a message produces a dialog.
                    uiState.exception?.message?.let {
                        context?.showOkDialog(it)
                    }

                    // A non-null `attachTags` means the attach step finished. The dialog closes
                    // even when no listener was registered.
                    uiState.attachTags?.let {
                        resultListener?.onResult(it)
                        dismiss()
                    }
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentTagListBinding.inflate(inflater, container, false)

        // Scoped to the view lifecycle, so offset callbacks reach `loadMoreTags` only while the
        // view is resumed.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                paginationListener.onOffsetChanged { offset ->
                    viewModel.loadMoreTags(offset)
                }
            }
        }

        // The menu is set up here because the toolbar exists only after inflation.
        setOptionsMenu()

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // `dialog` is null when the fragment is embedded instead of shown as a dialog. When it
        // exists, its window is stretched to fill the screen.
        if (dialog != null) {
            dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.apply {
            setTitle(R.string.tag_list_fragment_title)
            setNavigationIcon(R.drawable.ic_close_white)
            setNavigationOnClickListener { dismiss() }
        }

        binding.recyclerViewTags.adapter = adapter
        binding.recyclerViewTags.addOnScrollListener(paginationListener)

        binding.buttonAddTag.setOnClickListener {
            // A tag saved in the child form is added through `viewModel::addTag`.
            TagFormFragment.newInstance(workspaceId).apply {
                setResultListener(viewModel::addTag)
            }.show(childFragmentManager, "TagForm")
        }
        // The result is not returned here. It arrives later through `attachTags` in the collected
        // state.
        binding.buttonDone.setOnClickListener { viewModel.attachTagToEntity() }
    }

    override fun onDestroyView() {
        // Clears the offset of the lazy listener, which outlives the view, before the view goes
        // away.
        paginationListener.resetOffset()
        super.onDestroyView()
        _binding = null
    }

    /**
     * Returns `this` so the call can be chained after `newInstance`.
     */
    fun setResultListener(resultListener: ResultListener<List<Tag>>): TagListFragment {
        this.resultListener = resultListener
        return this
    }

    private fun setOptionsMenu() {
        binding.toolbar.inflateMenu(R.menu.search_menu)
        val item = binding.toolbar.menu.findItem(R.id.search)

        item?.let {
            // If there is no search manager, null searchable info is passed on.
            val searchManager = requireContext().getSystemService(Context.SEARCH_SERVICE) as SearchManager?
            val searchView = it.actionView as SearchView
            searchView.setSearchableInfo(searchManager?.getSearchableInfo(requireActivity().componentName))
            searchView.queryHint = getString(R.string.search_menu_hint)
            // Starts empty without submitting a search.
            searchView.setQuery("", false)
            searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String): Boolean {
                    searchView.clearFocus()
                    // Both submit and text changes search only while the fragment is visible.
                    // Returning false leaves SearchView's default handling in place.
                    if (isVisible) viewModel.searchTags(query)
                    return false
                }

                override fun onQueryTextChange(newText: String): Boolean {
                    if (isVisible) viewModel.searchTags(newText)
                    return false
                }
            })
            searchView.clearFocus()
        }
    }

    companion object {
        const val TAG = "TagList"
        private const val WORKSPACE_ID = "workspace_id"
        private const val ENTITY_ID = "entity_id"
        private const val ENTITY_TYPE = "entity_type"
        private const val SELECTED_TAGS = "selected_tags"

        @JvmStatic
        fun newInstance(
            workspaceId: WorkspaceId,
            entityId: EntityId,
            entityType: EntityType,
            selectedTags: Array<Tag>,
        ) = TagListFragment().apply {
            // These keys must match the ones the lazy properties read.
            arguments = bundleOf(
                WORKSPACE_ID to workspaceId,
                ENTITY_ID to entityId,
                ENTITY_TYPE to entityType,
                SELECTED_TAGS to selectedTags,
            )
        }
    }
}
