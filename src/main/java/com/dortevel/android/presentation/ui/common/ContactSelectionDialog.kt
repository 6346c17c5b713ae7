/*
 * Shows a bottom-sheet picker that loads contacts page by page through a Moxy presenter and lets
 * the user pick one contact, several contacts, or individual email addresses. Settings come from
 * the argument bundle written by createDialog, or from the fields that the showDialog overloads
 * set. The bundle wins whenever it holds a value. Presenter results arrive in
 * onSuccessLoadContacts, which builds the adapter for the current mode once and then feeds it
 * later pages. Clicks go to callbacks registered through chainable setters, and onDismiss clears
 * the per-session state so the instance can be shown again.
 */
package com.dortevel.android.presentation.ui.common

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.dortevel.android.R
import com.dortevel.android.databinding.DialogSearchBinding
import com.dortevel.android.domain.entities.contact.Contact
import com.dortevel.android.feature.relations.ui.RelationSelectorInterface
import com.dortevel.android.presentation.adapter.base.OnItemSelectionListener
import com.dortevel.android.presentation.adapter.common.ContactEmailMultiSelectionAdapter
import com.dortevel.android.presentation.adapter.common.ContactMultiSelectionAdapter
import com.dortevel.android.presentation.adapter.common.ContactSelectionAdapter
import com.dortevel.android.presentation.presenter.common.ContactSelectionPresenter
import com.dortevel.android.presentation.ui.base.BaseBottomSheetDialog
import com.dortevel.android.presentation.view.common.ContactSelectionView
import com.dortevel.components.adapter.BaseRecyclerViewAdapter
import com.dortevel.components.entity.SelectedContractorEntity
import com.dortevel.components.ext.view.afterTextChanged
import com.dortevel.components.ext.view.gone
import com.dortevel.components.ext.view.visible
import com.dortevel.components.ext.view.visibleIf
import com.dortevel.components.pagination.PaginationListener
import com.dortevel.components.selector.ContactSelectorInterface
import kotlinx.coroutines.launch
import moxy.ktx.moxyPresenter

