/*
 * Wraps asset-related calls to a remote API in cold Flows that run on the IO dispatcher and turn
 * transfer objects into domain entities. Each method builds a flow that, once collected, makes one
 * service call, passes the response through the matching mapper and emits a single value. Read and
 * create calls emit mapped entities or lists, and the log, relation and manager lists come wrapped
 * together with the response count. Deletes and member-access edits emit a Result built from the
 * response's success flag. Nothing runs until the returned flow is collected, and exceptions
 * thrown by the service or the mappers reach the collector unchanged.
 */
package com.dortevel.android.data.datasource.network.assets

import com.dortevel.android.data.mapper.assets.AssetListResponseMapper
import com.dortevel.android.data.mapper.assets.AssetLogRequestMapper
import com.dortevel.android.data.mapper.assets.AssetLogResponseMapper
import com.dortevel.android.data.mapper.assets.AssetManagerResponseMapper
import com.dortevel.android.data.mapper.assets.AssetRelationResponseMapper
import com.dortevel.android.data.mapper.assets.AssetRetrieveResponseMapper
import com.dortevel.android.data.mapper.assets.AssetUpdateActionMapper
import com.dortevel.android.data.mapper.employee.EmployeeShortResponseMapper
import com.dortevel.android.data.network.ApiClient
import com.dortevel.android.data.network.io.dto.assets.AssetCreate
import com.dortevel.android.data.network.io.request.assets.AssetManagerRequest
import com.dortevel.android.data.network.io.request.assets.AssetMemberEditRequest
import com.dortevel.android.data.network.io.request.assets.AssetRelationRequest
import com.dortevel.android.domain.entities.DataWrapper
import com.dortevel.android.domain.entities.Failure
import com.dortevel.android.domain.entities.Result
import com.dortevel.android.domain.entities.Success
import com.dortevel.android.domain.entities.assets.Asset
import com.dortevel.android.domain.entities.assets.AssetLog
import com.dortevel.android.domain.entities.assets.AssetLogAction
import com.dortevel.android.domain.entities.assets.AssetManager
import com.dortevel.android.domain.entities.assets.AssetRelation
import com.dortevel.android.domain.entities.assets.AssetRelationType
import com.dortevel.android.domain.entities.assets.AssetUpdateAction
import com.dortevel.android.domain.entities.assets.DeleteAssetException
import com.dortevel.android.domain.entities.assets.DeleteAssetManagerException
import com.dortevel.android.domain.entities.assets.DeleteAssetRelationException
import com.dortevel.android.domain.entities.assets.EditAssetMemberAccessException
import com.dortevel.android.domain.entities.employee.EmployeeShort
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Holds only the injected client and keeps no state between calls, so the methods can be called in
 * any order and any number of times.
 */
