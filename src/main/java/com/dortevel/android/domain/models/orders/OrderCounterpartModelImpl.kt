/*
 * Searches counterparts over the network in the current workspace and maps the response beans into
 * domain entities. Each method returns a cold flow that calls the matching data source method,
 * maps every result and emits one list, running on the IO dispatcher.
 */
package com.dortevel.android.domain.models.orders

import com.dortevel.android.data.datasource.network.orders.OrderNetworkDataSource
import com.dortevel.android.data.mapper.common.ImageFileResponseMapper
import com.dortevel.android.domain.entities.orders.Counterpart
import com.dortevel.android.domain.entities.orders.CounterpartWorkspace
import com.dortevel.android.domain.manager.workspace.WorkspaceManager
import com.dortevel.components.ext.orElse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class OrderCounterpartModelImpl @Inject constructor(
    private val workspaceManager: WorkspaceManager,
    private val orderDataSource: OrderNetworkDataSource
): OrderCounterpartModel {

    /**
     * The workspace id is read inside the flow builder, so it is taken when the flow is collected,
     * not when this method is called. A missing avatar stays null, and orElse supplies a fixed
     * label when the workspace title is missing.
     */
    override suspend fun loadCounterparts(search: String) = flow {
        emit(
            orderDataSource.loadCounterparts(
                workspaceId = workspaceManager.getCurrentWorkspaceId(),
                search = search
            ).results.map { bean ->
                Counterpart(
                    id = bean.id,
                    phone = bean.phone,
                    firstName = bean.firstName,
                    lastName = bean.lastName,
                    avatarFile = bean.avatarFile?.let { ImageFileResponseMapper.fromDto(it) },
                    workspaceTitle = bean.workspaceTitle.orElse("Частное лицо")
                )
            }
        )
    }.flowOn(Dispatchers.IO)

    /**
     * A missing title becomes an empty string and a missing individual flag becomes false.
     * vatNumber falls back to the same fixed label used for workspace titles.
     */
    override suspend fun loadCounterpartsWorkspace(search: String) = flow {
        emit(
            orderDataSource.loadCounterpartsWorkspace(
                workspaceId = workspaceManager.getCurrentWorkspaceId(),
                search = search
            ).results.map { bean ->
                CounterpartWorkspace(
                    id = bean.id,
                    title = bean.title.orEmpty(),
                    creatorFullName = bean.creatorFullName,
                    isIndividual = bean.isIndividual.orElse(false),
                    logoFile = bean.logoFile?.let { ImageFileResponseMapper.fromDto(it) },
                    vatNumber = bean.vatNumber.orElse("Частное лицо")
                )
            }
        )
    }.flowOn(Dispatchers.IO)
}
