/*
 * Loads the members of one contact and adds or removes them through ContactDetailModel, sending
 * each result to the Moxy view. setArgs must run first, because it stores the contact id that
 * every request pairs with currentWorkspaceId. Each request is a flow: its start shows progress,
 * its completion hides progress, and its errors go to handleError. Both edits reload the list once
 * they finish.
 */
package com.dortevel.android.presentation.ui.contacts.detail.members

import com.dortevel.android.R
import com.dortevel.android.data.network.io.request.contacts.UpdateContactMembersRequest
import com.dortevel.android.domain.entities.employee.EmployeeShort
import com.dortevel.android.domain.models.contacts.ContactDetailModel
import com.dortevel.android.presentation.presenter.base.BasePresenter
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import moxy.presenterScope

class ContactMembersPresenter @Inject constructor(
    private val contactDetailModel: ContactDetailModel
) : BasePresenter<ContactMembersView>() {

    private var contactId: Int = 0
    private var canAddMember: Boolean = false
    private var canDeleteMember: Boolean = false
    /**
     * Each loadData result is appended here, and openEmployeeSelectionDialog reads the ids from
     * this list.
     */
    internal var members = mutableListOf<EmployeeShort>()

    fun setArgs(contactId: Int) {
        this.contactId = contactId

        loadData()
    }

    fun refresh() {
        loadData()
    }

    fun deleteMember(member: EmployeeShort) {
        val id = member.id

        // Removes the member locally before the request starts, so the ids handed to the add
        // dialog already leave it out while the call runs.
        members.removeAll { it.id == id }

        presenterScope.launch {
            // A true flag with a single id asks for removal; addAssignments sends false with the
            // chosen ids.
            contactDetailModel.updateContactMembers(
                currentWorkspaceId,
                contactId,
                UpdateContactMembersRequest(true, listOf(id)))
                .onStart {
                    viewState.showProgress()
                }
                .onCompletion {
                    // onCompletion runs after success and after failure, so the list is reloaded
                    // either way.
                    viewState.hideProgress()
                    loadData()
                }
                .catch { e ->
                    handleError(e)
                }.collect {
                    viewState.snackBarLong(R.string.label_contacts_members_updated)
                }
        }
    }

    fun openEmployeeSelectionDialog() {
        // Hands the dialog the workspace and the ids of the members held in the list.
        viewState.openAddMemberDialog(currentWorkspaceId, members.map { it.id })
    }

    fun addAssignments(employeesIds: List<Int>) {
        presenterScope.launch {
            contactDetailModel.updateContactMembers(
                currentWorkspaceId,
                contactId,
                UpdateContactMembersRequest(false, employeesIds))
                .onStart {
                    viewState.showProgress()
                }
                .onCompletion {
                    viewState.hideProgress()
                    loadData()
                }
                .catch { e ->
                    handleError(e)
                }.collect {
                    viewState.snackBarLong(R.string.label_contacts_members_updated)
                }
        }
    }

    internal fun loadData() {
        presenterScope.launch {
            // The view gets only the members returned by this load, not the whole accumulated
            // list.
            contactDetailModel.loadContactMembers(currentWorkspaceId, contactId)
                .onStart {
                    viewState.showProgress()
                }.onCompletion {
                    viewState.hideProgress()
                }.catch { e ->
                    handleError(e)
                }.collect { members ->
                    this@ContactMembersPresenter.members.addAll(members)
                    viewState.loadData(members, true)
                    viewState.setupAddMember(true)

                    // The empty view is shown only when this load returned nothing; for example,
                    // an empty result passes true.
                    viewState.changeVisibilityEmptyView(members.isEmpty())
                }
        }
    }
}
