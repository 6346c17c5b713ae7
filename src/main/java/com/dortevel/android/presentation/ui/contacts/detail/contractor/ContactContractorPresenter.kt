/*
 * Loads a contractor company and a contact by their ids, shows them through the Moxy view state,
 * and lets the user pick a new responsible employee for the company. setArgs must be called first,
 * because it stores the ids that every load and action reads through requireNotNull. Each load
 * runs in presenterScope and stores its result in a property. That property's setter pushes the
 * result to the view. changeResponsible sends its change through the model and stores the returned
 * company, so the view refreshes the same way it does after the first load.
 */
package com.dortevel.android.presentation.ui.contacts.detail.contractor

import com.dortevel.android.domain.entities.contact.Contact
import com.dortevel.android.domain.entities.contact.ContactCompany
import com.dortevel.android.domain.models.contacts.ContactContractorDetailModel
import com.dortevel.android.presentation.presenter.base.BasePresenter
import com.dortevel.components.ext.orElse

import javax.inject.Inject

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

import moxy.presenterScope

class ContactContractorPresenter @Inject constructor(private val contactContractorDetailModel: ContactContractorDetailModel) :
        BasePresenter<ContactContractorView>() {

    private var companyId: Int? = null
    private var contactId: Int? = null

    /**
     * Every assignment is pushed to the view, and assigning null throws because of requireNotNull.
     */
    private var company : ContactCompany? = null
            set(value) {
                field = value
                viewState.applyShowCompany(requireNotNull(company))
            }

    /**
     * The change-responsible button is shown only when the contact's permission allows it, and a
     * null contact, permissions or flag falls back to false.
     */
    private var contact : Contact? = null
            set(value) {
                field = value
                viewState.changeButtonChangeUserVisibility(contact?.permissions?.canChangeResponsibleContact.orElse(false))
            }

    /**
     * Both loads start at once, so the company and the contact may arrive in either order.
     */
    fun setArgs(contactId: Int, companyId: Int) {
        this.companyId = companyId
        this.contactId = contactId

        loadCompany()
        loadContact()
    }

    fun openEmployeeSelectionDialog() {
        val workspaceId = getCurrentWorkspaceId()
        // The id passed is that of the company's responsible employee, and this throws until a
        // company with a responsible has been loaded.
        val companyId : Int = requireNotNull(company?.responsible?.id)

        viewState.openEmployeeSelectionDialog(workspaceId, companyId)
    }

    fun changeResponsible (responsibleId : Int) {
        // Progress is hidden on completion even after an error, and the returned company replaces
        // the stored one.
        presenterScope.launch {
            contactContractorDetailModel.changeResponsible(requireNotNull(companyId), responsibleId)
                    .onStart { viewState.showProgress() }
                    .onCompletion { viewState.hideProgress() }
                    .catch { handleError(it) }
                    .collect { company -> this@ContactContractorPresenter.company = company }
        }
    }

    fun openRequisites() {
        val contractorId = requireNotNull(companyId)

        viewState.openRequisites(contractorId)
    }

    private fun loadCompany() {
        presenterScope.launch {
            contactContractorDetailModel.loadCompany(requireNotNull(companyId))
                    .onStart { viewState.showProgress() }
                    .onCompletion { viewState.hideProgress() }
                    .catch { handleError(it) }
                    .collect { company -> this@ContactContractorPresenter.company = company }
        }
    }

    private fun loadContact() {
        presenterScope.launch {
            // Unlike loadCompany, this load shows no progress indicator.
            contactContractorDetailModel.loadContact(requireNotNull(contactId))
                    .catch { handleError(it) }
                    .collect { contact -> this@ContactContractorPresenter.contact = contact }
        }
    }
}
