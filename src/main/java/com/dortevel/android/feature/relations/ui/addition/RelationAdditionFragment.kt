/*
 * A full-screen dialog where the user picks a relation kind and then an object of that kind, and
 * the choices are stored in RelationAdditionViewModel. newInstance puts the workspace id, entity
 * id, entity type and existing relations into the arguments. Lazy properties read them back, and
 * the first three build the view model. onViewCreated collects the view model state to show
 * progress, errors and the result, and wires the kind dropdown. Tapping the object field opens the
 * selector for the chosen kind, passing the ids already related as selected ids. Save calls
 * addRelation, and the dialog closes only once the state carries an added relation.
 */
package com.dortevel.android.feature.relations.ui.addition

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.dortevel.android.feature.relations.R
import com.dortevel.android.feature.relations.databinding.FragmentRelationAdditionBinding
import com.dortevel.android.feature.relations.ui.RelationSelectorInterface
import com.dortevel.android.feature.relations.ui.ext.getTitleResId
import com.dortevel.android.feature.relations.ui.listener.ResultListener
import com.dortevel.components.ext.android.showOkDialog
import com.dortevel.components.ext.view.addStringItems
import com.dortevel.components.ext.view.visibleIf
import com.dortevel.components.selector.ContactSelectorInterface
import com.dortevel.feature.relations.domain.entity.Relation
import com.dortevel.feature.relations.domain.entity.RelationException
import com.dortevel.feature.relations.domain.entity.RelationKind
import com.dortevel.feature.relations.ui.addition.RelationAdditionViewModel
import com.dortevel.specification.di.Qualifiers
import com.dortevel.specification.domain.entity.EntityId
import com.dortevel.specification.domain.entity.EntityType
import com.dortevel.specification.domain.entity.WorkspaceId
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named

class RelationAdditionFragment : DialogFragment(R.layout.fragment_relation_addition) {

    /**
     * Koin resolves each selector by qualifier when the fragment is constructed.
     * currentSelectionDialog holds the one for the chosen kind and is null for CONTACT, which goes
     * through contactsSelectionDialog instead.
     */
    private val tasksSelectionDialog: RelationSelectorInterface = get(named<Qualifiers.TasksSelectionDialog>())
    private val ordersSelectionDialog: RelationSelectorInterface = get(named<Qualifiers.OrdersSelectionDialog>())
    private val contactsSelectionDialog: ContactSelectorInterface = get(named<Qualifiers.ContactsSelectionDialog>())
    private val assetsSelectionDialog: RelationSelectorInterface = get(named<Qualifiers.AssetsSelectionDialog>())
    private var currentSelectionDialog: RelationSelectorInterface? = null

    /**
     * Throws NullPointerException whenever _binding is null, such as before onCreateView has run.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentRelationAdditionBinding? = null

    /**
     * getInt returns 0 for a missing key, so requireNotNull here only fails when the whole
     * arguments Bundle is absent. The getString calls below fail on a missing key as well.
     */
    private val workspaceId by lazy { requireNotNull(arguments?.getInt(WORKSPACE_ID)) }
    private val entityId by lazy { requireNotNull(arguments?.getString(ENTITY_ID)) }
    private val entityType by lazy { requireNotNull(arguments?.getString(ENTITY_TYPE)) }
    /**
     * The cast target is non-nullable, so a missing Bundle or RELATIONS entry throws on first
     * access.
     */
    private val previousRelations by lazy { arguments?.getParcelableArray(RELATIONS) as Array<Relation> }

