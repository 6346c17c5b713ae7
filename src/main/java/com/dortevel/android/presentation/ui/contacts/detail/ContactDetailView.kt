/*
 * Declares what the contact detail screen can be told to do. A Moxy strategy annotation on each
 * method decides how a call is kept while no view is attached. applyShowContact uses
 * AddToEndSingle, so the latest contact is re-sent to a view that attaches later. The OneExecution
 * methods deliver each call just once. Many one-shot actions share the single applyEvent channel,
 * described by the Event variants.
 */
package com.dortevel.android.presentation.ui.contacts.detail

import com.dortevel.android.domain.entities.contact.Contact
import com.dortevel.android.domain.enums.contacts.ContactStatus
import com.dortevel.android.presentation.view.base.BaseView
import com.dortevel.feature.orders.create.domain.entity.OrderKindEntity
import com.dortevel.specification.domain.entity.EntityType

import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface ContactDetailView : BaseView {

    @AddToEndSingle
    fun applyShowContact(contact: Contact)

    @OneExecution
    fun openRelationScreen(workspaceId: Int, contactId: Int, entityType: EntityType.Type, canUpdateContact: Boolean)

    @OneExecution
    fun openMembers(workspaceId: Int, contactId: Int)

    @OneExecution
    fun setupResponsible(contact: Contact)

    @OneExecution
    fun applyEvent(event: Event)

    sealed class Event {
        // orderKind defaults to OrderKindEntity.OUTGOING, so OpenCreateOrderScreen(contact) asks
        // for an outgoing order unless another kind is passed.
        data class OpenCreateOrderScreen(val contact: Contact, val orderKind: OrderKindEntity = OrderKindEntity.OUTGOING) : Event()
        data class OpenCreateTaskScreen(val contactId: Int, val contactFullName: String) : Event()
        data class OpenEmployeeSelectionDialog(val workspace: Int, val employee: Int?) : Event()
        data class OpenConfirmDeleteDialog(val fullName: String) : Event()
        data class OpenVerificationCompanyDialog(val workspace: Int) : Event()
        data class OpenHistoryScreen(val contactId: Int, val isFullAccess: Boolean) : Event()
        data class OpenEditScreen(val contactId: Int, val status: ContactStatus) : Event()
        data class OpenContractorScreen(val contactId: Int, val companyId: Int) : Event()
        data class ShowContactInviteFlow(val contact: Contact) : Event()
        object GoBack : Event()
        object ShowContactUnassembledDialog : Event()
        object ShowProfileVerificationDialog : Event()
    }
}
