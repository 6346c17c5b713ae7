/*
 * Shows the tags of one entity as a chip group, with a progress bar and an error dialog,
 * re-rendering every state the view model emits while the fragment is started. The add button,
 * shown only when tag updates are allowed, asks the view model to open the tag list. When a state
 * carries that flag, a TagListFragment is shown with the current tags, its result goes to
 * viewModel.attachTags, and the flag is cleared. The arguments written by newInstance feed both
 * the view model parameters and the tag list.
 */
package com.dortevel.android.feature.tags.ui.section

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dortevel.android.feature.tags.R
import com.dortevel.android.feature.tags.databinding.FragmentTagSectionBinding
import com.dortevel.android.feature.tags.ui.ext.populateChipGroup
import com.dortevel.android.feature.tags.ui.list.TagListFragment
import com.dortevel.android.feature.tags.ui.listener.ResultListener
import com.dortevel.components.ext.android.showOkDialog
import com.dortevel.components.ext.view.visibleIf
import com.dortevel.feature.tags.ui.section.TagSectionViewModel
import com.dortevel.specification.domain.entity.EntityId
import com.dortevel.specification.domain.entity.EntityType
import com.dortevel.specification.domain.entity.WorkspaceId
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class TagSectionFragment : Fragment(R.layout.fragment_tag_section) {

    private var _binding: FragmentTagSectionBinding? = null

    /**
     * Passes the workspace id, entity id and entity type in that order; any value missing from the
     * arguments becomes null.
     */
    private val viewModel by viewModel<TagSectionViewModel> {
        parametersOf(
            arguments?.get(WORKSPACE_ID),
            arguments?.get(ENTITY_ID),
            arguments?.get(ENTITY_TYPE)
        )
    }

    /**
     * Throws if used before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Defaults to true when the key is absent; a stored non-Boolean value makes the cast throw.
     */
    private val canUpdateTags get() = (arguments?.get(CAN_UPDATE_TAGS) ?: true) as Boolean

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The collection starts in onCreate but runs only while the fragment is STARTED, which
        // comes after onCreateView, so binding is set whenever a state is handled.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { state ->
                    state.tags.populateChipGroup(
                        binding.chipGroupTags,
                        canUpdateTags,
                        state.onDeleteTag
                    )
                    binding.progressBar.visibleIf(state.isLoading)
                    // Shows the dialog only when the exception has a non-null message.
                    state.exception?.message?.let {
                        context?.showOkDialog(message = it)
                    }
                    if (state.shouldShowTagListScreen) {
                        // The casts throw if an argument is missing, and the tags chosen there are
                        // passed back through attachTags.
                        TagListFragment.newInstance(
                            arguments?.getParcelable<WorkspaceId>(WORKSPACE_ID) as WorkspaceId,
                            arguments?.getParcelable<EntityId>(ENTITY_ID) as EntityId,
                            arguments?.getParcelable<EntityType>(ENTITY_TYPE) as EntityType,
                            state.tags.toTypedArray()
                        )
                            .setResultListener(ResultListener(viewModel::attachTags))
                            .show(childFragmentManager, "TagList")
                        // Clearing the flag keeps a later emission or a restart of the collection
                        // from showing the list again.
                        viewModel.showTagListScreen(false)
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentTagSectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            buttonAddTag.visibleIf(canUpdateTags)
            buttonAddTag.setOnClickListener {
                viewModel.showTagListScreen()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the destroyed view is not held; binding access now throws
        // until the view is recreated.
        _binding = null
    }

    companion object {

        const val WORKSPACE_ID = "workspace_id"
        const val ENTITY_ID = "entity_id"
        const val ENTITY_TYPE = "entity_type"
        const val CAN_UPDATE_TAGS = "can_update_tags"

        @JvmStatic
        fun newInstance(
            workspaceId: WorkspaceId,
            entityId: EntityId,
            entityType: EntityType,
            canUpdateTags: Boolean = true
        ) = TagSectionFragment().apply {
            // These keys are the same ones read by the view model parameters, canUpdateTags and
            // the tag list launch.
            arguments = bundleOf(
                WORKSPACE_ID to workspaceId,
                ENTITY_ID to entityId,
                ENTITY_TYPE to entityType,
                CAN_UPDATE_TAGS to canUpdateTags
            )
        }
    }
}
