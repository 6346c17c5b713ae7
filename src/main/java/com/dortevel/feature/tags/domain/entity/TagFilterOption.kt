/*
 * Lists tag filter modes; isFiltering is true only for the three modes that compare against chosen
 * tags, false for UNTAGGED and ANY.
 */
package com.dortevel.feature.tags.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class TagFilterOption : Parcelable {
    CONTAINS_ANY, CONTAINS_ALL, NOT_CONTAIN_ALL, UNTAGGED, ANY;

    val isFiltering: Boolean
        get() = when (this) {
            CONTAINS_ANY, CONTAINS_ALL, NOT_CONTAIN_ALL -> true
            UNTAGGED, ANY -> false
        }
}