class ContactSelectionDialog : BaseBottomSheetDialog(), ContactSelectionView,
    OnItemSelectionListener<Contact>, ContactSelectionAdapter.AddContactClickListener,
    RelationSelectorInterface, ContactSelectorInterface {

    /**
     * The factory reads queryMap when it runs, so it uses whatever the second showDialog overload
     * stored before then.
     */
    override val presenter by moxyPresenter { ContactSelectionPresenter(queryMap = queryMap) }

    private var _binding: DialogSearchBinding? = null
    /**
     * Throws if used outside the span from onCreateView to onDestroyView.
     */
    private val binding get() = _binding!!
    private val workspaceId get() = arguments?.getInt(WORKSPACE_ID) ?: 0

    private var adapter: BaseRecyclerViewAdapter<*>? = null
    private var selectorTitle: String? = null
    private var queryMap: HashMap<String, String>? = null
    private var visibleAddContactFromInterface: Boolean = false

    /**
     * getIntegerArrayList gives null when the key is absent, so the ids set through showDialog are
     * used only then. createDialog always writes this key.
     */
    private val selectionIds: ArrayList<Int>
        get() = arguments?.getIntegerArrayList(SELECTION_IDS_PARAM)
            ?: selectedIdsFromInterface

    /**
     * Grows and shrinks with each click in onItemClick, is handed to the Done callback, and is
     * cleared in onDismiss.
     */
    private val currentSelectedContacts: MutableList<SelectedContractorEntity> = mutableListOf()

    private val isTaskCreationMode: Boolean
        get() = arguments?.getBoolean(IS_TASK_CREATION_MODE_PARAM) ?: false

    /**
     * getBoolean returns false for a missing key, so the value set through showDialog only counts
     * when there are no arguments at all.
     */
    private val visibleAddContact: Boolean
        get() = arguments?.getBoolean(VISIBLE_ADD_CONTACT_PARAM)
            ?: visibleAddContactFromInterface

    private val buttonAddContactTitle: String?
        get() = arguments?.getString(ADD_CONTACT_TITLE)

    private val dialogTitle: String?
        get() = arguments?.getString(DIALOG_TITLE)

    // Mode from the arguments, then the multiselect flag, then the mode set through showDialog
    private val contactSelectionDialogMode: ContactSelectionDialogMode
        get() = arguments?.getString(CONTACT_SELECTION_DIALOG_MODE)?.let { mode ->
            ContactSelectionDialogMode.values().find { it.value == mode }
                ?: contactSelectionDialogModeInterface
        } ?: arguments?.let { args ->
            if (args.getBoolean(IS_MULTI_SELECTION_ENABLED)) {
                // Reached only when the bundle has no mode string. An unrecognised mode string
                // falls back to the showDialog mode instead. Because createDialog always writes a
                // mode string, createDialog(isMultiSelection = true) with the default mode still
                // yields SINGLE_SELECT.
                ContactSelectionDialogMode.MULTI_SELECT
            } else {
                ContactSelectionDialogMode.SINGLE_SELECT
            }
        } ?: contactSelectionDialogModeInterface

    /**
     * When the key is missing or the cast fails, each read returns a new empty list.
     */
    private val selectedRecipients: MutableList<Pair<Int, String>>
        get() = arguments?.getSerializable(SELECTED_RECIPIENTS) as? MutableList<Pair<Int, String>>
            ?: mutableListOf()

    private var onButtonDoneClick: () -> Unit = {}
    private var onItemSelected: (Contact, Boolean) -> Unit = { _, _ -> }
    private var onContactSelected: (SelectedContractorEntity, Boolean) -> Unit = { _, _ -> }
    private var onContactsSelected: (List<SelectedContractorEntity>) -> Unit = {}
    private var onContactEmailSelected: (Pair<Contact, String>) -> Unit = {}

    /**
     * Called from onItemClick with the full name, the contact id twice, null and the selection
     * flag.
     */
    private var getItemOnSelected: (String, Int, Int, String?, Boolean) -> Unit = { _, _, _, _, _ -> }

    /**
     * Added as the scroll listener in setupView. Its offset changes drive presenter.onLoadMore.
     */
    internal val paginationListener by lazy { PaginationListener() }

    private var selectedIdsFromInterface: ArrayList<Int> = arrayListOf()
    private var contactSelectionDialogModeInterface = ContactSelectionDialogMode.SINGLE_SELECT

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = DialogSearchBinding.inflate(inflater, container, false)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is RESUMED and restarts on each resume, so
            // paging requests stop while the dialog is paused.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                paginationListener.onOffsetChanged { presenter.onLoadMore(it) }
            }
        }

        return binding.root
    }

    override fun onDestroyView() {
        // Resets the offset before the view goes, so a new view starts paging from the reset
        // offset.
        paginationListener.resetOffset()
        super.onDestroyView()
        _binding = null
    }

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        super.setupView(view, savedInstanceState)

        with(binding) {
            // Each edit of the search field is sent to the presenter as the new query.
            textInputSearch.editText?.afterTextChanged { presenter.onQueryChanged(it) }
            val title = dialogTitle ?: getString(R.string.label_contact)
            recyclerView.addOnScrollListener(paginationListener)
            textViewDialogTitle.text = title
            // The Done button is shown for MULTI_SELECT and EMAIL_MULTI_SELECT.
            buttonDone.visibleIf(contactSelectionDialogMode != ContactSelectionDialogMode.SINGLE_SELECT)
            buttonDone.setOnClickListener {
                // Both callbacks must run before dismiss(), because onDismiss clears
                // currentSelectedContacts. The list passed is that live field, so a receiver has
                // to copy it to keep it.
                onButtonDoneClick.invoke()
                onContactsSelected.invoke(currentSelectedContacts)
                dismiss()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Dropping the adapter makes the next load build a new one. Resetting the interface ids
        // matters because the second showDialog appends to them.
        adapter = null
        selectedIdsFromInterface = arrayListOf()
        currentSelectedContacts.clear()
        super.onDismiss(dialog)
    }

    override fun onSuccessLoadContacts(contacts: List<Contact>) {
        // Removes contacts whose id is already chosen. For example, selectionIds [3, 7] and loaded
        // ids 1, 3, 5 leave 1 and 5. Single-select creation and every update use this list.
        val dataSource = if (selectionIds.isNotEmpty()) {
            contacts.filterNot { it.id in selectionIds }
        } else contacts
        when {
            // Null on the first result after showing. Later results reuse the adapter, and the
            // casts below depend on the mode staying the same between loads.
            adapter == null -> {
                adapter = when (contactSelectionDialogMode) {
                    ContactSelectionDialogMode.SINGLE_SELECT -> createContactSelectionAdapter(dataSource)

                    ContactSelectionDialogMode.MULTI_SELECT -> ContactMultiSelectionAdapter(
                        contacts = contacts,
                        selectedIds = selectionIds.toMutableSet(),
                        listener = this
                    )

                    ContactSelectionDialogMode.EMAIL_MULTI_SELECT -> createContactEmailSelectionAdapter(contacts)
                }
                binding.recyclerView.adapter = adapter
            }
            else -> {
                when (contactSelectionDialogMode) {
                    ContactSelectionDialogMode.SINGLE_SELECT -> (adapter as ContactSelectionAdapter).updateAdapter(
                        dataSource
                    )

                    ContactSelectionDialogMode.MULTI_SELECT -> (adapter as ContactMultiSelectionAdapter).updateAdapter(
                        dataSource
                    )

                    ContactSelectionDialogMode.EMAIL_MULTI_SELECT -> (adapter as ContactEmailMultiSelectionAdapter).updateAdapter(
                        dataSource.toEmailSelection()
                    )
                }
            }
        }
        // Based on the list as received, before any filtering.
        changeVisibilityEmptyView(contacts.isEmpty())
    }

    private fun createContactSelectionAdapter(dataSource: List<Contact>) = ContactSelectionAdapter(
        contacts = dataSource,
        selectedId = selectionIds.lastOrNull(),
        listener = this,
        addContactClickListener = this,
        visibleAddContact = visibleAddContact,
        buttonAddContactTitle = buttonAddContactTitle ?: getString(R.string.btn_add_contact)
    )

    private fun createContactEmailSelectionAdapter(dataSource: List<Contact>) =
        ContactEmailMultiSelectionAdapter(
            contacts = dataSource.toEmailSelection(),
            selectedIds = selectionIds.toMutableSet(),
            listener = object :
                OnItemSelectionListener<Triple<Contact, String, Boolean>> {
                override fun onItemClick(item: Triple<Contact, String, Boolean>, selected: Boolean) {
                    onContactEmailSelected.invoke(Pair(item.first, item.second))
                    // removeIf returns false when no pair matched, so a click toggles the pair.
                    // For example, (5, "a@x") is removed if present and added if absent.
                    if (!selectedRecipients.removeIf { it.first == item.first.id && it.second == item.second }) {
                        selectedRecipients.add(Pair(item.first.id, item.second))
                    }
                    (adapter as ContactEmailMultiSelectionAdapter).updateItemSelection(
                        item,
                        selected
                    )
                }
            }
        )

    /**
     * Keeps only contacts whose email field is not blank, then makes one entry per item in emails.
     * The third value is true when the pair is already a recipient. For example, contact 4 with
     * emails a and b and recipients [(4, "b")] gives (c, a, false) and (c, b, true).
     */
    private fun List<Contact>.toEmailSelection(): MutableList<Triple<Contact, String, Boolean>> {
        return this
            .filter { !it.email.isNullOrBlank() }
            .flatMap { c ->
                c.emails.map {
                    Triple(
                        first = c,
                        second = it.value,
                        third = selectedRecipients.any { p -> p.first == c.id && p.second == it.value }
                    )
                }
            }.toMutableList()
    }

    /**
     * Bundle keys shared by createDialog and the argument getters above.
     */
    companion object {
        private const val WORKSPACE_ID = "workspaceId"
        private const val IS_MULTI_SELECTION_ENABLED = "is_multiselect_enabled"
        private const val IS_TASK_CREATION_MODE_PARAM = "is_task_creation_mode"
        private const val SELECTION_IDS_PARAM = "selected_ids"
        private const val VISIBLE_ADD_CONTACT_PARAM = "visible_add_contact"
        private const val DIALOG_TITLE = "contact_selection_dialog_title"
        private const val ADD_CONTACT_TITLE = "button_add_contact_title"
        private const val CONTACT_SELECTION_DIALOG_MODE = "contact_selection_dialog_mode"
        private const val SELECTED_RECIPIENTS = "selected_recipients"

        fun createDialog(
            workspaceId: Int,
            isMultiSelection: Boolean,
            selectionIds: ArrayList<Int>,
            isTaskCreationMode: Boolean = false,
            title: String? = null,
            visibleAddContact: Boolean = false,
            buttonAddContactTitle: String? = null,
            contactSelectionDialogMode: ContactSelectionDialogMode = ContactSelectionDialogMode.SINGLE_SELECT,
            selectedRecipients: List<Pair<Int, String>> = emptyList()
        ): ContactSelectionDialog = ContactSelectionDialog().apply {
            // Every key is written, so each getter with an interface fallback reads the bundle
            // value for dialogs made here.
            arguments = bundleOf(
                WORKSPACE_ID to workspaceId,
                IS_MULTI_SELECTION_ENABLED to isMultiSelection,
                SELECTION_IDS_PARAM to selectionIds,
                IS_TASK_CREATION_MODE_PARAM to isTaskCreationMode,
                VISIBLE_ADD_CONTACT_PARAM to visibleAddContact,
                DIALOG_TITLE to title,
                ADD_CONTACT_TITLE to buttonAddContactTitle,
                CONTACT_SELECTION_DIALOG_MODE to contactSelectionDialogMode.value,
                SELECTED_RECIPIENTS to selectedRecipients
            )
        }
    }

    override fun resetOffset() {
        // Restarts paging from the reset offset.
        paginationListener.resetOffset()
    }

    override fun changeVisibilityEmptyView(visible: Boolean) {
        binding.textViewEmpty.visibleIf(visible)
    }

    override fun onItemClick(item: Contact, selected: Boolean) {
        onItemSelected.invoke(item, selected)
        getItemOnSelected.invoke(item.fullName, item.id, item.id,null, selected)
        val contact = SelectedContractorEntity(
            id = item.id.toLong(),
            employeeId = item.employee?.toLong(),
            workspaceId = item.takeIf { it.employee != null }?.company?.workspace?.id?.toLong(),
            companyTitle = item.company?.title,
            name = item.fullName,
            avatarUrl = item.avatarFile?.url
        )
        onContactSelected.invoke(contact, selected)
        // remove drops an entry equal to the entity rebuilt from the clicked contact.
        if (selected) {
            currentSelectedContacts.add(contact)
        } else {
            currentSelectedContacts.remove(contact)
        }
        // Single-select closes right after the callbacks have run. The other modes wait for Done.
        if (contactSelectionDialogMode == ContactSelectionDialogMode.SINGLE_SELECT) dismiss()
    }

    override fun showProgress() {
        binding.progressBar.visible()
    }

    override fun hideProgress() {
        binding.progressBar.gone()
    }

    override fun onAddContactClick() {
        // Navigates to contact creation first, then closes the picker.
        findNavController().navigate(R.id.nav_global_to_nav_create_contact)
        dismiss()
    }

    override fun snackBarShort(msg: String) {
        Snackbar.make(binding.root, msg, Snackbar.LENGTH_SHORT).show()
    }

    override fun snackBarShort(resId: Int) {
        Snackbar.make(binding.root, resId, Snackbar.LENGTH_SHORT).show()
    }

    override fun snackBarLong(msg: String) {
        Snackbar.make(binding.root, msg, Snackbar.LENGTH_LONG).show()
    }

    override fun snackBarLong(resId: Int) {
        Snackbar.make(binding.root, resId, Snackbar.LENGTH_LONG).show()
    }

    override fun showDialog(
        fragmentManager: FragmentManager, workspaceId: Int,
        isMultiSelection: Boolean, selectedIds: ArrayList<String>
    ) {
        // Used by contactSelectionDialogMode only when the dialog has no arguments.
        this.contactSelectionDialogModeInterface = if (isMultiSelection) {
            ContactSelectionDialogMode.MULTI_SELECT
        } else {
            ContactSelectionDialogMode.SINGLE_SELECT
        }
        // Replaces the previous ids. toInt throws NumberFormatException on any id that is not
        // numeric.
        this.selectedIdsFromInterface = ArrayList(selectedIds.map { it.toInt() })
        show(fragmentManager, null)
    }

    override fun showDialog(
        title: String?,
        fragmentManager: FragmentManager,
        selectedId: ArrayList<Int>,
        visibleAddContact: Boolean,
        queryMap: HashMap<String, String>?,
        isMultiSelection: Boolean,
    ) {
        // The mode, queryMap and add-contact flag set here take effect only for an instance
        // without arguments, or before the presenter is created in the case of queryMap.
        selectorTitle = title
        this.contactSelectionDialogModeInterface = if (isMultiSelection) {
            ContactSelectionDialogMode.MULTI_SELECT
        } else {
            ContactSelectionDialogMode.SINGLE_SELECT
        }
        this.queryMap = queryMap
        this.visibleAddContactFromInterface = visibleAddContact
        // Appends to the existing ids, which onDismiss resets to an empty list.
        this.selectedIdsFromInterface.addAll(selectedId)
        show(fragmentManager, null)
    }

    /**
     * Each setter returns this dialog so calls can be chained before showing.
     */
    override fun onItemSelected(action: (String, Int, Int, String?, Boolean) -> Unit): RelationSelectorInterface = apply {
        getItemOnSelected = action
    }

    override fun onContactSelected(action: (SelectedContractorEntity, Boolean) -> Unit): ContactSelectorInterface = apply {
        onContactSelected = action
    }

    override fun onContactsSelected(action: (List<SelectedContractorEntity>) -> Unit): ContactSelectorInterface = apply {
        onContactsSelected = action
    }

    /**
     * Sets the same callback as setOnDoneClick, so whichever is called last wins.
     */
    override fun onMultiSelectionDone(action: () -> Unit): RelationSelectorInterface = apply {
        onButtonDoneClick = action
    }

    /**
     * Receives the raw Contact. It runs before the relation and entity callbacks in onItemClick.
     */
    fun onItemSelected(action: (Contact, Boolean) -> Unit) = apply {
        onItemSelected = action
    }

    fun setOnDoneClick(action: () -> Unit) = apply {
        onButtonDoneClick = action
    }

    /**
     * Called from the email adapter listener before the recipient toggle.
     */
    fun onContactEmailSelected(action: (Pair<Contact, String>) -> Unit) = apply {
        onContactEmailSelected = action
    }
}
