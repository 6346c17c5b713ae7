/*
 * Implements the contractor detail operations by forwarding each call to the contacts network data
 * source. The current workspace id is added to each request, read from the workspace manager anew
 * on every call rather than stored when the object is built. The flows are handed back unchanged:
 * nothing is mapped, cached or retried here.
 */
package com.dortevel.android.domain.models.contacts

import com.dortevel.android.data.datasource.network.contacts.ContactsNetworkDataSource
import com.dortevel.android.domain.entities.contact.Contact
import com.dortevel.android.domain.entities.contact.ContactCompany
import com.dortevel.android.domain.manager.workspace.WorkspaceManager
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ContactContractorDetailModelImpl @Inject constructor(
    private val workspaceManager: WorkspaceManager,
    private val contactsNetworkDataSource: ContactsNetworkDataSource,
) : ContactContractorDetailModel {

    override suspend fun loadCompany(companyId: Int): Flow<ContactCompany> =
        contactsNetworkDataSource.loadCompany(workspaceManager.getCurrentWorkspaceId(), companyId)

    override suspend fun loadContact(contactId: Int): Flow<Contact> =
        contactsNetworkDataSource.loadContact(workspaceManager.getCurrentWorkspaceId(), contactId)

    /**
     * Named arguments keep the three Int ids in their slots, since swapping them would still
     * compile.
     */
    override suspend fun changeResponsible(companyId: Int, employeeId: Int): Flow<ContactCompany> =
        contactsNetworkDataSource.updateCompanyResponsible(
            workspaceId = workspaceManager.getCurrentWorkspaceId(),
            companyId = companyId,
            employeeId = employeeId,
        )
}
