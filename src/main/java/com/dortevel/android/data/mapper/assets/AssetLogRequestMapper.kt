/*
 * Builds the AssetLogRequest body for a new asset log entry by converting each content item with
 * CommentRequestMapper.
 */
package com.dortevel.android.data.mapper.assets

import com.dortevel.android.core.Mapper
import com.dortevel.android.data.mapper.comments.CommentRequestMapper
import com.dortevel.android.data.network.io.request.assets.AssetLogRequest
import com.dortevel.android.domain.entities.assets.AssetLogAction

object AssetLogRequestMapper : Mapper<AssetLogAction, AssetLogRequest>()  {

    override fun fromBusiness(business: AssetLogAction): AssetLogRequest {
        return AssetLogRequest(
            content = business.content.map { CommentRequestMapper.fromBusiness(it) },
            fileList = business.fileList
        )
    }

}
