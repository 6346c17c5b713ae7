/*
 * Implements the contact history operations by passing the contact id, plus the offset or the
 * comment action, to the contacts network data source. The current workspace id, read from the
 * workspace manager on each call, goes with it.
 */
package com.dortevel.android.domain.models.contacts

import com.dortevel.android.data.datasource.network.contacts.ContactsNetworkDataSource
import com.dortevel.android.domain.entities.DataWrapper
import com.dortevel.android.domain.entities.contact.ContactLog
import com.dortevel.android.domain.entities.contact.ContactLogAction
import com.dortevel.android.domain.manager.workspace.WorkspaceManager
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ContactHistoryModelImpl @Inject constructor(
    private val workspaceManager: WorkspaceManager,
    private val contactsNetworkDataSource: ContactsNetworkDataSource,
) : ContactHistoryModel {

    /**
     * The offset is forwarded unchanged, so page size and what the wrapper holds are decided by
     * the data source.
     */
    override suspend fun loadLogs(
        contactId: Int,
        offset: Int
    ): Flow<DataWrapper<ContactLog>> {
        return contactsNetworkDataSource.loadLogs(workspaceManager.getCurrentWorkspaceId(), contactId, offset)
    }

    override suspend fun sendComment(contactId: Int, action: ContactLogAction): Flow<ContactLog> {
        return contactsNetworkDataSource.sendComment(workspaceManager.getCurrentWorkspaceId(), contactId, action)
    }
}
