/*
 * Serves personal data editing by passing user loading, profile updates and avatar changes
 * straight to the user network source, and file uploads to the data file source. Each upload reads
 * the current workspace id, sends the file or content uri under it, and narrows the answered list
 * to one nullable entity.
 */
package com.dortevel.android.domain.models.insurance

import android.net.Uri
import com.dortevel.android.data.datasource.network.datafile.DataFileNetworkDataSource
import com.dortevel.android.data.datasource.network.user.UserNetworkDataSource
import com.dortevel.android.domain.entities.common.FileEntity
import com.dortevel.android.domain.entities.user.User
import com.dortevel.android.domain.entities.user.UserUpdateAction
import com.dortevel.android.domain.manager.workspace.WorkspaceManager
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class EditPersonalDataModelImpl @Inject constructor(
    private val workspaceManager: WorkspaceManager,
    private val userDataSource: UserNetworkDataSource,
    private val dataFileDataSource: DataFileNetworkDataSource
) : EditPersonalDataModel {

    /**
     * The source's flow is returned as is; user calls get no mapping and no workspace id.
     */
    override suspend fun loadUserData(): Flow<User> = userDataSource.loadUser()

    override suspend fun updateUser(action: UserUpdateAction): Flow<User> = userDataSource.updateUser(action)

    override suspend fun updateAvatar(file: FileEntity?): Flow<User> = userDataSource.updateUserAvatar(file)

    override suspend fun uploadFile(file: File): Flow<FileEntity?> {
        // The id is read once, before the flow is built, so the upload stays bound to the
        // workspace that is current when this call runs.
        val workspaceId = workspaceManager.getCurrentWorkspaceId()
        // The upload answers with a list of files; only the first one is passed on
        return dataFileDataSource.uploadFile(workspaceId, file).map { it.firstOrNull() }
    }

    override suspend fun uploadFile(uri: Uri): Flow<FileEntity?> {
        val workspaceId = workspaceManager.getCurrentWorkspaceId()
        // An empty answer list is emitted as null rather than failing.
        return dataFileDataSource.uploadFile(workspaceId, uri).map { it.firstOrNull() }
    }
}
