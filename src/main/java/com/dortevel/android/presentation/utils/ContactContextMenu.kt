/*
 * Builds the popup menu for one contact, with items that depend on the contact's status and
 * permissions, and sends each item click to a callback supplied by the caller. An anonymous
 * BaseContextMenu passes two lambdas to build: the first adds the items and the second picks a
 * callback by item id. create() is called at once, so the function returns the finished PopupMenu.
 */
package com.dortevel.android.presentation.utils

import android.content.Context
import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import com.dortevel.android.R
import com.dortevel.android.domain.entities.contact.Contact
import com.dortevel.android.domain.enums.contacts.ContactStatus
import com.dortevel.android.presentation.ui.base.BaseContextMenu
import com.dortevel.components.ext.makeAnotherColor
import com.dortevel.components.ext.makeSpannableString

fun buildContactContextMenu(
    contact: Contact,
    context: Context,
    anchorView: View,
    onArchiveClick: (Contact) -> Unit,
    onRestoreClick: (contactId: Int) -> Unit,
    onAddOutgoingOrderClick: (Contact) -> Unit,
    onAddIncomingOrderClick: (Contact) -> Unit,
    onAddTaskClick: (contactId: Int, contactName: String) -> Unit,
    onEditClick: (contactGroupId: Int, contactStatus: ContactStatus) -> Unit
): PopupMenu = object : BaseContextMenu(context, anchorView) {
    // These ids only need to differ from each other, because the click lambda uses them to tell
    // items apart; an item id with no branch there does nothing.
    private val MENU_ID_REQUEST_EDIT = 1111
    private val MENU_ID_REQUEST_ADD_ORDER_OUTGOING = 2222
    private val MENU_ID_REQUEST_ADD_ORDER_INCOMING = 3333
    private val MENU_ID_REQUEST_ADD_TASK = 4444
    private val MENU_ID_REQUEST_ARCHIVE = 5555
    private val MENU_ID_REQUEST_RESTORE = 6666

    fun create(): PopupMenu = build({ popupMenu ->
        if (contact.permissions.canEditContact)
            popupMenu.menu.add(0, MENU_ID_REQUEST_EDIT, 0, R.string.title_edit)

        // An archived contact gets no items for creating outgoing or incoming orders.
        if (contact.status != ContactStatus.ARCHIVED) {
            popupMenu.menu.add(0, MENU_ID_REQUEST_ADD_ORDER_OUTGOING, 0, R.string.order_outgoing_create)
            popupMenu.menu.add(0, MENU_ID_REQUEST_ADD_ORDER_INCOMING, 0, R.string.order_incoming_create)
        }
        // The add-task item is added for every contact, whatever its status or permissions.
        popupMenu.menu.add(0, MENU_ID_REQUEST_ADD_TASK, 0, R.string.add_task)

        if (contact.status != ContactStatus.ARCHIVED && contact.permissions.canArchiveContact) {
            popupMenu.menu.add(0, MENU_ID_REQUEST_ARCHIVE, 0, R.string.label_archive_contact)
            // The item is looked up again so its plain title can be replaced with a spannable copy
            // of the same string coloured red.
            popupMenu.menu.findItem(MENU_ID_REQUEST_ARCHIVE).title = context.getString(R.string.label_archive_contact)
                .makeSpannableString()
                .makeAnotherColor(ContextCompat.getColor(context, R.color.red))
        }

        // Archive and Restore both need canArchiveContact, and ARCHIVED status picks which one
        // appears, so the menu never shows both.
        if (contact.status == ContactStatus.ARCHIVED && contact.permissions.canArchiveContact)
            popupMenu.menu.add(0, MENU_ID_REQUEST_RESTORE, 0, R.string.contact_detail_restore)
    }, {
        when (it.itemId) {
            MENU_ID_REQUEST_EDIT -> onEditClick(contact.id, contact.status)
            MENU_ID_REQUEST_ADD_ORDER_OUTGOING -> onAddOutgoingOrderClick(contact)
            MENU_ID_REQUEST_ADD_ORDER_INCOMING -> onAddIncomingOrderClick(contact)
            MENU_ID_REQUEST_ADD_TASK -> onAddTaskClick(contact.id, contact.fullName)
            MENU_ID_REQUEST_ARCHIVE -> onArchiveClick(contact)
            MENU_ID_REQUEST_RESTORE -> onRestoreClick(contact.id)
        }
    })
}.create()
