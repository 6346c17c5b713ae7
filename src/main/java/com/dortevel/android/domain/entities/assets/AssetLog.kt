/*
 * Models one asset log entry: its kind, ordered content pieces, author, owning asset, attached
 * files and creation instant, plus a formatted display time.
 */
package com.dortevel.android.domain.entities.assets

import com.dortevel.android.core.extensions.inTimeFormat
import com.dortevel.android.domain.entities.employee.EmployeeShort
import com.dortevel.components.contracts.FileModel
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

data class AssetLog(
    val id: Long,
    val type: AssetLogType,
    val content: List<AssetLogContent>,
    val creator: EmployeeShort,
    val assetId: Long,
    val fileList: List<FileModel>,
    val createdAt: DateTime
) {
    /**
     * Shifts createdAt into the device's default time zone before formatting, and gives an empty
     * string when the formatter returns null.
     */
    val messageTime: String
        get() {
            val dateTime = createdAt.withZone(DateTimeZone.getDefault())
            return dateTime.inTimeFormat() ?: ""
        }
}
