package com.dortevel.android.domain.models.assets

import com.dortevel.android.domain.entities.DataWrapper
import com.dortevel.android.domain.entities.assets.AssetLog
import com.dortevel.android.domain.entities.assets.AssetLogAction
import kotlinx.coroutines.flow.Flow

/**
 * loadAssetLog takes no paging arguments and returns the log wrapped in DataWrapper. sendComment
 * emits a single AssetLog.
 */
interface AssetHistoryModel {
    /**
     * Загрузка списка сообщений актива
     *
     * @param[assetId] id актива
     */
    suspend fun loadAssetLog(assetId: Long): Flow<DataWrapper<AssetLog>>

    /**
     * Отправка сообщения в чат актива
     *
     * @param[assetId] id актива
     * @param[action] тело сообщения
     */
    suspend fun sendComment(
        assetId: Long,
        action: AssetLogAction
    ): Flow<AssetLog>
}
