/*
 * Shows a contact list, or the trash list when the trash flag is set, and relays each user action
 * to a Moxy presenter. The presenter drives the screen back through the ContactsView callbacks: it
 * replaces or appends pages, sets counters, toggles progress and empty views, and opens sort and
 * invite dialogs. Paging offsets come from a PaginationListener attached to the RecyclerView.
 * Offsets reach the presenter only while the view is resumed, and the listener is reset whenever
 * the view is destroyed. Email, call and invite actions pick one address from a contact's list in
 * a dialog before acting.
 */
package com.dortevel.android.presentation.ui.contacts.list

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dortevel.android.R
import com.dortevel.android.databinding.FragmentContactsBinding
import com.dortevel.android.domain.entities.contact.Contact
import com.dortevel.android.domain.entities.contact.ContactInviteFlow
import com.dortevel.android.domain.entities.contact.ContactSort
import com.dortevel.android.domain.entities.vo.Email
import com.dortevel.android.domain.entities.vo.Phone
import com.dortevel.android.domain.entities.vo.stringify
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.ui.base.BaseFragmentView
import com.dortevel.android.presentation.ui.common.FieldsBottomDialogFragment
import com.dortevel.android.presentation.ui.common.inflator.Layout
import com.dortevel.android.presentation.ui.common.intent.Intents
import com.dortevel.android.presentation.ui.common.viewbinding.FragmentViewBindingPropertyDelegate
import com.dortevel.android.presentation.ui.contacts.dialog.ContactInviteFlowDialog
import com.dortevel.components.dialog.DialogFieldModel
import com.dortevel.components.ext.android.checkPermissions
import com.dortevel.components.ext.android.checkPermissionsIfGranted
import com.dortevel.components.ext.view.visibleIf
import com.dortevel.components.pagination.PaginationListener
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch
import moxy.ktx.moxyPresenter

/**
 * The layout is supplied through the Layout annotation, so the base class inflates it. The binding
 * below looks up fragment_contacts_layout inside that inflated view.
 */
