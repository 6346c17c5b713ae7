/*
 * Gson-mapped calendar record linking a start and end date, an asset, a workspace and an employee
 * to a target object of one of two kinds.
 */
package com.dortevel.android.domain.entities.calendar

import com.google.gson.annotations.SerializedName
import com.dortevel.components.mention.Employee

/**
 * Dates stay as raw JSON strings, so nothing here parses them or checks that dateStart comes
 * before dateEnd.
 */
data class Record(
    @SerializedName("title") val title: String,
    @SerializedName("dateStart") val dateStart: String,
    @SerializedName("assetId") val assetId: Int,
    @SerializedName("dateEnd") val dateEnd: String,
    @SerializedName("workspaceId") val workspaceId: String,
    @SerializedName("createdAt") val createdAt: String,
    @SerializedName("employee") val employee: Employee,
    @SerializedName("toKind") val toKind: RecordKind,
    @SerializedName("toObjId") val toObjId: Int
) {
    /**
     * SerializedName maps the lowercase JSON values "task" and "order" onto these constants when
     * Gson reads or writes toKind.
     */
    enum class RecordKind{
        @SerializedName("task") TASK,
        @SerializedName("order") ORDER
    }
}
