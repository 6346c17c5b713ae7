/*
 * Gson-mapped page of calendar records, holding a count, the next and previous strings, and this
 * page's records.
 */
package com.dortevel.android.domain.entities.calendar

import com.google.gson.annotations.SerializedName

data class RecordPagination(
    @SerializedName("count") val count: Int,
    @SerializedName("next") val next: String,
    @SerializedName("previous") val previous: String,
    @SerializedName("results") val results: List<Record>
)
