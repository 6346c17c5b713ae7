/*
 * Turns a server asset log entry into an AssetLog. It maps the type one-to-one, converts each
 * content piece with mapContent, hands the creator to the employee mapper, and maps the files with
 * FileResponseMapper.
 */
package com.dortevel.android.data.mapper.assets

import com.dortevel.android.core.Mapper
import com.dortevel.android.data.mapper.common.FileResponseMapper
import com.dortevel.android.data.mapper.employee.EmployeeShortResponseMapper
import com.dortevel.android.data.network.io.dto.assets.AssetLogContentResponse
import com.dortevel.android.data.network.io.dto.assets.AssetLogResponse
import com.dortevel.android.data.network.io.dto.assets.AssetLogTypeResponse
import com.dortevel.android.domain.entities.assets.AssetLog
import com.dortevel.android.domain.entities.assets.AssetLogContent
import com.dortevel.android.domain.entities.assets.AssetLogType
import com.dortevel.android.domain.entities.comments.Mention
import com.dortevel.components.ext.orElse

object AssetLogResponseMapper : Mapper<AssetLog, AssetLogResponse>(){

    override fun fromDto(dto: AssetLogResponse): AssetLog {
        return AssetLog(
            id = dto.id,
            type = when (dto.type) {
                AssetLogTypeResponse.TYPE_COMMENT -> AssetLogType.COMMENT
                AssetLogTypeResponse.TYPE_ORDER_STATUS -> AssetLogType.ORDER_STATUS
                AssetLogTypeResponse.TYPE_TASK -> AssetLogType.TASK
                AssetLogTypeResponse.TYPE_PROJECT -> AssetLogType.PROJECT
                AssetLogTypeResponse.TYPE_CONTACT -> AssetLogType.CONTACT
                AssetLogTypeResponse.TYPE_ASSET -> AssetLogType.ASSET
            },
            content = dto.content.map { content -> mapContent(content) },
            creator = EmployeeShortResponseMapper.fromDto(dto.creator),
            assetId = dto.assetId,
            fileList = dto.fileList?.map { FileResponseMapper.fromDto(it) }.orEmpty(),
            createdAt = dto.createdAt
        )
    }

    /**
     * Map AssetLog comment content
     */
    private fun mapContent(dto: AssetLogContentResponse) : AssetLogContent {
        // Copied to a local so that the smart cast and the equality check both see one value.
        val text = dto.text
        return when {
            // The first matching branch wins: non-blank text, then non-blank link, then mention,
            // then plain text. For example, text "a" with link "a" gives a link item, and text "a"
            // with link "b" gives a text item.
            text.isNullOrBlank().not() -> {
                when (text) {
                    dto.link -> AssetLogContent(link = dto.link)
                    else -> AssetLogContent(text = dto.text)
                }
            }
            dto.link.isNullOrBlank().not() -> AssetLogContent(link = dto.link)
            // A mention with no id gets 0, and one with no login gets an empty login.
            dto.mention != null -> {
                AssetLogContent(
                    mention = dto.mention?.let { Mention(it.id.orElse(0), it.login.orEmpty()) }
                )
            }
            else -> AssetLogContent(text = dto.text)
        }
    }

}
