/*
 * Drives a form screen for emailing a contact, or for only choosing sender channel and recipient
 * address, as the view side of a Moxy presenter. User input goes to the presenter, and the
 * presenter calls back the on…Selected, showError and progress methods to update the fields. The
 * screen reads its navigation arguments in onCreate and passes them to setupArgs, which sets the
 * mode. Pickers run in dialogs whose picks also go back through the presenter. The screen ends in
 * one of two ways: it returns a fragment result and pops itself, or it navigates to the chat.
 */
package com.dortevel.android.presentation.ui.dialogue.chats.email

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.ChipGroup
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dortevel.android.R
import com.dortevel.android.databinding.FragmentChatEmailFormBinding
import com.dortevel.android.domain.entities.contact.Contact
import com.dortevel.android.domain.entities.dialogue.channel.Channel
import com.dortevel.android.domain.entities.vo.Email
import com.dortevel.android.domain.entities.vo.stringify
import com.dortevel.android.domain.enums.chat.ChatEmailFormActionMode
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.ui.base.BaseAttachFilesFragment
import com.dortevel.android.presentation.ui.common.ContactSelectionDialog
import com.dortevel.android.presentation.ui.common.ContactSelectionDialogMode
import com.dortevel.android.presentation.ui.common.inflator.Layout
import com.dortevel.android.presentation.ui.common.viewbinding.viewBinding
import com.dortevel.android.presentation.ui.dialogue.channels.selector.ChannelsSelectionDialog
import com.dortevel.android.presentation.ui.dialogue.chats.email.ChatEmailFormPresenter.ValidationException
import com.dortevel.components.ext.view.addClosableChip
import com.dortevel.components.ext.view.clearError
import com.dortevel.components.ext.view.disable
import com.dortevel.components.ext.view.enable
import com.dortevel.components.ext.view.gone
import com.dortevel.components.ext.view.onTextChanged
import com.dortevel.components.ext.view.setErrorText
import com.dortevel.components.ext.view.visible
import com.dortevel.components.ext.view.visibleIf
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.moxyPresenter

@Layout(layoutId = R.layout.fragment_chat_email_form)
class ChatEmailFormFragment : BaseAttachFilesFragment(), ChatEmailFormView {

    @Inject
    lateinit var presenterProvider: Provider<ChatEmailFormPresenter>

    /**
     * The presenter comes from the injected Provider, so presenterProvider must be set before the
     * presenter is first read, which happens in onCreate.
     */
    override val presenter: ChatEmailFormPresenter by moxyPresenter { presenterProvider.get() }

    private val binding by viewBinding(FragmentChatEmailFormBinding::bind, R.id.fragment_chat_email_form)

    /**
     * The files list and add button are given to BaseAttachFilesFragment, and both are read from
     * the included files layout.
     */
    override val filesContainer: RecyclerView by lazy { binding.layoutFiles.filesContainer }

    override val btnAddFiles: View by lazy { binding.layoutFiles.btnAddFiles }

    private val args: ChatEmailFormFragmentArgs by navArgs()

    /**
     * FILL_DATA hides the compose-only group and labels the button "apply"; COMPOSE_EMAIL shows it
     * and labels it "send". Any other mode leaves the view unchanged.
     */
    override fun onModeChange(mode: ChatEmailFormActionMode) {
        when (mode) {
            ChatEmailFormActionMode.FILL_DATA -> {
                binding.groupToComposeEmail.gone()
                binding.btnDone.text = getString(R.string.btn_apply)
            }
            ChatEmailFormActionMode.COMPOSE_EMAIL -> {
                binding.groupToComposeEmail.visible()
                binding.btnDone.text = getString(R.string.btn_send)
            }
            else -> {}
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            tilSubject.editText?.onTextChanged { presenter.onSubjectChanged(it) }
            // Only the message field clears its own error while typing; the subject field has no
            // error to clear.
            tilMessage.editText?.onTextChanged {
                tilMessage.clearError()
                presenter.onMessageChanged(it)
            }
            tilFrom.editText?.setOnClickListener { presenter.onChannelSelectorClick() }
            tilTo.editText?.setOnClickListener { presenter.onContactSelectorClick() }
            tilToEmail.editText?.setOnClickListener { presenter.onContactEmailClick() }
            tilToRecipients.editText?.setOnClickListener { presenter.onRecipientsClick() }
            // When a contact arrives in the navigation arguments, the recipient is fixed: the To
            // field is disabled and its end icon is hidden.
            if (args.contact == null) {
                tilTo.enable()
                tilTo.isEndIconVisible = true
            } else {
                tilTo.disable()
                tilTo.isEndIconVisible = false
            }
            btnDone.setOnClickListener { presenter.onDoneClick() }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate and before setupArgs, so the provider is ready
        // when the presenter is created.
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)
        // The !! makes a missing action mode or default channel throw here; the contact may be
        // null.
        presenter.setupArgs(args.actionMode!!, args.defaultChannel!!, args.contact)
    }