@Layout(layoutId = R.layout.fragment_contacts)
class ContactsFragment : BaseFragmentView(),
    ContactsView,
    ContactInviteFlowDialog.OnClickListener {

    /**
     * Filled by App.appComponent.inject in onCreate. It must be set before the presenter delegate
     * first asks it for an instance.
     */
    @Inject
    lateinit var presenterProvider: Provider<ContactPresenter>

    /**
     * Moxy keeps the presenter across configuration changes, so the provider is only called when
     * no retained presenter exists.
     */
    override val presenter: ContactPresenter by moxyPresenter {
        presenterProvider.get()
    }

    /**
     * Lazy, so isTrash, and with it the arguments bundle, is read only when the adapter is first
     * used in setupView.
     */
    private val adapter by lazy {
        ContactAdapter(
            isTrash = isTrash,
            onContactClicked = this::openContactScreen,
            onEmailClicked = { emails ->
                if (emails.size > 1) {
                    // With more than one email, the user picks one first. Only the selected
                    // address goes into the chooser intent.
                    showEmailsSelector(emails) { email ->
                        val emailIntent = Intents.EmailIntent(arrayOf(email.value)).newIntent()
                        startActivity(Intent.createChooser(
                            emailIntent, getString(R.string.common_send_email)
                        ))
                    }
                } else {
                    // The single-email path reads the first entry, so it expects a non-empty list;
                    // first() throws on an empty one.
                    val emailIntent = Intents.EmailIntent(arrayOf(emails.first().value)).newIntent()
                    startActivity(Intent.createChooser(
                        emailIntent, getString(R.string.common_send_email)
                    ))
                }
            },
            onPhoneClicked = { phones ->
                if (phones.size > 1) {
                    // Same rule as email: with more than one phone, a selector dialog chooses the
                    // number to call.
                    showPhonesSelector(phones) { phone ->
                        val callIntent = Intents.CallIntent(phone.value).newIntent()
                        startActivity(Intent.createChooser(
                            callIntent, getString(R.string.common_make_call)
                        ))
                    }
                } else {
                    // Expects at least one phone, because first() throws on an empty list.
                    val callIntent = Intents.CallIntent(phones.first().value).newIntent()
                    startActivity(Intent.createChooser(
                        callIntent, getString(R.string.common_make_call)
                    ))
                }
            },
            onInviteContactClicked = {
                presenter.onInviteContactClicked(it)
            }
        )
    }

    // Binds to the root layout of the fragment's view
    private val binding: FragmentContactsBinding by FragmentViewBindingPropertyDelegate { _: Fragment ->
        FragmentContactsBinding.bind(requireView().findViewById(R.id.fragment_contacts_layout))
    }

    /**
     * The same instance serves as the RecyclerView scroll listener and as the source of load-more
     * offsets collected in onCreateView.
     */
    internal val paginationListener by lazy { PaginationListener() }

    /**
     * Defaults to false when the key is missing. requireArguments throws if the fragment was
     * created without a bundle, which is why newInstance always sets one.
     */
    private val isTrash: Boolean by lazy { requireArguments().getBoolean(KEY_IS_TRASH, false) }

    /**
     * Injection runs before super.onCreate so presenterProvider is ready if the presenter is
     * created during the base class setup. setArgs then hands the trash flag to the presenter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)
        presenter.setArgs(isTrash)
    }

    override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
    ): View? {
        // Scoped to the view lifecycle. repeatOnLifecycle cancels the block when the view drops
        // below RESUMED and restarts it on each return, so offsets reach onLoadMore only while the
        // screen is in front.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                paginationListener.onOffsetChanged { offset ->
                    presenter.onLoadMore(offset)
                }
            }
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Clears the pagination offset so a recreated view starts paging from the beginning rather
     * than from the old scroll position.
     */
    override fun onDestroyView() {
        paginationListener.resetOffset()
        super.onDestroyView()
    }

    override fun setupView(savedInstanceState: Bundle?) {
        super.setupView(savedInstanceState)
        binding.swipeRefreshLayout.setOnRefreshListener { presenter.onRefresh() }
        binding.rvContacts.adapter = adapter
        binding.rvContacts.addOnScrollListener(paginationListener)

        // The selected state of the icon stands for the sort direction. Each click flips it and
        // sends the new value to the presenter.
        binding.ivSortDirection.setOnClickListener {
            it.isSelected = !it.isSelected
            presenter.onChangeSortDirectionClick(it.isSelected)
        }
        // The programmatic click fires on every setupView. For example, a fresh icon goes from not
        // selected to selected, and the presenter receives true.
        binding.ivSortDirection.performClick()
        binding.tvSort.setOnClickListener { presenter.onSortClick() }

        binding.layoutRecommendedContact.setOnClickListener {
            findNavController().navigate(
                ContactsFragmentDirections.openContactRecommendationsScreen()
            )
        }
        // Recommendations are never offered in trash mode.
        binding.layoutRecommendedContact.visibleIf(!isTrash)
        // The permission banner appears only when READ_CONTACTS is not granted and the list is not
        // the trash.
        binding.layoutContactPermission.visibleIf(
            !checkPermissionsIfGranted(arrayOf(Manifest.permission.READ_CONTACTS))
                && !isTrash
        )
        binding.buttonAllowPermission.setOnClickListener {
            // The request code is the one matched in onRequestPermissionsResult. This callback
            // re-checks the permission to hide the banner and then tells the presenter to react.
            checkPermissions(arrayOf(Manifest.permission.READ_CONTACTS), requestCode = RC_CONTACT_PERMISSION) {
                binding.layoutContactPermission.visibleIf(
                    !checkPermissionsIfGranted(arrayOf(Manifest.permission.READ_CONTACTS))
                )
                presenter.onContactPermissionsGranted()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Only reacts when the contact request code comes back with at least one result and every
        // result granted. A denial or an empty result leaves the banner as it is.
        if (requestCode == RC_CONTACT_PERMISSION && grantResults.isNotEmpty() &&
            grantResults.all { it == PackageManager.PERMISSION_GRANTED }
        ) {
            binding.layoutContactPermission.visibleIf(
                !checkPermissionsIfGranted(arrayOf(Manifest.permission.READ_CONTACTS))
            )
            presenter.onContactPermissionsGranted()
        }
    }

    /**
     * Each field id is a ContactSort ordinal, so values()[item.id] in onItemClick maps the tapped
     * row back to its enum constant. selectedId marks the current choice.
     */
    override fun openSortDialog(selectedId: Int) {
        FieldsBottomDialogFragment.createDialog(selectedId)
            .setTitle(R.string.sort_by)
            .setFields(
                listOf(
                    DialogFieldModel(
                        ContactSort.CONTACT.ordinal,
                        ContactSort.CONTACT.titleResId
                    ),
                    DialogFieldModel(
                        ContactSort.CONTRACTOR.ordinal,
                        ContactSort.CONTRACTOR.titleResId
                    )
                )
            )
            .setSelectionMode(false)
            .onItemClick { item, _ ->
                presenter.onSortFieldSelected(ContactSort.values()[item.id])
                // The label is updated here right away. The presenter can also set it through
                // setupSort.
                binding.tvSort.setText(item.titleResId)
            }
            .show(childFragmentManager, null)
    }

    override fun setupSort(contactSort: ContactSort) {
        binding.tvSort.setText(contactSort.titleResId)
    }

    override fun scrollToTop() {
        binding.rvContacts.scrollToPosition(0)
    }

    /**
     * A refresh replaces the whole adapter content. Any other load appends the page to the items
     * already shown.
     */
    override fun loadData(isRefresh: Boolean, contacts: List<Contact>) {
        if (isRefresh) {
            adapter.setItems(contacts)
        } else if (!isRefresh) {
            adapter.addItems(contacts)
        }
    }

    override fun changeContactsCounter(count: Int) {
        binding.tvContactsCount.text = getString(R.string.label_items_count, count)
    }

    override fun changeVisibilityEmptyView(visible: Boolean) {
        binding.emptyView.visibleIf(visible)
    }

    /**
     * Lets the presenter restart paging, for instance after a refresh or a new query, so the next
     * scroll offset counts from zero.
     */
    override fun resetOffset() {
        paginationListener.resetOffset()
    }

    override fun showProgress() {
        binding.swipeRefreshLayout.isRefreshing = true
    }

    override fun hideProgress() {
        binding.swipeRefreshLayout.isRefreshing = false
    }

    /**
     * The error is shown as a dialog whose OK button asks the presenter to retry. Nothing is shown
     * if dialogDelegate is null.
     */
    override fun showErrorView() {
        dialogDelegate?.showOkDialog(
            getString(R.string.something_went_wrong),
            getString(R.string.msg_error_try_to_letter),
            okAction = {
                presenter.onErrorRepeatClick()
            }
        )
    }

    override fun hideErrorView() {
    }

    /**
     * Not part of ContactsView. It forwards search text from the caller straight to the presenter.
     */
    fun onQueryChanged(query: String) {
        presenter.onQueryChanged(query)
    }

    /**
     * The trash flag overrides the presenter, so the recommended block stays hidden in trash even
     * when isVisible is true.
     */
    override fun changeVisibilityRecommended(isVisible: Boolean) {
        binding.layoutRecommendedContact.visibleIf(isVisible && !isTrash)
    }

    override fun openVerificationCompanyDialog(workspaceId: Int) {
        findNavController().navigate(
            ContactsFragmentDirections
                .openVerifyCompany()
                .setSubTitle(R.string.lbl_verify_your_company_subtitle2)
        )
    }

    /**
     * SMS and EMAIL need a target address and go through a choice dialog first. LINK is sent at
     * once without an address. Any other flow is ignored.
     */
    override fun onContactInviteFlowClick(contact: Contact, contactInviteFlow: ContactInviteFlow) {
        when (contactInviteFlow) {
            ContactInviteFlow.SMS -> showInviteeSmsDialog(contact, contactInviteFlow)
            ContactInviteFlow.EMAIL -> showInviteeEmailDialog(contact, contactInviteFlow)
            ContactInviteFlow.LINK -> presenter.sendInvitee(contact, contactInviteFlow)
            else -> {}
        }
    }

    override fun showContactInviteFlow(contact: Contact) {
        ContactInviteFlowDialog.newInstance(contact)
            .show(childFragmentManager, null)
    }

    private fun showInviteeSmsDialog(
        contact: Contact,
        contactInviteFlow: ContactInviteFlow,
    ) {
        // Starts at index 0 to match the preselected row, so confirming without a tap invites the
        // first number. For example, with three phones and the third tapped, whichPhone is 2 and
        // phones[2].value is sent.
        var whichPhone = 0

        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.sms_invitiation_title)
            .apply {
                // Only a list with several numbers gets radio buttons. A single number is shown as
                // a plain item with no listener, and index 0 is used. An empty list would fail at
                // phones[0] on confirm.
                if (contact.phones.size > 1) {
                    setSingleChoiceItems(
                        contact.phones.stringify().toTypedArray(),
                        0,
                    ) { _, which ->
                        whichPhone = which
                    }
                } else {
                    setItems(contact.phones.stringify().toTypedArray(), null)
                }
            }
            .setNegativeButton(getString(R.string.btn_no)) { _, _ -> }
            .setPositiveButton(getString(R.string.btn_yes)) { _, _ ->
                presenter.sendInvitee(contact, contactInviteFlow, contact.phones[whichPhone].value)
            }
            .show()
    }

    private fun showInviteeEmailDialog(
        contact: Contact,
        contactInviteFlow: ContactInviteFlow,
    ) {
        // Same indexing as the SMS dialog: the default is 0, and tapping the nth radio row makes
        // emails[n] the invite address.
        var whichEmail = 0

        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.email_invitiation_title)
            .apply {
                if (contact.emails.size > 1) {
                    setSingleChoiceItems(
                        contact.emails.stringify().toTypedArray(), 0,
                    ) { _, which ->
                        whichEmail = which
                    }
                } else {
                    setItems(contact.emails.stringify().toTypedArray(), null)
                }
            }
            .setNegativeButton(getString(R.string.btn_no)) { _, _ -> }
            .setPositiveButton(getString(R.string.btn_yes)) { _, _ ->
                presenter.sendInvitee(contact, contactInviteFlow, contact.emails[whichEmail].value)
            }
            .show()
    }

    /**
     * Used as the adapter's row-click handler. It navigates to contact detail with the tapped id.
     */
    internal fun openContactScreen(contactId: Int) {
        findNavController().navigate(ContactsFragmentDirections.openContactDetailScreen(contactId))
    }

    internal fun showPhonesSelector(
        phones: List<Phone>,
        onSelected: (Phone) -> Unit
    ) {

        // Index 0 is preselected, so confirming without choosing passes the first phone to
        // onSelected.
        var whichPhone = 0

        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.contact_select_phone)
            .run {
                setSingleChoiceItems(
                    phones.stringify().toTypedArray(), 0,
                    ) { _, which ->
                    whichPhone = which
                }
            }
            .setNegativeButton(getString(R.string.btn_no)) { _, _ -> }
            .setPositiveButton(getString(R.string.btn_yes)) { _, _ ->
                onSelected(phones[whichPhone])
            }
            .show()
    }

    internal fun showEmailsSelector(
        emails: List<Email>,
        onSelected: (Email) -> Unit
    ) {

        // The selected index is read by the positive button. A cancel drops it and never calls
        // onSelected.
        var whichEmail = 0

        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.contact_select_email)
            .run {
                setSingleChoiceItems(
                    emails.stringify().toTypedArray(), 0,
                ) { _, which ->
                    whichEmail = which
                }
            }
            .setNegativeButton(getString(R.string.btn_no)) { _, _ -> }
            .setPositiveButton(getString(R.string.btn_yes)) { _, _ ->
                onSelected(emails[whichEmail])
            }
            .show()
    }

    companion object {

        /**
         * Argument key written by newInstance and read by the lazy isTrash.
         */
        private const val KEY_IS_TRASH = "KEY_IS_TRASH"

        /**
         * Shared between checkPermissions and onRequestPermissionsResult so that results for other
         * requests are ignored.
         */
        private const val RC_CONTACT_PERMISSION = 2388

        @JvmStatic
        fun newInstance(isTrash: Boolean): ContactsFragment = ContactsFragment().apply {
            // Always stores the flag in the arguments, so requireArguments in isTrash has a bundle
            // when the fragment comes from here.
            arguments = bundleOf(
                KEY_IS_TRASH to isTrash
            )
        }
    }
}
