/*
 * Maps server strings to category types, Parcelable for passing between Android components.
 */
package com.dortevel.android.domain.entities.assets

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class AssetCategoryType(val serverKey: String) : Parcelable {
    SYSTEM("system"),
    UNKNOWN("unknown");

    companion object {
        fun findByServerKey(serverKey: String): AssetCategoryType {
            // Exact, case-sensitive match; every other key falls back to UNKNOWN rather than
            // throwing.
            return if (serverKey == SYSTEM.serverKey) SYSTEM else UNKNOWN
        }
    }
}