class AssetRemoteDataSource @Inject constructor(
    private val client: ApiClient
) {
    suspend fun fetchAssets(
        workspaceId: Int,
        search: String?,
        queryMap: Map<String, String>?,
        offset: Int
    ): Flow<List<Asset>> {
        // Calling this suspend function does no network work by itself; the request is made on
        // each collection, so collecting the same flow twice makes two requests.
        return flow {
            // A null queryMap is sent as an empty map, so callers may omit filters. Only results
            // is kept and the response count is dropped, unlike fetchAssetLog. The caller supplies
            // offset directly, for example 20 to continue after a first page of 20.
            val results = client.assetService().loadAssets(workspaceId, search, queryMap.orEmpty(), offset = offset).results
                .map { AssetListResponseMapper.fromDto(it) }
            emit(results)
        }.flowOn(Dispatchers.IO)
    }

    suspend fun createAsset(
        wid: Int,
        data: AssetCreate
    ): Flow<Asset> {
        return flow {
            // Unlike the other calls here, this one passes true to the service factory, the same
            // flag that updateAsset forwards as serializeNulls.
            val response = client.assetService(true).createAssets(wid, data)
            emit(AssetRetrieveResponseMapper.fromDto(response))
        }.flowOn(Dispatchers.IO)
    }

    suspend fun fetchAsset(
        workspaceId: Int,
        assetId: Long
    ): Flow<Asset> {
        return flow {
            val response = client.assetService().loadAsset(workspaceId, assetId)
            emit(AssetRetrieveResponseMapper.fromDto(response))
        }.flowOn(Dispatchers.IO)
    }

    suspend fun loadAssetMembers(
        workspaceId: Int,
        assetId: Long,
        queryMap: Map<String, String>?
    ): Flow<List<EmployeeShort>> {
        return flow {
            val results =
                client.assetService().loadAssetMembers(workspaceId, assetId, queryMap.orEmpty()).results
                    .map { EmployeeShortResponseMapper.fromDto(it) }
            emit(results)
        }.flowOn(Dispatchers.IO)
    }

    suspend fun editMemberAccess(
        workspaceId: Int,
        assetId: Long,
        membersId: List<Int>,
        isDelete:Boolean
    ): Flow<Result<Boolean, EditAssetMemberAccessException>> {
        return flow {
            val response = client.assetService().editMemberAccess(
                workspaceId,
                assetId,
                AssetMemberEditRequest(employees = membersId,delete = isDelete)
            )
            // A non-successful response becomes a Failure value rather than an exception. Success
            // always carries true, because this branch is only taken when isSuccessful is true.
            // Transport errors thrown by the call still propagate to the collector.
            emit(
                if (response.isSuccessful) Success(response.isSuccessful)
                else Failure(EditAssetMemberAccessException())
            )
        }.flowOn(Dispatchers.IO)
    }

    suspend fun deleteAsset(
        workspaceId: Int,
        assetId: Long
    ): Flow<Result<Boolean, DeleteAssetException>> {
        return flow {
            val response = client.assetService().deleteAsset(workspaceId, assetId)
            emit(
                if (response.isSuccessful) Success(response.isSuccessful)
                else Failure(DeleteAssetException())
            )
        }.flowOn(Dispatchers.IO)
    }

    /**
     * The serializeNulls flag defaults to true and is forwarded unchanged to assetService. A
     * caller that passes false gets the service built without that setting, which changes how the
     * mapped action is sent.
     */
    suspend fun updateAsset(
        workspaceId: Int,
        assetId: Long,
        action: AssetUpdateAction,
        serializeNulls: Boolean = true
    ): Flow<Asset> {
        return flow {
            val response = client.assetService(serializeNulls).updateAsset(
                workspaceId,
                assetId,
                AssetUpdateActionMapper.fromBusiness(action)
            )
            emit(AssetRetrieveResponseMapper.fromDto(response))
        }.flowOn(Dispatchers.IO)
    }

    suspend fun fetchAssetLog(
        workspaceId: Int,
        assetId: Long
    ): Flow<DataWrapper<AssetLog>> {
        return flow {
            val response = client.assetService().loadAssetLog(workspaceId, assetId)
            // DataWrapper pairs the mapped page of log entries with response.count, so a caller
            // keeps both the items and the count the server reported.
            emit(DataWrapper(response.results.map { AssetLogResponseMapper.fromDto(it) },response.count))
        }.flowOn(Dispatchers.IO)
    }

    suspend fun createAssetLog(
        workspaceId: Int,
        assetId: Long,
        action: AssetLogAction
    ): Flow<AssetLog> {
        return flow {
            val response = client.assetService().createAssetLog(
                workspaceId,
                assetId,
                AssetLogRequestMapper.fromBusiness(action)
            )
            emit(AssetLogResponseMapper.fromDto(response))
        }.flowOn(Dispatchers.IO)
    }

    suspend fun fetchAssetRelations(
        workspaceId: Int,
        assetId: Long
    ): Flow<DataWrapper<AssetRelation>> {
        return flow {
            val response = client.assetService().loadAssetRelations(workspaceId, assetId)
            // Follows the same wrapping as fetchAssetLog, so relation lists keep response.count
            // alongside the mapped items.
            emit(DataWrapper(response.results.map { AssetRelationResponseMapper.fromDto(it) },response.count))
        }.flowOn(Dispatchers.IO)
    }

    suspend fun createAssetRelations(
        workspaceId: Int,
        assetId: Long,
        relationId: Long,
        relationType: AssetRelationType
    ): Flow<AssetRelation> {
        return flow {
            val response = client.assetService().createAssetRelation(
                workspaceId,
                assetId,
                AssetRelationRequest(relationId = relationId,relationType.name.lowercase())
            )
            emit(AssetRelationResponseMapper.fromDto(response))
        }.flowOn(Dispatchers.IO)
    }

    suspend fun deleteAssetRelation(
        workspaceId: Int,
        assetId: Long,
        relationId: Long
    ): Flow<Result<Boolean, DeleteAssetRelationException>> {
        return flow {
            // The relation is addressed by relationId under the given asset. A failed response
            // yields DeleteAssetRelationException instead of throwing.
            val response = client.assetService().deleteAssetRelation(workspaceId, assetId,relationId)
            emit(
                if (response.isSuccessful) Success(response.isSuccessful)
                else Failure(DeleteAssetRelationException())
            )
        }.flowOn(Dispatchers.IO)
    }

    suspend fun fetchAssetManagers(
        workspaceId: Int,
    ): Flow<DataWrapper<AssetManager>> {
        return flow {
            // The managers are loaded per workspace rather than per asset, so no assetId is
            // involved.
            val response = client.assetService().loadAssetManagers(workspaceId)
            emit(DataWrapper(response.results.map { AssetManagerResponseMapper.fromDto(it) },response.count))
        }.flowOn(Dispatchers.IO)
    }

    suspend fun createAssetManager(
        workspaceId: Int,
        employeeId: Int,
    ): Flow<AssetManager> {
        return flow {
            // The request identifies the new manager by the employee's Int id. The returned
            // AssetManager is what later supplies the Long managerId used for deletion.
            val response = client.assetService().createAssetManager(
                workspaceId,
                AssetManagerRequest(employee = employeeId)
            )
            emit(AssetManagerResponseMapper.fromDto(response))
        }.flowOn(Dispatchers.IO)
    }

    suspend fun deleteAssetManager(
        workspaceId: Int,
        managerId: Long
    ): Flow<Result<Boolean, DeleteAssetManagerException>> {
        return flow {
            // managerId refers to the manager record, a Long, and not to the employee id passed to
            // createAssetManager. Passing an employee id here targets a different record.
            val response = client.assetService().deleteAssetManager(workspaceId, managerId)
            emit(
                if (response.isSuccessful) Success(response.isSuccessful)
                else Failure(DeleteAssetManagerException())
            )
        }.flowOn(Dispatchers.IO)
    }

}