    val viewModel: RelationAdditionViewModel by viewModel {
        parametersOf(
            WorkspaceId(workspaceId),
            EntityId(entityId),
            EntityType.findByValue(entityType)
        )
    }
    /**
     * Called once with the added relation, just before the dialog dismisses itself.
     */
    internal var resultListener: ResultListener<Relation>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog is created, for the full-screen theme to
        // apply.
        setStyle(STYLE_NORMAL, R.style.Widget_UpserviceComponents_FullscreenDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentRelationAdditionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collection is bound to the view lifecycle and stops when the view is destroyed. Every
        // emission that still carries an exception opens another dialog.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collect { value ->
                binding.progressBar.visibleIf(value.isLoading)

                when (val exception = value.exception) {
                    null -> Unit
                    is RelationException.RelationIdRequired -> {
                        context?.showOkDialog(getString(R.string.error_relation_id_required))
                    }
                    is RelationException.RelationKindRequired -> {
                        context?.showOkDialog(getString(R.string.error_relation_kind_required))
                    }
                    else -> context?.showOkDialog(exception.message ?: getString(R.string.error))
                }

                // The listener is notified before dismiss, so it gets the relation while this
                // fragment is still attached.
                value.addedRelation?.let {
                    resultListener?.onResult(it)
                    dismiss()
                }
            }
        }

        with(binding) {
            with(toolbar) {
                setTitle(R.string.relations_addition_fragment_title)
                setNavigationIcon(R.drawable.ic_back_home)
                setNavigationOnClickListener { dismiss() }
            }

            // A tap on the text field opens the suggestion list, so the field behaves like a
            // spinner.
            relationKind.editText?.setOnClickListener {
                (relationKind.editText as AutoCompleteTextView).showDropDown()
            }

            // onRelationKindClicked maps these labels back to kinds by comparing strings, so each
            // title must equal one of the R.string values checked there.
            val relationKindsArray = listOf(
                getTitleResId(RelationKind.TASK),
                getTitleResId(RelationKind.ORDER_STATUS),
                getTitleResId(RelationKind.CONTACT),
                getTitleResId(RelationKind.ASSET)
            ).map { getString(it) }
            relationKind.addStringItems(relationKindsArray) {
                onRelationKindClicked(it)
                // The object text is cleared because a previously chosen object belongs to the old
                // kind.
                relationObject.editText?.setText(null)
            }
            relationObject.editText?.setOnClickListener { view ->
                val textView = view as EditText

                // Nothing opens until a kind has been chosen.
                if (!viewModel.isRelationKindNull()) {
                    currentSelectionDialog = when (viewModel.getRelationKind()) {
                        RelationKind.TASK -> tasksSelectionDialog
                        RelationKind.ORDER_STATUS -> ordersSelectionDialog
                        RelationKind.ASSET -> assetsSelectionDialog
                        else -> null
                    }
                    // Collects the object ids of existing relations of the same kind, so the
                    // selector receives them as already selected.
                    val oidList = previousRelations
                        .filter { it.kind == viewModel.getRelationKind() }
                        .map { it.objectId.value }
                        .toMutableList()

                    val currentEntityTypeString =
                        entityType.lowercase()
                    // If the lowercased entity type equals the kind's value, the current entity id
                    // is added too. For example, entityType "TASK" against a kind whose value is
                    // "task" puts the entity itself among the selected ids.
                    if (currentEntityTypeString == viewModel.getRelationKind()?.value) {
                        oidList.add(entityId)
                    }

                    // For CONTACT the safe call skips this block. The id falls back to oid when
                    // the selector supplies none.
                    currentSelectionDialog?.onItemSelected { itemName, _, oid, id, _ ->
                        viewModel.setOrderId(oid.toString())
                        viewModel.setRelationId(id ?: oid.toString())
                        viewModel.setRelationName(itemName)
                        textView.setText(itemName)
                    }?.showDialog(parentFragmentManager, workspaceId, selectedIds = ArrayList(oidList))

                    if (viewModel.getRelationKind() == RelationKind.CONTACT) {
                        // The stored name has the form "Name(Company)", but the field shows only
                        // the contact name. The avatar is set only when present.
                        contactsSelectionDialog.onContactSelected { contact, _ ->
                            viewModel.setRelationId(contact.id.toString())
                            viewModel.setRelationName("${contact.name}(${contact.companyTitle})")
                            contact.avatarUrl?.let { viewModel.setAvatarUrl(it) }
                            textView.setText(contact.name)
                        }.showDialog(
                            fragmentManager = parentFragmentManager,
                            selectedId = ArrayList(oidList.map { it.toInt() }),
                            visibleAddContact = false
                        )
                    }
                }
            }

            // The outcome of addRelation arrives through the state collected above, not through a
            // return value.
            save.setOnClickListener { viewModel.addRelation() }
        }
    }

    /**
     * Matches the localized label against string resources. A label that matches none falls back
     * to CONTACT.
     */
    private fun onRelationKindClicked(relationType: String) {
        viewModel.setRelationKind(when (relationType) {
            requireContext().getString(R.string.contact) -> RelationKind.CONTACT
            requireContext().getString(R.string.task) -> RelationKind.TASK
            requireContext().getString(R.string.order) -> RelationKind.ORDER_STATUS
            requireContext().getString(R.string.kind_directory_asset) -> RelationKind.ASSET
            else -> RelationKind.CONTACT
        })
    }

    /**
     * Returns this, so the call can be chained onto newInstance.
     */
    fun setResultListener(resultListener: ResultListener<Relation>): RelationAdditionFragment {
        this.resultListener = resultListener

        return this
    }

    companion object {

        const val TAG = "RelationAddition"

        private const val WORKSPACE_ID = "workspace_id"
        private const val ENTITY_ID = "entity_id"
        private const val ENTITY_TYPE = "entity_type"
        private const val RELATIONS = "relations"

        @JvmStatic
        fun newInstance(
            workspaceId: Int,
            entityId: String,
            entityType: String,
            relationsList: List<Relation>
        ): RelationAdditionFragment =
            RelationAdditionFragment().apply {
                // The relations are stored as a parcelable array and read back with
                // getParcelableArray in previousRelations.
                arguments = bundleOf(
                    WORKSPACE_ID to workspaceId,
                    ENTITY_ID to entityId,
                    ENTITY_TYPE to entityType,
                    RELATIONS to relationsList.toTypedArray()
                )
            }
    }
}
