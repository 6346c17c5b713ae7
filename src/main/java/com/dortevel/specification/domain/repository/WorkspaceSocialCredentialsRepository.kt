/*
 * Declares suspending calls to read, add and remove workspace social credentials, each returning a
 * Flow of credential lists. Add and remove take a request object, and their flows may emit null.
 */
package com.dortevel.specification.domain.repository

import com.dortevel.specification.data.socialcredentials.io.request.WorkspaceSocialCredentialsRequest
import com.dortevel.specification.domain.entity.WorkspaceSocialCredentials
import kotlinx.coroutines.flow.Flow

interface WorkspaceSocialCredentialsRepository {
    suspend fun getCredentials(): Flow<List<WorkspaceSocialCredentials>>
    suspend fun addCredentials(request: WorkspaceSocialCredentialsRequest): Flow<List<WorkspaceSocialCredentials>?>
    suspend fun removeCredentials(request: WorkspaceSocialCredentialsRequest): Flow<List<WorkspaceSocialCredentials>?>
}
