/*
 * Shows a dialog listing the relations of one workspace entity, configured by the arguments that
 * newInstance packs and the lazy properties read back. A Koin view model built from those
 * arguments publishes a state flow, and onViewCreated collects it to switch the spinner, swipe
 * indicator, empty text and title, and to feed the adapter. Adapter callbacks delete a relation
 * behind a confirm alert or open its details. The add button opens RelationAdditionFragment as a
 * child dialog and passes its result to the view model. The binding exists only between
 * onCreateView and onDestroyView.
 */
package com.dortevel.android.feature.relations.ui.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.dortevel.android.feature.relations.R
import com.dortevel.android.feature.relations.databinding.FragmentRelationsListBinding
import com.dortevel.android.feature.relations.ui.addition.RelationAdditionFragment
import com.dortevel.android.feature.relations.ui.listener.ResultListener
import com.dortevel.components.AppNavigation
import com.dortevel.components.ext.android.showConfirmAlert
import com.dortevel.components.ext.android.showOkDialog
import com.dortevel.components.ext.view.visibleIf
import com.dortevel.feature.relations.domain.entity.Relation
import com.dortevel.feature.relations.ui.list.RelationsListViewModel
import com.dortevel.specification.domain.entity.EntityId
import com.dortevel.specification.domain.entity.EntityType
import com.dortevel.specification.domain.entity.WorkspaceId
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class RelationsListFragment : DialogFragment(R.layout.fragment_relations_list) {

    companion object {

        const val TAG = "RelationsList"

        /**
         * These keys must match the lookups in the lazy properties below.
         */
        const val WORKSPACE_ID = "workspace_id"
        const val ENTITY_ID = "entity_id"
        const val ENTITY_TYPE = "entity_type"
        const val HAS_PERMISSIONS = "has_permissions"

        /**
         * hasPermissions defaults to true, so callers that omit it get the add button shown and
         * deletion enabled.
         */
        @JvmStatic
        fun newInstance(
            workspaceId: Int,
            entityId: String,
            entityType: String,
            hasPermissions: Boolean = true,
        ) = RelationsListFragment().apply {
            arguments = bundleOf(
                WORKSPACE_ID to workspaceId,
                ENTITY_ID to entityId,
                ENTITY_TYPE to entityType,
                HAS_PERMISSIONS to hasPermissions,
            )
        }
    }

    /**
     * requireNotNull only fails when the whole arguments bundle is null. An absent int key reads
     * as 0 and an absent boolean as false, but an absent string key gives null and throws.
     */
    private val workspaceId by lazy { requireNotNull(arguments?.getInt(WORKSPACE_ID)) }
    private val entityId by lazy { requireNotNull(arguments?.getString(ENTITY_ID)) }
    private val hasPermissions by lazy { requireNotNull(arguments?.getBoolean(HAS_PERMISSIONS)) }
    private val entityType by lazy {
        EntityType.findByValue(requireNotNull(arguments?.getString(ENTITY_TYPE)))
    }

    private var _binding: FragmentRelationsListBinding? = null
    /**
     * Any access before onCreateView or after onDestroyView throws a NullPointerException.
     */
    private val binding get() = _binding!!

    private val navigation: AppNavigation by inject()
    /**
     * The parameters are read when the view model is first resolved, so arguments must already be
     * set by then.
     */
    private val viewModel: RelationsListViewModel by viewModel {
        parametersOf(WorkspaceId(workspaceId), EntityId(entityId), entityType)
    }

    /**
     * The adapter is created once per fragment instance, outlives view recreation and is attached
     * to each new RecyclerView in onViewCreated.
     */
    private val adapter by lazy {
        RelationsListAdapter(
            { relation ->
                requireContext().showConfirmAlert {
                    // The block given to showConfirmAlert deletes through the view model and then
                    // shows a toast.
                    viewModel.deleteRelation(relation)
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.relations_addition_success),
                        Toast.LENGTH_LONG
                    ).show()
                }
            },
            object : RelationsListAdapter.OnIdRelationClicked {
                override fun onRelationClick(entityType: EntityType, entityId: String) {
                    navigation.openRelationDetails(this@RelationsListFragment, entityType, entityId)
                }
            }).apply {
            // Set once at creation, so deletion rights follow the argument value for the adapter's
            // whole lifetime.
            canDeleteRelation = hasPermissions
        }
    }

    private var resultListener: ResultListener<Relation>? = null

    /**
     * Returns this so the call can be chained after newInstance.
     */
    fun setResultListener(resultListener: ResultListener<Relation>): RelationsListFragment {
        this.resultListener = resultListener
        return this
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRelationsListBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collection is bound to the view lifecycle and stops at onDestroyView, before the binding
        // is cleared.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collect { state ->
                with(binding) {
                    // Empty list while loading shows the progress bar. A non-empty list while
                    // loading shows the swipe indicator instead. An empty list with loading
                    // finished shows only the empty text.
                    progressBar.visibleIf(state.relationsList.isEmpty() && state.isLoading)
                    swipeRefreshLayout.isRefreshing =
                        state.relationsList.isNotEmpty() && state.isLoading
                    adapter.setItems(state.relationsList)
                    textViewEmptyView.visibleIf(state.relationsList.isEmpty() && !state.isLoading)

                    // Errors are shown only after loading ends, once for each such collected state
                    // that carries an exception message.
                    if (!state.isLoading) {
                        state.exception?.message?.let { message ->
                            context?.showOkDialog(message)
                        }
                    }

                    // The header is hidden while the list is empty. ORDER and ORDER_STATUS share
                    // one text, and any other type leaves the text unchanged.
                    title.visibleIf(state.relationsList.isNotEmpty())
                    with(entityType) {
                        when {
                            this == EntityType.Type.ORDER.asValueObject() || this == EntityType.Type.ORDER_STATUS.asValueObject() -> {
                                title.text = getString(R.string.add_relation_for_this_order)
                            }

                            this == EntityType.Type.ASSET.asValueObject() -> {
                                title.text = getString(R.string.add_relation_for_this_asset)
                            }

                            this == EntityType.Type.CONTACT.asValueObject() -> {
                                title.text = getString(R.string.add_relation_for_this_contact)
                            }

                            this == EntityType.Type.TASK.asValueObject() -> {
                                title.text = getString(R.string.add_relation_for_this_task)
                            }
                        }
                    }

                }
            }
        }

        binding.recyclerView.adapter = adapter

        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.loadRelations()
        }

        binding.toolbar.apply {
            // Picks the toolbar title from the entity type's enum value, falling back to the
            // generic title for unlisted types.
            setTitle(
                when (entityType.value) {
                    EntityType.Type.ORDER, EntityType.Type.ORDER_STATUS -> R.string.relations_with_order
                    EntityType.Type.ASSET -> R.string.relations_with_asset
                    EntityType.Type.CONTACT -> R.string.relations_with_contact
                    EntityType.Type.TASK -> R.string.relations_with_task
                    else -> R.string.relations_list_fragment_title
                }
            )
            setNavigationIcon(R.drawable.ic_back_home)
            setNavigationOnClickListener { dismiss() }
        }
        binding.buttonAddRelation.apply {
            visibleIf(hasPermissions)
            setOnClickListener {
                // Passes the enum name as the type string and a snapshot of the currently loaded
                // relations, taken at click time.
                RelationAdditionFragment.newInstance(
                    workspaceId,
                    entityId,
                    entityType.value.name,
                    viewModel.state.value.relationsList
                )
                    .setResultListener {
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.relations_addition_success),
                            Toast.LENGTH_LONG
                        ).show()
                        // The added relation is reported to the view model, which updates the
                        // state this fragment collects.
                        viewModel.onRelationAdded(it)
                    }
                    .show(childFragmentManager, "RelationAddition")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is created, for it to take effect.
        setStyle(
            STYLE_NORMAL,
            R.style.Widget_UpserviceComponents_FullscreenDialog
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment does not hold destroyed views while it stays
        // in the back stack.
        _binding = null
    }
}
