/*
 * Implements contact recommendations by passing the offset or recommendation id to the contacts
 * network data source. The current workspace id, taken from the workspace manager on each call,
 * goes with it.
 */
package com.dortevel.android.domain.models.contacts

import com.dortevel.android.data.datasource.network.contacts.ContactsNetworkDataSource
import com.dortevel.android.domain.entities.DataWrapper
import com.dortevel.android.domain.entities.contact.ContactRecommendation
import com.dortevel.android.domain.manager.workspace.WorkspaceManager
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

class ContactRecommendationModelImpl @Inject constructor(
    private val workspaceManager: WorkspaceManager,
    private val contactsNetworkDataSource: ContactsNetworkDataSource
) : ContactRecommendationModel {

    override suspend fun loadContactRecommendation(offset: Int): Flow<DataWrapper<ContactRecommendation>> {
        return contactsNetworkDataSource.loadContactsRecommendation(
            workspaceManager.getCurrentWorkspaceId(),
            offset
        )
    }

    /**
     * The Retrofit response is returned as is, so a failed delete shows up as a non-success status
     * for the caller to handle.
     */
    override suspend fun deleteRecommendation(recommendationId: Int): Flow<Response<Unit>> {
        return contactsNetworkDataSource.deleteContactRecommendation(
            workspaceManager.getCurrentWorkspaceId(),
            recommendationId
        )
    }
}
