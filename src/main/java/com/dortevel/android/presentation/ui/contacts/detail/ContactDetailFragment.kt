/*
 * Shows one contact's details and turns the user's actions on them into presenter calls. The Moxy
 * presenter pushes a Contact into applyShowContact and the responsible person into
 * setupResponsible, and the fragment fills its views from them. applyShowContact also records the
 * edit and archive permissions and the archive state in fields, then invalidates the options menu
 * so the menu callbacks read the new values. Taps, menu items and dialog answers go to the
 * presenter, and the presenter replies with one-off events that applyEvent turns into navigation
 * or dialogs. Inviting a contact is a chain: the alert button, then a ShowContactInviteFlow event,
 * the flow-picker dialog, onContactInviteFlowClick, an optional address-choice dialog, and finally
 * presenter.inviteContact.
 */
package com.dortevel.android.presentation.ui.contacts.detail

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.replace
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import coil.Coil
import coil.request.ImageRequest

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.dortevel.android.R
import com.dortevel.android.data.mapper.contacts.ContactToSelectedContactMapper
import com.dortevel.android.databinding.FragmentContactDetailBinding
import com.dortevel.android.databinding.ItemAdditionalContactItemBinding
import com.dortevel.android.domain.entities.contact.Contact
import com.dortevel.android.domain.entities.contact.ContactInviteFlow
import com.dortevel.android.domain.entities.tasks.Relation
import com.dortevel.android.domain.entities.tasks.RelationKind
import com.dortevel.android.domain.entities.ui.TaskData
import com.dortevel.android.domain.entities.vo.stringify
import com.dortevel.android.domain.enums.contacts.ContactCreateMode
import com.dortevel.android.domain.enums.contacts.ContactStatus
import com.dortevel.android.domain.enums.tasks.TaskActionMode
import com.dortevel.android.domain.enums.tasks.TaskLocationMode
import com.dortevel.android.domain.manager.workspace.WorkspaceManager
import com.dortevel.android.feature.relations.ui.list.RelationsListFragment
import com.dortevel.android.feature.tags.ui.section.TagSectionFragment
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.ui.base.BaseFragmentView
import com.dortevel.android.presentation.ui.common.EmployeeSelectionDialog
import com.dortevel.android.presentation.ui.common.inflator.Layout
import com.dortevel.android.presentation.ui.common.intent.Intents
import com.dortevel.android.presentation.ui.common.viewbinding.FragmentViewBindingPropertyDelegate
import com.dortevel.android.presentation.ui.contacts.dialog.ContactInviteFlowDialog
import com.dortevel.android.presentation.ui.verification.VerificationDialog
import com.dortevel.components.ext.android.copyToTheClipboard
import com.dortevel.components.ext.android.getColorFromAttr
import com.dortevel.components.ext.android.openMapsWithAddress
import com.dortevel.components.ext.android.showConfirmAlert
import com.dortevel.components.ext.dpToPx
import com.dortevel.components.ext.inSimpleDateFormat
import com.dortevel.components.ext.makeAnotherColor
import com.dortevel.components.ext.makeSpannableString
import com.dortevel.components.ext.orElse
import com.dortevel.components.ext.view.gone
import com.dortevel.components.ext.view.load
import com.dortevel.components.ext.view.randomAvatar
import com.dortevel.components.ext.view.setCompoundDrawablesCompat
import com.dortevel.components.ext.view.visible
import com.dortevel.components.ext.view.visibleIf
import com.dortevel.components.utils.DeepLink
import com.dortevel.feature.orders.create.domain.entity.OrderKindEntity
import com.dortevel.specification.domain.entity.EntityId
import com.dortevel.specification.domain.entity.EntityType
import com.dortevel.specification.domain.entity.WorkspaceId

import javax.inject.Inject
import javax.inject.Provider

import moxy.ktx.moxyPresenter

/**
 * The layout is given through the Layout annotation, which is read by BaseFragmentView. The class
 * also listens for the invite-flow dialog, which is shown in childFragmentManager and reports the
 * chosen flow back through onContactInviteFlowClick.
 */
