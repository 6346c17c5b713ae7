/*
 * Backs a contact detail screen. setArgs stores the contact id and starts a load, and setContact
 * caches the loaded contact. Each action either pushes a ContactDetailView event built from that
 * cached state or runs a ContactDetailModel flow inside presenterScope. Every flow gets start,
 * completion and catch handlers before collect. Most actions call requireNotNull on contactId or
 * the cached contact, so setArgs must run before any request, and setContact before actions that
 * read contact fields.
 */
package com.dortevel.android.presentation.ui.contacts.detail

import com.dortevel.android.domain.entities.contact.Contact
import com.dortevel.android.domain.entities.contact.ContactInviteFlow
import com.dortevel.android.domain.enums.contacts.ContactStatus
import com.dortevel.android.domain.models.contacts.ContactDetailModel
import com.dortevel.android.domain.models.verification.VerificationCheckModel
import com.dortevel.android.presentation.presenter.base.BasePresenter
import com.dortevel.feature.orders.create.domain.entity.OrderKindEntity
import com.dortevel.specification.domain.entity.EntityType

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

import moxy.presenterScope

/**
 * contactDetailModel is internal rather than private, so other code in the same module can reach
 * it through the presenter.
 */
class ContactDetailPresenter @Inject constructor(
    internal val contactDetailModel: ContactDetailModel,
    private val verificationCheckModel: VerificationCheckModel
) : BasePresenter<ContactDetailView>() {

    /**
     * Null until setContact runs. Readers use safe calls, requireNotNull or !!, so only some
     * actions tolerate its absence.
     */
    private var contact: Contact? = null
    /**
     * Set only by setArgs. Request methods pass it through requireNotNull and throw
     * IllegalArgumentException while it is still null.
     */
    private var contactId: Int? = null

    internal fun setContact(contact: Contact?) {
        this.contact = contact
        // The field is assigned before requireNotNull runs. A null argument therefore clears the
        // cached contact and then throws, and setupResponsible is never reached.
        viewState.applyShowContact(requireNotNull(contact))
        viewState.setupResponsible(contact)
    }

    fun setArgs(contactId: Int) {
        this.contactId = contactId
        loadContact()
    }

    fun openRelations() {
        val workspaceId = getCurrentWorkspaceId()
        // Falls back to 0 when setArgs has not run, and canUpdate falls back to false when the
        // contact or its permissions are missing. This method therefore never throws on missing
        // state.
        val contactId = contactId ?: 0
        val canUpdate = contact?.permissions?.canUpdateContact ?: false
        viewState.openRelationScreen(
            workspaceId = workspaceId,
            contactId = contactId,
            entityType = EntityType.Type.CONTACT,
            canUpdateContact = canUpdate
        )
    }

    fun openMembers() {
        val workspaceId = getCurrentWorkspaceId()
        // Takes the id from the cached contact rather than from contactId, so it throws until
        // setContact has supplied a contact with an id.
        val contactId = requireNotNull(contact?.id)
        viewState.openMembers(
            workspaceId = workspaceId,
            contactId = contactId
        )
    }

    fun openCreateTaskScreen() {
        viewState.applyEvent(
            ContactDetailView.Event.OpenCreateTaskScreen(
                contactId = requireNotNull(contactId),
                contactFullName = requireNotNull(contact?.fullName)
            )
        )
    }

    fun onAddOrderClick(orderKind: OrderKindEntity = OrderKindEntity.OUTGOING) {
        // An UNASSEMBLED contact gets a dialog instead of the order screen. Every other status,
        // including a null contact, takes the else branch, which needs a contact to be set.
        if (contact?.status == ContactStatus.UNASSEMBLED) {
            viewState.applyEvent(ContactDetailView.Event.ShowContactUnassembledDialog)
        } else {
            viewState.applyEvent(ContactDetailView.Event.OpenCreateOrderScreen(contact = contact!!, orderKind = orderKind))
        }
    }

    /**
     * Unlike onAddOrderClick, does nothing when no contact is cached, skips the status check and
     * passes no order kind.
     */
    fun openCreateOrderScreen() {
        contact?.let {
            viewState.applyEvent(ContactDetailView.Event.OpenCreateOrderScreen(contact = it))
        }
    }

    fun openEditScreen() {
        viewState.applyEvent(ContactDetailView.Event.OpenEditScreen(contactId = requireNotNull(contactId), status = requireNotNull(contact?.status)))
    }

    fun openHistoryScreen() {
        viewState.applyEvent(ContactDetailView.Event.OpenHistoryScreen(contactId = requireNotNull(contactId), isFullAccess = requireNotNull(contact?.permissions?.isFullAccess())))
    }

    /**
     * Archive and restore both change the contact's status, so both report through
     * RestoreContactCollector: a 2xx reloads the contact, anything else shows the server's error.
     */
    fun archiveContact() {
        // requireNotNull is evaluated while the flow is being built, before catch is attached. A
        // missing id therefore fails the coroutine instead of reaching onRestoreContactError.
        presenterScope.launch {
            contactDetailModel.archiveContact(
                contactId = requireNotNull(contactId)
            ).onStart {
                showRestoreContactProgress()
            }.onCompletion {
                hideRestoreContactProgress()
            }.catch {
                onRestoreContactError(it)
            }.collect(RestoreContactCollector(this@ContactDetailPresenter))
        }
    }

    /**
     * Same pipeline as archiveContact, including the progress hooks and the collector; only the
     * model call differs.
     */
    fun restoreContact() {
        presenterScope.launch {
            contactDetailModel.restoreContact(
                contactId = requireNotNull(contactId)
            ).onStart {
                showRestoreContactProgress()
            }.onCompletion {
                hideRestoreContactProgress()
            }.catch {
                onRestoreContactError(it)
            }.collect(RestoreContactCollector(this@ContactDetailPresenter))
        }
    }

    /**
     * Each stage gets its own handler object, constructed fresh per call with no arguments, unlike
     * the archive and restore flows that pass the presenter into their collector.
     */
    fun deleteContact() {
        presenterScope.launch {
            contactDetailModel.deleteContact(
                contactId = requireNotNull(contactId)
            ).onStart(ContactDetailPresenterDeleteContactOnStart())
                .onCompletion(ContactDetailPresenterDeleteContactOnCompletion())
                .catch(ContactDetailPresenterDeleteContactOnFailure())
                .collect(ContactDetailPresenterDeleteContactCollector())
        }
    }

    /**
     * employeeId is forwarded as given; only the contact id is checked for null.
     */
    fun changeResponsible(employeeId: Int) {
        presenterScope.launch {
            contactDetailModel.changeResponsible(
                contactId = requireNotNull(contactId),
                employeeId = employeeId
            ).onStart(ContactDetailPresenterChangeResponsibleOnStart())
                .onCompletion(ContactDetailPresenterChangeResponsibleOnCompletion())
                .catch(ContactDetailPresenterChangeResponsibleOnError())
                .collect(ContactDetailPresenterChangeResponsibleCollector())
        }
    }

    fun inviteContact(
        contact: Contact,
        contactInviteFlow: ContactInviteFlow,
        value: String? = null
    ) {
        presenterScope.launch {
            val workspaceId = getCurrentWorkspaceId()
            // The request id comes from the contact argument, not the cached one, and the
            // collector receives that same contact together with the invite flow.
            contactDetailModel.inviteeContact(
                workspaceId = workspaceId,
                contactId = contact.id,
                contactInviteFlow = contactInviteFlow,
                value = value
            ).onStart(ContactDetailPresenterInviteContactOnStart())
                .onCompletion(ContactDetailPresenterInviteContactOnCompletion())
                .catch(ContactDetailPresenterInviteContactOnFailure())
                .collect(ContactDetailPresenterInviteContactCollector(contactInviteFlow, contact))
        }
    }

    fun openContractorScreen() {
        // Needs both the id from setArgs and a company on the cached contact; if either is
        // missing, requireNotNull throws.
        viewState.applyEvent(ContactDetailView.Event.OpenContractorScreen(contactId = requireNotNull(contactId), companyId = requireNotNull(contact?.company?.id)))
    }

    fun openEmployeeSelectionDialog() {
        // The employee is null when no contact has loaded or it has no responsible.
        viewState.applyEvent(ContactDetailView.Event.OpenEmployeeSelectionDialog(workspace = getCurrentWorkspaceId(), employee = contact?.responsible?.id))
    }

    /**
     * Each call starts a separate collection.
     */
    internal fun loadContact() {
        // Called from setArgs. It shares its progress hooks, error handler and collector with
        // changeNotify.
        presenterScope.launch {
            contactDetailModel.loadContact(
                contactId = requireNotNull(contactId)
            ).onStart {
                showLoadContactProgress()
            }.onCompletion {
                hideLoadContactProgress()
            }.catch {
                onLoadContactError(it)
            }.collect(LoadContactCollector(this@ContactDetailPresenter))
        }
    }

    fun onDeleteContactClicked() {
        // Throws unless a contact with a full name is cached, so the confirmation dialog never
        // opens for an unloaded contact.
        viewState.applyEvent(ContactDetailView.Event.OpenConfirmDeleteDialog(fullName = requireNotNull(contact?.fullName)))
    }

    fun showContactInviteFlow(contact: Contact) {
        val currentWorkspace = workspaceManager.getCurrentWorkspace()
        // Requires both a current workspace and a true isVerified flag. A null workspace is
        // handled like an unverified one and opens the verification dialog with the current
        // workspace id.
        if (currentWorkspace != null && currentWorkspace.isVerified) {
            viewState.applyEvent(ContactDetailView.Event.ShowContactInviteFlow(contact))
        } else {
            viewState.applyEvent(ContactDetailView.Event.OpenVerificationCompanyDialog(getCurrentWorkspaceId()))
        }
    }

    fun changeNotify(isNotifyEnabled: Boolean) {
        // Reuses the load-contact hooks and LoadContactCollector, so the result of a notify toggle
        // goes through the same path as a fresh load.
        presenterScope.launch {
            contactDetailModel.changeNotify(
                contactId = requireNotNull(contactId),
                isNotifyEnabled = isNotifyEnabled
            ).onStart {
                showLoadContactProgress()
            }.onCompletion {
                hideLoadContactProgress()
            }.catch {
                onLoadContactError(it)
            }.collect(LoadContactCollector(this@ContactDetailPresenter))
        }
    }

}
