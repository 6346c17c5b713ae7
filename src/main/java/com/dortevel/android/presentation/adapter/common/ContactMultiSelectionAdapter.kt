/*
 * Lists contacts for multi-selection, each row being a UserSelectableView with an avatar, the
 * contact's full name and, when the contact has a company, its title. The items, the mutable set
 * of selected ids and the listener all go to MultiSelectionAdapter. This class supplies the row
 * view, the check mark inside that view and the contact id as each item's key, and its holder runs
 * the base bind before filling in the contact details.
 */
package com.dortevel.android.presentation.adapter.common

import android.view.View
import android.view.ViewGroup
import com.dortevel.android.domain.entities.contact.Contact
import com.dortevel.android.presentation.adapter.base.MultiSelectionAdapter
import com.dortevel.android.presentation.adapter.base.MultiSelectionViewHolder
import com.dortevel.android.presentation.adapter.base.OnItemSelectionListener
import com.dortevel.components.selector.UserSelectableView

class ContactMultiSelectionAdapter(
    contacts: List<Contact>,
    selectedIds: MutableSet<Int>,
    listener: OnItemSelectionListener<Contact>
) : MultiSelectionAdapter<Contact, ContactMultiSelectionAdapter.ViewHolder>(contacts, selectedIds, listener) {

    inner class ViewHolder(itemView: View) : MultiSelectionViewHolder<Contact>(itemView) {

        /**
         * The cast relies on onCreateViewHolder building every row with buildView.
         */
        override fun getCheckMarkView(): View
            = (itemView as UserSelectableView).checkMarkView

        override fun bind(item: Contact, selected: Boolean) {
            super.bind(item, selected)
            with(itemView as UserSelectableView) {
                // Registered contacts show their own avatar URL or initials, while unregistered
                // ones get setRandomAvatar keyed by their id.
                if (item.isRegister) {
                    setAvatar(
                        url = item.avatarFile?.url,
                        userId = item.id.toString(),
                        initials = item.nameInitials
                    )
                } else setRandomAvatar(item.id)
                setName(item.fullName)
                // Additional information is set only when the contact has a company.
                item.company?.let {
                    setAdditionalInformation(it.title)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(buildView(parent.context))

    /**
     * The contact id is the Int key for this item, the same type of value that selectedIds holds.
     */
    override fun getItemId(item: Contact) = item.id

}