    override fun openContactSelectionDialog(workspaceId: Int, selectedId: ArrayList<Int>) {
        ContactSelectionDialog.createDialog(
            workspaceId,
            false,
            selectedId
        ).onItemSelected { contact, _ -> presenter.onContactSelected(contact) }
            .show(childFragmentManager, null)
    }

    override fun openEmailSelectionDialog(emailsList: List<Email>, selectedEmail: Email?) {
        // indexOf gives -1 when selectedEmail is null or not in the list, and coerceAtLeast turns
        // that into 0. With [a, b] and null, "yes" sends a unless the user picks another item.
        var whichEmail = emailsList.indexOf(selectedEmail).coerceAtLeast(0)
        val dialogBuilder = MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.label_contact_email)
        // Radio choices appear only for two or more emails. With one email, whichEmail stays 0, so
        // "yes" confirms that email.
        if (emailsList.size > 1) {
            dialogBuilder.setSingleChoiceItems(
                emailsList.stringify().toTypedArray(),
                emailsList.indexOf(selectedEmail)
            ) { _: DialogInterface?, which: Int -> whichEmail = which }
        } else {
            dialogBuilder.setItems(emailsList.stringify().toTypedArray(), null)
        }
        dialogBuilder.setNegativeButton(getString(R.string.btn_no)) { _, _ -> }
            .setPositiveButton(getString(R.string.btn_yes)) { _, _ ->
                presenter.onContactEmailSelected(emailsList[whichEmail])
            }
            .show()
    }

    override fun openChannelSelectionDialog(
        workspaceId: Int,
        selectedChannel: ArrayList<Int>,
        queryMap: HashMap<String, String>
    ) {
        // If dialogDelegate is null, no dialog is shown.
        dialogDelegate?.showFragmentDialog(
            childFragmentManager,
            ChannelsSelectionDialog.createDialog(
                workspaceId,
                false,
                selectedChannel,
                queryMap
            ).onItemSelected { channel, _ -> presenter.onChannelSelected(channel) }
        )
    }

    override fun returnDataToChatScreen(contactId: Int, from: Channel, to: Email) {
        // The result is posted before the pop, so the screen underneath gets the "to" email and
        // "from" channel under the "contact_email_data" key when it becomes active again.
        setFragmentResult(
            "contact_email_data",
            bundleOf(
                "contact_email_data_to" to to,
                "contact_email_data_from" to from
            )
        )
        findNavController().popBackStack()
    }

    override fun onMessageSent(contact: Contact) {
        openChatScreen(contact.id)
    }

    private fun openChatScreen(contactId: Int) {
        // Called after a successful send; it opens the chat with the contact's id.
        findNavController().navigate(
            ChatEmailFormFragmentDirections.openChat().apply {
                this.contactId = contactId
            }
        )
    }

    override fun onContactSelected(contact: Contact?) {
        with(binding) {
            // A null contact empties the field.
            tilTo.editText?.setText(contact?.fullName)
            if (contact != null) {
                // The clear icon resets both the contact and its email through the presenter,
                // because an email without its contact has no meaning.
                tilTo.setEndIconOnClickListener {
                    presenter.onContactSelected(null)
                    presenter.onContactEmailSelected(null)
                }
                // A contact without emails stays selected but shows an error.
                if (contact.emails.isEmpty()) {
                    tilTo.setErrorText(getString(R.string.error_contact_with_no_emails))
                } else {
                    tilTo.clearError()
                }
                tilTo.endIconDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_close_circle)
            } else {
                tilTo.clearError()
                tilTo.endIconDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_drop_down)
            }

            // The email picker is shown only for a contact that has at least one email.
            tilToEmail.visibleIf(contact != null && contact.emails.isNotEmpty())
        }
    }

    override fun onChannelSelected(channel: Channel?) {
        with(binding) {
            tilFrom.editText?.setText(channel?.source)
            // The listener is set even when channel is null; tapping the icon then sends null
            // again. The icon is a drop-down for no channel and a clear icon for a set one.
            tilFrom.setEndIconOnClickListener {
                presenter.onChannelSelected(null)
            }
            tilFrom.endIconDrawable = if (channel == null) {
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_drop_down)
            } else {
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_close_circle)
            }
            // The error is cleared only when a channel is set, so a null channel keeps any earlier
            // error.
            channel?.let { tilFrom.clearError() }
        }
    }

    override fun onContactEmailSelected(email: Email?, isDisabled: Boolean) {
        with(binding) {
            tilToEmail.editText?.setText(email?.value)
            tilToEmail.setEndIconOnClickListener {
                presenter.onContactEmailSelected(null)
            }
            tilToEmail.endIconDrawable = if (email == null) {
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_drop_down)
            } else {
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_close_circle)
            }
            email?.let { tilToEmail.clearError() }
            // isDisabled locks the email field and hides its clear icon, so the user cannot change
            // the address.
            if (isDisabled) {
                tilToEmail.disable()
                tilToEmail.isEndIconVisible = false
            } else {
                tilToEmail.enable()
                tilToEmail.isEndIconVisible = true
            }
        }
    }

    override fun showProgress() {
        binding.progressBar.visible()
    }

    override fun hideProgress() {
        binding.progressBar.gone()
    }

    override fun showError(validationException: ValidationException?) {
        with(binding) {
            // All four errors are cleared first, so at most one field shows an error. A null or
            // unlisted value just clears them.
            tilFrom.clearError()
            tilToEmail.clearError()
            tilTo.clearError()
            tilMessage.clearError()
            when (validationException) {
                ValidationException.EMPTY_CHANNEL -> {
                    tilFrom.setErrorText(getString(R.string.error_requeired_field))
                }
                ValidationException.EMPTY_CONTACT_EMAIL -> {
                    tilToEmail.setErrorText(getString(R.string.error_requeired_field))
                }
                ValidationException.EMPTY_CONTACT -> {
                    tilTo.setErrorText(getString(R.string.error_requeired_field))
                }
                // EMPTY_CONTACT_CHATS reuses the "contact has no emails" text on the To field.
                ValidationException.EMPTY_CONTACT_CHATS -> {
                    tilTo.setErrorText(getString(R.string.error_contact_with_no_emails))
                }
                ValidationException.EMPTY_MESSAGE -> {
                    tilMessage.setErrorText(getString(R.string.error_requeired_field))
                }
                else -> {}
            }
        }
    }

    override fun openRecipientsSelectionDialog(
        workspaceId: Int,
        recipients: List<Pair<Int, String>>
    ) {
        // The id list stays empty; preselection comes only from recipients in multi-select email
        // mode.
        val selectedContactsIds = ArrayList<Int>()
        ContactSelectionDialog.createDialog(
            workspaceId,
            true,
            selectedContactsIds,
            title = getString(R.string.contact),
            contactSelectionDialogMode = ContactSelectionDialogMode.EMAIL_MULTI_SELECT,
            selectedRecipients = recipients
        ).onContactEmailSelected { contactEmail: Pair<Contact, String> ->
            presenter.onRecipientSelected(
                contactEmail
            )
        }
            .show(childFragmentManager, null)
    }

    override fun onRecipientSelected(recipients: List<Pair<Contact, String>>) {
        with(binding.chipGroupRecipients) {
            // The chip group is hidden when there are no recipients.
            visibleIf(recipients.isNotEmpty())
            // Closing a chip sends the removed pair through the same presenter call that a pick in
            // the dialog uses.
            selected(recipients) { removedRecipient ->
                presenter.onRecipientSelected(
                    removedRecipient
                )
            }
        }
    }

    // Rebuilds the group with one closable chip per selected contact; closing a chip calls action
    private fun <T> ChipGroup.selected(selectedChips: Collection<T>, action: (T) -> Unit) {
        // The chips are rebuilt from scratch each time, so the group always matches the latest
        // list.
        this.removeAllViews()
        for (chip in selectedChips) {
            when (chip) {
                is Pair<*, *> -> {
                    // The cast throws if a pair's first value is not a Contact.
                    val contact = chip.first as Contact
                    this.addClosableChip(text = contact.fullName) {
                        action(chip)
                    }
                }
                else -> {
                    // The first element that is not a Pair stops the loop, so elements after it
                    // get no chip.
                    break
                }
            }
        }
    }

}
