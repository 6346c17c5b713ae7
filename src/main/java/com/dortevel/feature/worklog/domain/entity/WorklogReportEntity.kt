/*
 * Parcelable report identity pairing a numeric id with an optional title.
 */
package com.dortevel.feature.worklog.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WorklogReportEntity(
    val id: Long,
    val title: String?
) : Parcelable