@Layout(layoutId = R.layout.fragment_contact_detail)
class ContactDetailFragment : BaseFragmentView(), ContactDetailView,
    ContactInviteFlowDialog.OnClickListener {
    /**
     * onCreate runs the injection before super.onCreate, so this provider is already set when the
     * base class's creation logic runs and the moxyPresenter delegate asks for a presenter.
     */
    @Inject
    lateinit var presenterProvider: Provider<ContactDetailPresenter>

    /**
     * Only used to put the current workspace id into the arguments of the tag section child
     * fragment.
     */
    @Inject
    lateinit var workspaceManager: WorkspaceManager

    /**
     * The moxyPresenter delegate takes the presenter instance from the injected provider, and Moxy
     * keeps it across recreation of the fragment.
     */
    override val presenter: ContactDetailPresenter by moxyPresenter { presenterProvider.get() }

    /**
     * Binds to the view with id fragment_contact_detail_layout inside the fragment's root, so it
     * can only be read while the fragment's view exists.
     */
    private val binding by FragmentViewBindingPropertyDelegate { _: Fragment ->
        FragmentContactDetailBinding.bind(requireView().findViewById(R.id.fragment_contact_detail_layout))
    }

    /**
     * Navigation arguments backed by the fragment's arguments bundle; only contactId is read here,
     * for the tag section's entity id.
     */
    private val args: ContactDetailFragmentArgs by navArgs()

    /**
     * The three flags start as false, so before the first contact arrives the edit, archive and
     * restore items are hidden, while both order items are visible.
     */
    private var canEditContact = false
    private var canArchiveContact = false
    private var isContactInArchive = false
    /**
     * Set through onContactChanged and called at the end of every applyShowContact with the
     * contact that was just shown.
     */
    private var onChanged: ((Contact) -> Unit)? = null

    /**
     * Read once, on first use. It is null when the fragment has no arguments, and Bundle.getInt
     * gives 0 when the key is missing.
     */
    private val contactId: Int? by lazy { arguments?.getInt(CONTACT_ID) }

    override fun onCreate(savedInstanceState: Bundle?) {
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onResume() {
        super.onResume()

        // The id is sent on every resume, not only on the first one; an id of 0 stands in when the
        // arguments bundle is absent.
        presenter.setArgs(contactId ?: 0)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Runs each time the menu is prepared, so the edit item follows whatever the last
        // applyShowContact stored.
        menu.findItem(R.id.edit)?.isVisible = canEditContact
        super.onPrepareOptionsMenu(menu)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_contact, menu)

        menu.apply {
            // Restore and archive are never shown together. Example: for an archived contact with
            // archive permission, restore is shown and archive is hidden; without the permission,
            // both are hidden.
            findItem(R.id.restore).isVisible = isContactInArchive && canArchiveContact
            findItem(R.id.archive).isVisible = !isContactInArchive && canArchiveContact

            // Creating an order from the menu is offered only for contacts that are not archived,
            // whatever the permissions.
            findItem(R.id.add_order_incoming).isVisible = !isContactInArchive
            findItem(R.id.add_order_outgoing).isVisible = !isContactInArchive

            // The archive item's title is rebuilt as a spannable string coloured with R.color.red.
            findItem(R.id.archive).title = getString(R.string.label_archive_contact)
                .makeSpannableString()
                .makeAnotherColor(ContextCompat.getColor(requireContext(), R.color.red))
        }

        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Each handled id returns true to consume the click; ids not listed fall back to the default
     * handling. The two order items differ only in the order kind passed to the presenter.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.add_order_incoming -> {
            presenter.onAddOrderClick(OrderKindEntity.INCOMING)
            true
        }
        R.id.add_order_outgoing -> {
            presenter.onAddOrderClick(OrderKindEntity.OUTGOING)
            true
        }
        R.id.add_task -> {
            presenter.openCreateTaskScreen()
            true
        }
        R.id.archive -> {
            onArchiveClick()
            true
        }
        R.id.edit -> {
            presenter.openEditScreen()
            true
        }

        R.id.restore -> {
            presenter.restoreContact()
            true
        }
        R.id.history -> {
            presenter.openHistoryScreen()
            true
        }
        R.id.delete -> {
            presenter.onDeleteContactClicked()
            true
        }

        else -> super.onOptionsItemSelected(item)
    }

    override fun setupView(savedInstanceState: Bundle?) {
        // applyShowContact may later replace this listener with a no-op when the contact's company
        // has no screen to open.
        binding.layoutContractor.setOnClickListener {
            presenter.openContractorScreen()
        }
    }

    /**
     * Can run many times for one fragment. Each call replaces the tag section child fragment,
     * stores the permission flags, rebuilds the phone and email rows, refreshes the menu and
     * finally notifies onChanged.
     */
    override fun applyShowContact(contact: Contact) {
        val tagFragment = childFragmentManager.beginTransaction()

        // Keys and values passed to TagSectionFragment. Tag editing is allowed by the
        // canUpdateContact permission, not by canEditContact.
        val args = bundleOf(
            "workspace_id" to WorkspaceId(workspaceManager.getCurrentWorkspaceId()),
            "entity_id" to EntityId(this.args.contactId.toLong()),
            "entity_type" to EntityType.Type.CONTACT.asValueObject(),
            "can_update_tags" to contact.permissions.canUpdateContact,
        )

        tagFragment.replace<TagSectionFragment>(
            containerViewId = R.id.fragment_container_view_tag,
            args = args,
            tag = null
        )

        tagFragment.commit()

        // The menu callbacks read these fields once invalidateOptionsMenu runs at the end of this
        // method.
        canEditContact = contact.permissions.canEditContact

        isContactInArchive = contact.status == ContactStatus.ARCHIVED
        canArchiveContact = contact.permissions.canArchiveContact

        // Phones and emails share this container. Clearing it first keeps repeated calls from
        // stacking duplicate rows.
        binding.llPhonesAndEmails.removeAllViews()

        var label: String
        contact.phones.forEachIndexed { index, phone ->
            val i = index + 1
            val workPhonesBinding = ItemAdditionalContactItemBinding.inflate(layoutInflater)

            // Only the first entry goes without a number. Example: with three phones, the labels
            // are the work-phone string, then that string followed by 2, then followed by 3.
            label = if (index == 0)
                getString(R.string.label_work_phone)
            else
                "${getString(R.string.label_work_phone)} $i"

            // The verified mark is only ever drawn on the first phone.
            if (contact.isPhoneVerified && index == 0) {
                workPhonesBinding.textViewValue.setCompoundDrawablesCompat(
                    end = R.drawable.ic_verify,
                )
            }

            workPhonesBinding.textViewValue.apply {
                text = phone.value
                // A tap opens a system chooser for a call to this number.
                setOnClickListener {
                    startActivity(
                        Intent.createChooser(
                            Intents.CallIntent(phone.value).newIntent(),
                            getString(R.string.common_make_call)
                        )
                    )
                }
                // Returning true consumes the long press, so copying does not also trigger the
                // tap's call chooser.
                setOnLongClickListener {
                    copyToTheClipboard(phone.value) {
                        snackBarLong("Телефон скопирован в буфер обмена")
                    }
                    true
                }
            }

            workPhonesBinding.textViewLabel.text = label
            binding.llPhonesAndEmails.addView(workPhonesBinding.root)
        }
        // Emails are added after the phones in the same container, using the same row layout and
        // numbering but without a verified mark.
        contact.emails.forEachIndexed { index, email ->
            val i = index + 1
            val workEmailsBinding = ItemAdditionalContactItemBinding.inflate(layoutInflater)

            label = if (index == 0)
                getString(R.string.label_work_email)
            else
                "${getString(R.string.label_work_email)} $i"


            // A tap opens a chooser for an email to this single address; a long press copies it
            // and returns true for the same reason as for phones.
            workEmailsBinding.textViewValue.apply {
                text = email.value
                setOnClickListener {
                    startActivity(
                        Intent.createChooser(
                            Intents.EmailIntent(arrayOf(email.value)).newIntent(),
                            getString(R.string.common_send_email)
                        )
                    )
                }
                setOnLongClickListener {
                    copyToTheClipboard(email.value) {
                        snackBarLong("Email скопирован в буфер обмена")
                    }
                    true
                }
            }

            workEmailsBinding.textViewLabel.text = label
            binding.llPhonesAndEmails.addView(workEmailsBinding.root)
        }

        // Registered contacts get their uploaded avatar, or a text placeholder. Other contacts get
        // a generated avatar keyed by their id.
        if (contact.isRegister) {
            binding.avatarView.load(
                url = contact.avatarFile?.url,
                userId = contact.id.toString(),
                textPlaceholder = contact.placeholder
            )
        } else {
            binding.avatarView.randomAvatar(contact.id)
        }


        binding.textViewFullName.apply {
            setTextColor(context.getColorFromAttr(R.attr.textColorPrimary))
            text = contact.fullName
        }

        binding.textViewStatus.apply {
            text = getString(contact.status.titleResId)
            setTextColor(ContextCompat.getColor(requireContext(), contact.status.titleResColor))
        }

        binding.btnAddOrder.apply {
            // Both conditions must hold: the permission to create orders, and a contact that is
            // not archived.
            visibleIf(
                contact.permissions.canCreateOrder &&
                        contact.status != ContactStatus.ARCHIVED
            )
            setOnClickListener {
                // This call passes no order kind, unlike the menu items, which pass INCOMING or
                // OUTGOING.
                presenter.onAddOrderClick()
            }
        }

        binding.btnAddTask.apply {
            visibleIf(contact.permissions.canCreateTask)
            setOnClickListener {
                presenter.openCreateTaskScreen()
            }
        }

        binding.textViewRelationsTitle.setOnClickListener {
            presenter.openRelations()
        }

        binding.textViewMembersTitle.setOnClickListener {
            presenter.openMembers()
        }

        binding.textViewAddress.apply {
            // The text is assigned twice; the second assignment, the address or "-", is what is
            // shown.
            text = contact.address?.value.orElse("-")
            val address = contact.address?.value
            text = address ?: "-"
            // Without an address a tap does nothing; with one, the address string is handed to the
            // maps helper.
            setOnClickListener {
                address?.let { openMapsWithAddress(it.toString()) }
            }

            // The colour depends on whether an address is present: textColorPrimary for the "-"
            // placeholder and textColorPrimaryVariant for a real address.
            setTextColor(
                requireContext().getColorFromAttr(
                    attr = if (address == null) R.attr.textColorPrimary else R.attr.textColorPrimaryVariant,
                )
            )
        }

        binding.textViewBirthday.text =
            contact.birthday?.inSimpleDateFormat().orElse("-")

        binding.textViewPosition.text = contact.position.orElse("-")

        // The comparison with false hides the position row both for individuals and for a contact
        // with no company, because null == false is false.
        val isVisiblePosition =
            contact.company?.isIndividual == false
        binding.layoutPosition.visibleIf(isVisiblePosition)
        binding.dividerPositionBottom.visibleIf(isVisiblePosition)

        binding.textViewContractor.apply {
            text = contact.company?.title
            // An individual's company, or one the user may not view, has no contractor screen: the
            // arrow drawable is cleared and the click listener from setupView is replaced by a
            // no-op.
            if (
                contact.company?.isIndividual == true ||
                !contact.permissions.canViewContactCompany
            ) {
                setCompoundDrawablesCompat()
                binding.layoutContractor.setOnClickListener { /*Do nothing*/ }
            }
        }

        // Only unregistered contacts get the alert with the invite button.
        if (!contact.isRegister) {
            setupOfflineContactAlertView(contact)
        } else {
            binding.alertView.gone()
        }

        // On the first call no listener is attached yet, so setting the switch reports nothing. On
        // later calls the listener from the previous call is still attached while the value is
        // set, and it fires if the value changes.
        binding.switchNotifySetting.isChecked = contact.isNotifyEnabled

        binding.switchNotifySetting.setOnCheckedChangeListener { _, isChecked ->
            presenter.changeNotify(isChecked)
        }


        // Invalidating makes the menu be built and prepared again, so the flags stored above take
        // effect.
        activity?.invalidateOptionsMenu()
        onChanged?.invoke(contact)
    }

    /**
     * Anchored to the activity's content view, so the bar also shows over views that are not part
     * of this fragment.
     */
    override fun snackBarLong(msg: String) {
        val snackbar = Snackbar.make(
            requireActivity().findViewById(android.R.id.content),
            msg,
            Snackbar.LENGTH_LONG
        )

        val mainTextView = snackbar.view.findViewById<TextView>(R.id.snackbar_text)
        // Allows up to five lines, so long messages from the presenter are not cut at the default
        // limit.
        mainTextView.maxLines = 5
        snackbar.show()
    }

    private fun setupOfflineContactAlertView(contact: Contact) {
        binding.alertView.visible()
        with(binding.alertView) {
            visible()

            setAlertText(R.string.label_contact_not_register)
            setButtonText(R.string.label_invite_user)
            setButtonVisibility(true)
            // The contact goes to the presenter; the flow-picker dialog opens when a
            // ShowContactInviteFlow event reaches applyEvent.
            onButtonClick {
                presenter.showContactInviteFlow(contact)
            }
        }
    }

    override fun openRelationScreen(
        workspaceId: Int,
        contactId: Int,
        entityType: EntityType.Type,
        canUpdateContact: Boolean
    ) {
        // Shown in childFragmentManager with the tag "RelationsList". The ids travel as strings
        // and the entity type as its enum name; the update permission decides whether the list can
        // be edited.
        RelationsListFragment.newInstance(
            workspaceId = workspaceId,
            entityId = contactId.toString(),
            entityType = entityType.name,
            hasPermissions = canUpdateContact
        ).show(childFragmentManager, "RelationsList")
    }

    override fun openMembers(workspaceId: Int, contactId: Int) {
        // Only the contact id, as a string, goes into the navigation directions.
        val directions = ContactDetailFragmentDirections.openMembers(contactId.toString())
        findNavController().navigate(directions)
    }

    override fun setupResponsible(contact: Contact) {
        binding.responsibleLayout.apply {
            // Without a responsible person the avatar shows the no-avatar drawable, loaded through
            // Coil, with no stroke; with one, it shows that person's avatar and a 1dp stroke.
            if (contact.responsible == null) {
                avatarView.strokeWidth = 0f
                Coil.imageLoader(avatarView.context).enqueue(
                    ImageRequest.Builder(avatarView.context)
                        .data(R.drawable.ic_no_avatar)
                        .target(avatarView)
                        .build()
                )
            } else {
                avatarView.load(
                    url = contact.responsible.avatarFile?.url,
                    userId = contact.responsible.id.toString(),
                    textPlaceholder = contact.responsible.placeholder
                )
                avatarView.strokeWidth = 1.dpToPx().toFloat()
            }
            userRoleTextView.setText(R.string.label_responsible)
            userNameTextView.text =
                contact.responsible?.fullName.orElse(root.context.getString(R.string.label_not_assigned))

            // The button is shown only with the permission to update the contact. Its text is
            // change when someone is assigned and set when no one is.
            buttonChangeUser.visibleIf(contact.permissions.canUpdateContact)
            buttonChangeUser.text =
                if (contact.responsible != null) {
                    getString(R.string.title_change_item)
                } else {
                    getString(R.string.title_set_responsible)
                }
            buttonChangeUser.setOnClickListener {
                presenter.openEmployeeSelectionDialog()
            }
        }
    }

    /**
     * Handles one-off commands from the presenter, each mapped to a navigation, dialog or back
     * action.
     */
    override fun applyEvent(event: ContactDetailView.Event) {
        when (event) {
            ContactDetailView.Event.GoBack -> {
                mainActivity?.onBackPressed()
            }

            is ContactDetailView.Event.ShowContactUnassembledDialog -> {
                dialogDelegate?.showOkDialog(
                    title = getString(R.string.label_fill_contact_info),
                    message = getString(R.string.message_fill_contact_info),
                    ok = getString(R.string.btn_fill_contact_info)
                )
            }

            is ContactDetailView.Event.OpenCreateOrderScreen -> {
                // The selected contact is published under the request key "contact" before the app
                // navigates by the deep link built from the order kind's server name.
                setFragmentResult(
                    "contact",
                    bundleOf("contact_for_selection" to ContactToSelectedContactMapper.fromDto(event.contact))
                )
                val uri = DeepLink.openOrderCreation(event.orderKind.serverName)
                findNavController().navigate(uri)
            }

            is ContactDetailView.Event.OpenCreateTaskScreen -> {
                // The task is created already linked to this contact; the relation uses the
                // contact id for both id and objectId and has no icon.
                val direction = ContactDetailFragmentDirections.openTaskCreate(
                    TaskData(
                        actionMode = TaskActionMode.CREATE,
                        location = TaskLocationMode.TASK,
                        relation = Relation(
                            id = event.contactId,
                            objectId = event.contactId,
                            kind = RelationKind.CONTACT,
                            name = event.contactFullName,
                            iconUrl = null
                        )
                    )
                )

                findNavController().navigate(direction)
            }

            is ContactDetailView.Event.OpenEditScreen -> {
                // The edit screen opens in EDIT mode with the contact id as a string and the
                // status's server key.
                val direction =
                    ContactDetailFragmentDirections.openContactEditScreen("Редактировать контакт")
                direction.setRequestMode(ContactCreateMode.EDIT)
                direction.setContactId(event.contactId.toString())
                direction.setStatus(event.status.serverKey)

                findNavController().navigate(direction)
            }

            is ContactDetailView.Event.OpenHistoryScreen -> {
                val directions = ContactDetailFragmentDirections.openContactHistoryScreen(
                    event.contactId,
                    event.isFullAccess,
                )
                findNavController().navigate(directions)
            }

            is ContactDetailView.Event.OpenEmployeeSelectionDialog -> {
                openEmployeeSelectionDialog(
                    workspaceId = event.workspace,
                    selectionId = event.employee,
                )
            }

            is ContactDetailView.Event.OpenContractorScreen -> {
                val direction = ContactDetailFragmentDirections.openContactContractorScreen(
                    event.contactId,
                    event.companyId,
                )
                findNavController().navigate(direction)
            }

            is ContactDetailView.Event.OpenConfirmDeleteDialog -> {
                requireContext().showConfirmAlert(
                    message = getString(
                        R.string.recommended_contact_delete_message,
                        event.fullName
                    ),
                    onPositiveClick = { presenter.deleteContact() }
                )
            }

            is ContactDetailView.Event.ShowProfileVerificationDialog -> dialogDelegate?.showFragmentDialog(
                fragmentManager = childFragmentManager,
                dialog = VerificationDialog.createDialog(
                    description = getString(R.string.verification_description_1)
                ).setOnPositiveDismiss {
                    // Once the verification dialog is dismissed through its positive action, the
                    // presenter is asked to open order creation.
                    presenter.openCreateOrderScreen()
                })

            is ContactDetailView.Event.OpenVerificationCompanyDialog -> {
                val direction = ContactDetailFragmentDirections.openVerifyCompany()
                    .setSubTitle(R.string.lbl_verify_your_company_subtitle2)
                findNavController().navigate(direction)
            }

            is ContactDetailView.Event.ShowContactInviteFlow -> {
                showContactInviteFlow(event.contact)
            }
        }
    }

    /**
     * Single-choice employee picker. The current responsible, if any, is preselected, and the
     * query map filters the list of employees. A pick sends that employee's id to
     * presenter.changeResponsible.
     */
    private fun openEmployeeSelectionDialog(
        workspaceId: Int,
        selectionId: Int?,
    ) {
        EmployeeSelectionDialog.createDialog(
            workspaceId = workspaceId,
            isMultiSelection = false,
            selectionIds = selectionId?.let { arrayListOf(it) } ?: arrayListOf(),
            customTitle = getString(R.string.label_responsible_of_contact),
        ).onItemSelected { employee, _ -> presenter.changeResponsible(employee.id) }
            .setQueryMap(hashMapOf("is_active" to "true", "exclude_bench" to "true"))
            .show(childFragmentManager, null)
    }

    /**
     * Progress is shown and hidden through the base fragment's progress dialog.
     */
    override fun showProgress() = super<BaseFragmentView>.showProgressDialog()

    override fun hideProgress() = super<BaseFragmentView>.hideProgressDialog()

    override fun onContactInviteFlowClick(
        contact: Contact,
        contactInviteFlow: ContactInviteFlow
    ) {
        // SMS and EMAIL first ask which address to use; LINK invites at once without an address;
        // any other flow is ignored.
        when (contactInviteFlow) {
            ContactInviteFlow.SMS -> showInviteeSmsDialog(contact, contactInviteFlow)
            ContactInviteFlow.EMAIL -> showInviteeEmailDialog(contact, contactInviteFlow)
            ContactInviteFlow.LINK -> presenter.inviteContact(
                contact = contact,
                contactInviteFlow = contactInviteFlow
            )
            else -> Unit
        }
    }

    private fun showContactInviteFlow(contact: Contact) {
        ContactInviteFlowDialog.newInstance(contact).show(childFragmentManager, null)
    }

    private fun showInviteeSmsDialog(
        contact: Contact,
        contactInviteFlow: ContactInviteFlow,
    ) {
        // Starts at 0 to match the item preselected in the single-choice list, so confirming
        // without a tap invites the first phone. Example: phones a, b and c with c tapped gives
        // which = 2, and phones[2] is used.
        var whichPhone = 0
        val dialogBuilder = MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.sms_invitiation_title)
        // A selectable list is used only when there is more than one phone; a single phone is
        // shown as a plain list and whichPhone stays 0.
        if (contact.phones.size > 1) {
            dialogBuilder.setSingleChoiceItems(contact.phones.stringify().toTypedArray(), 0) { _, which ->
                whichPhone = which
            }
        } else {
            dialogBuilder.setItems(contact.phones.stringify().toTypedArray(), null)
        }
        dialogBuilder.setNegativeButton(getString(R.string.btn_no)) { _, _ ->
        }.setPositiveButton(getString(R.string.btn_yes)) { _, _ ->
            presenter.inviteContact(
                contact,
                contactInviteFlow,
                contact.phones[whichPhone].value
            )
        }.show()
    }

    private fun showInviteeEmailDialog(
        contact: Contact,
        contactInviteFlow: ContactInviteFlow,
    ) {
        // Works like the SMS dialog: index 0 is preselected, a selectable list appears only for
        // more than one email, and the chosen index picks the address passed to the presenter.
        var whichEmail = 0
        val dialogBuilder = MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.email_invitiation_title)
        if (contact.emails.size > 1) {
            dialogBuilder.setSingleChoiceItems(contact.emails.stringify().toTypedArray(), 0) { _, which ->
                whichEmail = which
            }
        } else {
            dialogBuilder.setItems(contact.emails.stringify().toTypedArray(), null)
        }
        dialogBuilder.setNegativeButton(getString(R.string.btn_no)) { _, _ ->
        }.setPositiveButton(getString(R.string.btn_yes)) { _, _ ->
            presenter.inviteContact(
                contact,
                contactInviteFlow,
                contact.emails[whichEmail].value
            )
        }.show()
    }

    /**
     * Returns the same fragment so the call can be chained after newInstance; only the last
     * callback given is kept.
     */
    fun onContactChanged(onChanged: (Contact) -> Unit): ContactDetailFragment {
        this.onChanged = onChanged
        return this
    }

    private fun onArchiveClick() {
        // The contact is archived only after the user confirms with yes.
        dialogDelegate?.showYesNoDialog(
            message = getString(R.string.label_archive_contact_message),
            yesAction = { presenter.archiveContact() })
    }

    companion object {
        private const val CONTACT_ID = "contact_id"

        /**
         * The id is stored under CONTACT_ID, which the contactId property reads back lazily.
         */
        fun newInstance(contactId: Int) = ContactDetailFragment().apply {
            arguments = bundleOf(CONTACT_ID to contactId)
        }
    }
}
