/*
 * Shows a list of Contact rows in a RecyclerView. Each row is a ViewHolder that inflates
 * ItemContactBinding and fills it in bind, with the item taken from BaseRecyclerAdapter through
 * getItem. Taps on a row, the mail, call and invite buttons go to the constructor callbacks. The
 * isTrash flag applies to every row: it picks the name colour and hides the invite section.
 */
package com.dortevel.android.presentation.ui.contacts.list

import android.view.ViewGroup
import coil.Coil
import coil.request.ImageRequest
import com.dortevel.android.R
import com.dortevel.android.databinding.ItemContactBinding
import com.dortevel.android.domain.entities.contact.Contact
import com.dortevel.android.domain.entities.vo.Email
import com.dortevel.android.domain.entities.vo.Phone
import com.dortevel.android.presentation.ui.common.adapter.BaseRecyclerAdapter
import com.dortevel.components.ext.android.getColorFromAttr
import com.dortevel.components.ext.android.inflateChild
import com.dortevel.components.ext.view.gone
import com.dortevel.components.ext.view.load
import com.dortevel.components.ext.view.visibleIf
import androidx.recyclerview.widget.RecyclerView

class ContactAdapter(
    private val isTrash: Boolean,
    private val onContactClicked: (contactId: Int) -> Unit,
    private val onEmailClicked: (emails: List<Email>) -> Unit,
    private val onPhoneClicked: (phones: List<Phone>) -> Unit,
    private val onInviteContactClicked: (contact: Contact) -> Unit
) : BaseRecyclerAdapter<Contact, ContactAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent = parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * The holder is an inner class so that bind can read isTrash and the adapter's callbacks. The
     * default binding argument inflates the row into parent when the holder is created.
     */
    inner class ViewHolder(
        parent: ViewGroup,
        private val binding: ItemContactBinding =
            parent.inflateChild(ItemContactBinding::inflate)
    ) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(contact: Contact) {
            with(binding) {
                // Listeners are set on every bind because holders are recycled, and each new
                // listener captures the current contact.
                root.setOnClickListener { onContactClicked(contact.id) }

                // Trash rows use the secondary text colour and other rows the primary one; this
                // colour is applied to the name below.
                val attrId = if (isTrash) R.attr.textColorSecondary else R.attr.textColorPrimary

                // Registered contacts load their avatar URL with a text placeholder. Unregistered
                // ones get a fixed drawable through Coil instead.
                if (contact.isRegister) {
                    avatarView.load(
                        url = contact.avatarFile?.url,
                        userId = contact.id.toString(),
                        textPlaceholder = contact.placeholder,
                    )
                    imageViewVerified.visibleIf(contact.isPhoneVerified)
                } else {
                    // Unregistered contacts get the default avatar drawable
                    Coil.imageLoader(avatarView.context).enqueue(
                        ImageRequest.Builder(avatarView.context)
                            .data(R.drawable.ic_avatar)
                            .target(avatarView)
                            .build()
                    )
                }

                with(textViewFullName) {
                    setTextColor(context.getColorFromAttr(attrId))
                    text = contact.fullName
                }

                with(imageViewMailButton) {
                    // The button is selected when email is null or empty, and the same test keeps
                    // the tap from firing then. The test reads contact.email, but the callback
                    // receives contact.emails.
                    isSelected = contact.email.isNullOrEmpty()

                    setOnClickListener {
                        if (!contact.email.isNullOrEmpty()) {
                            onEmailClicked(contact.emails)
                        }
                    }
                }

                with(imageViewCallButton) {
                    isSelected = contact.phone.isNullOrEmpty()

                    setOnClickListener {
                        if (!contact.phone.isNullOrEmpty()) {
                            onPhoneClicked(contact.phones)
                        }
                    }
                }

                // The company block is hidden when company is null. Its avatar is hidden in every
                // case.
                with(companyLayout) {
                    root.visibleIf(contact.company != null)

                    avatarView.gone()
                    userRoleTextView.setText(R.string.label_contractor)
                    userNameTextView.text = contact.company?.title
                }

                with(responsibleLayout) {
                    root.visibleIf(contact.responsible != null)

                    avatarView.load(
                        url = contact.responsible?.avatarFile?.url.orEmpty(),
                        userId = contact.responsible?.id.toString(),
                        textPlaceholder = contact.responsible?.nameInitials.orEmpty()
                    )

                    userRoleTextView.setText(R.string.label_responsible)
                    userNameTextView.text = contact.responsible?.fullName
                }

                // For example, isRegister=false and isTrash=false shows the block; if either is
                // true, it is hidden.
                inviteLayout.visibleIf(!(contact.isRegister || isTrash))

                buttonInvite.setOnClickListener { onInviteContactClicked(contact) }
            }
        }
    }
}
