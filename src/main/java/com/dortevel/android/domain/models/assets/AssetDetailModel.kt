package com.dortevel.android.domain.models.assets

import com.dortevel.android.domain.entities.Result
import com.dortevel.android.domain.entities.assets.Asset
import com.dortevel.android.domain.entities.assets.DeleteAssetException
import com.dortevel.android.domain.entities.assets.EditAssetMemberAccessException
import com.dortevel.android.domain.entities.employee.EmployeeShort
import kotlinx.coroutines.flow.Flow

/**
 * Only editMemberAccess and deleteAsset wrap failures in Result.Failure; the other calls return
 * the bare type. updateResponsible changes just the responsible user and emits the resulting
 * Asset.
 */
interface AssetDetailModel {
    /**
     * Загрузка актива по assetId
     */
    suspend fun loadAsset(assetId: Long): Flow<Asset>

    /**
     * Загрузка пользователей, имеющих доступ к активу по assetId
     */
    suspend fun loadAssetMembers(
        assetId: Long,
        queryMap: Map<String, String>
    ): Flow<List<EmployeeShort>>

    /**
     * Редактирование доступа пользователям к активу по assetId
     *
     * @param[assetId] id актива
     * @param[membersId] список id пользователей
     * @param[isDelete] true - удалить доступ
     *                  false - добавить доступ
     */
    suspend fun editMemberAccess(
        assetId: Long,
        membersId: List<Int>,
        isDelete: Boolean
    ): Flow<Result<Boolean, EditAssetMemberAccessException>>

    /**
     * Удаление актива
     *
     * @return [Result.Success] с boolean значением true если актив удален, либо
     * [Result.Failure] с типом ошибки [DeleteAssetException]
     */
    suspend fun deleteAsset(assetId: Long): Flow<Result<Boolean, DeleteAssetException>>

    /**
     * Обновление данных актива
     */
    suspend fun updateResponsible(assetId: Long, responsible: Int): Flow<Asset>
}
