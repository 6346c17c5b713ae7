/*
 * Lists contact and string pairs for multi-selection, each row being a UserSelectableView with an
 * avatar, the contact's name with company and the paired string. Each item is a Triple of the
 * contact, that string and the row's own selection flag, and binding reads the flag from the
 * triple. updateItemSelection rewrites one triple in the contacts list and hands the list back
 * through updateAdapterWithoutNotify. Because the same list object is given to the base adapter,
 * changes made through contacts and through the base adapter touch the same entries.
 */
package com.dortevel.android.presentation.adapter.common

import android.view.View
import android.view.ViewGroup
import com.dortevel.android.domain.entities.contact.Contact
import com.dortevel.android.presentation.adapter.base.MultiSelectionAdapter
import com.dortevel.android.presentation.adapter.base.MultiSelectionViewHolder
import com.dortevel.android.presentation.adapter.base.OnItemSelectionListener
import com.dortevel.components.selector.UserSelectableView

class ContactEmailMultiSelectionAdapter(
    val contacts: MutableList<Triple<Contact, String, Boolean>>,
    selectedIds: MutableSet<Int>,
    listener: OnItemSelectionListener<Triple<Contact, String, Boolean>>
) : MultiSelectionAdapter<Triple<Contact, String, Boolean>, ContactEmailMultiSelectionAdapter.ViewHolder>(
    contacts,
    selectedIds,
    listener
) {

    inner class ViewHolder(itemView: View) : MultiSelectionViewHolder<Triple<Contact, String, Boolean>>(itemView) {

        /**
         * Rows come from buildView, so itemView is cast to UserSelectableView; any other view type
         * would throw ClassCastException here.
         */
        override fun getCheckMarkView(): View
            = (itemView as UserSelectableView).checkMarkView

        override fun bind(item: Triple<Contact, String, Boolean>, selected: Boolean) {
            super.bind(item, selected)
            with(itemView as UserSelectableView) {
                val contact = item.first
                // Registered contacts get their avatar URL, id and initials, while all others get
                // setRandomAvatar keyed by their id.
                if (contact.isRegister) {
                    setAvatar(
                        url = contact.avatarFile?.url,
                        userId = contact.id.toString(),
                        initials = contact.nameInitials
                    )
                } else setRandomAvatar(contact.id)
                setName(contact.fullNameWithCompany)
                // Shows the triple's second value, the string paired with this contact.
                setAdditionalInformation(item.second)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(buildView(parent.context))

    /**
     * Keys rows by contact id alone, so two rows for the same contact with different strings share
     * one id.
     */
    override fun getItemId(item: Triple<Contact, String, Boolean>) = item.first.id

    // Selection state is taken from the item itself rather than from the selected ids
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, item.third, this)
    }

    // Replaces the matching contact/email pair with its new selection state
    fun updateItemSelection(item: Triple<Contact, String, Boolean>, selected: Boolean) {
        // Matches on both contact id and string because one contact can fill several rows; if no
        // row matches, nothing changes.
        contacts.indexOfFirst { it.first.id == item.first.id && it.second == item.second }
            .takeIf { it != -1 }?.let { index ->
                contacts[index] = Triple(item.first, item.second, selected)
                updateAdapterWithoutNotify(contacts)
            }
    }

}
