/*
 * Shows a dialog that lets the user invite a contact by SMS, email or link, in one of two modes.
 * In the first mode, newInstance stores a Contact in the arguments, and each choice is reported to
 * an OnClickListener taken at attach time from the host activity or, failing that, the parent
 * fragment. In the second mode, showDialog stores a ContactEntity and three callbacks before
 * showing, and those callbacks handle the taps instead. onViewCreated decides per row which mode
 * wires it. The link row feeds both paths.
 */
package com.dortevel.android.presentation.ui.contacts.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.dortevel.android.R
import com.dortevel.android.databinding.DialogContactInviteFlowBinding
import com.dortevel.android.domain.entities.contact.Contact
import com.dortevel.android.domain.entities.contact.ContactInviteFlow
import com.dortevel.android.presentation.ui.common.viewbinding.FragmentViewBindingPropertyDelegate
import com.dortevel.components.ext.view.visibleIf
import com.dortevel.components.selector.ContactInviteFlowDialogInterface
import com.dortevel.specification.domain.entity.contact.ContactEntity

class ContactInviteFlowDialog : AppCompatDialogFragment(), View.OnClickListener, ContactInviteFlowDialogInterface {

    /**
     * The binding looks up its root by id inside requireView(), so it can only be used once
     * onCreateView has returned a view.
     */
    private val binding: DialogContactInviteFlowBinding by FragmentViewBindingPropertyDelegate { _: Fragment ->
        DialogContactInviteFlowBinding.bind(requireView().findViewById(R.id.dialog_contact_invite_flow_layout))
    }

    /**
     * This is read once and is null when the dialog was opened through showDialog or when the
     * argument is not a Contact.
     */
    private val contact by lazy { arguments?.get(KEY_CONTACT) as? Contact }

    /**
     * These four fields are set only by showDialog and are not saved in the arguments, so a
     * recreated dialog loses them.
     */
    private var contactEntity: ContactEntity? = null
    private var onEmailClick: (() -> Unit)? = null
    private var onSmsClick: (() -> Unit)? = null
    private var onCopyClick: (() -> Unit)? = null

    private var onClickListener: OnClickListener? = null

    /**
     * The host activity takes priority over the parent fragment. If neither implements the
     * interface, choices in Contact mode are not reported, but the dialog still closes.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnClickListener) {
            onClickListener = context
        } else {
            (parentFragment as? OnClickListener)?.let { onClickListener = it }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_contact_invite_flow, container, false)
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, making the window span the full width and wrap its content
        // height.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = binding.run {
        // A dialog the system recreates (after a rotation, say) from showDialog has neither its
        // entity nor its callbacks, so it closes.
        if (contact == null && contactEntity == null) return@run dismiss()
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

        // In Contact mode, visibility follows the contact's phone list and taps go to onClick. In
        // entity mode, the entity's phone overrides that visibility and taps call onSmsClick.
        textViewInviteBySms.run {
            this.visibleIf(!contact?.phones.isNullOrEmpty())

            contactEntity?.let {
                val phone = it.phone
                this.visibleIf(!phone.isNullOrEmpty())
                setOnClickListener { onSmsClick?.invoke() }
            } ?: setOnClickListener(this@ContactInviteFlowDialog)
        }
        textViewInviteByEmail.run {
            this.visibleIf(!contact?.emails.isNullOrEmpty())

            contactEntity?.let {
                val email = it.email
                this.visibleIf(!email.isNullOrEmpty())
                setOnClickListener { onEmailClick?.invoke() }
            } ?: setOnClickListener(this@ContactInviteFlowDialog)
        }

        // The link row reports LINK to the listener when one is set, calls onCopyClick when one is
        // set, and then dismisses right away.
        textViewInviteByLink.setOnClickListener {
            onClickListener?.onContactInviteFlowClick(contact!!, ContactInviteFlow.LINK)
            onCopyClick?.invoke()

            dismiss()
        }
    }

    /**
     * This handler is reached only by the SMS and email rows in Contact mode. The dismiss is
     * posted 200 ms later, and is skipped when the view is already gone.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.text_view_invite_by_email -> onClickListener
                ?.onContactInviteFlowClick(requireNotNull(contact), ContactInviteFlow.EMAIL)
            R.id.text_view_invite_by_sms -> onClickListener
                ?.onContactInviteFlowClick(requireNotNull(contact), ContactInviteFlow.SMS)
            R.id.text_view_invite_by_link -> onClickListener
                ?.onContactInviteFlowClick(requireNotNull(contact), ContactInviteFlow.LINK)

        }
        view?.postDelayed({
            dismiss()
        }, 200)
    }

    override fun hideDialog() {
        dismiss()
    }

    /**
     * Call this on a fresh instance: the fields are set before show so that onViewCreated sees
     * entity mode.
     */
    override fun showDialog(
        fragmentManager: FragmentManager,
        contactEntity: ContactEntity,
        onEmailClick: () -> Unit,
        onSmsClick: () -> Unit,
        onCopyClick: () -> Unit,
    ) {
        this.contactEntity = contactEntity
        this.onEmailClick = onEmailClick
        this.onSmsClick = onSmsClick
        this.onCopyClick = onCopyClick

        show(fragmentManager, null)
    }

    interface OnClickListener {
        fun onContactInviteFlowClick(contact: Contact, contactInviteFlow: ContactInviteFlow)
    }

    companion object {

        private const val KEY_CONTACT = "key.contact"

        /**
         * This creates the dialog in Contact mode. Choices then go to OnClickListener, not to
         * callbacks.
         */
        @JvmStatic
        fun newInstance(contact: Contact): ContactInviteFlowDialog =
            ContactInviteFlowDialog()
                .apply {
                    arguments = bundleOf(KEY_CONTACT to contact)
                }

    }
}
