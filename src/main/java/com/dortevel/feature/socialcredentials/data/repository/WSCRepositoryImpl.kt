/*
 * Implements the workspace social credentials repository by passing each get, add and remove call
 * to the data source. It then moves the upstream work of the returned flow onto the injected
 * coroutine context. No state is kept here, and the emitted lists come from the data source
 * unchanged.
 */
package com.dortevel.feature.socialcredentials.data.repository

import com.dortevel.feature.socialcredentials.data.datasource.WSCDataSource
import com.dortevel.specification.data.socialcredentials.io.request.WorkspaceSocialCredentialsRequest
import com.dortevel.specification.domain.entity.WorkspaceSocialCredentials
import com.dortevel.specification.domain.repository.WorkspaceSocialCredentialsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlin.coroutines.CoroutineContext

class WSCRepositoryImpl(
    private val dataSource: WSCDataSource,
    private val coroutineContext: CoroutineContext,
) : WorkspaceSocialCredentialsRepository {

    override suspend fun getCredentials(): Flow<List<WorkspaceSocialCredentials>> {
        // flowOn only affects upstream work, so the data source's flow runs on coroutineContext
        // while the collector stays in its own context.
        return dataSource.getCredentials().flowOn(coroutineContext)
    }

    override suspend fun addCredentials(request: WorkspaceSocialCredentialsRequest): Flow<List<WorkspaceSocialCredentials>> {
        return dataSource.addCredentials(request).flowOn(coroutineContext)
    }

    override suspend fun removeCredentials(request: WorkspaceSocialCredentialsRequest): Flow<List<WorkspaceSocialCredentials>> {
        return dataSource.removeCredentials(request).flowOn(coroutineContext)
    }
}
