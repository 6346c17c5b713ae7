/*
 * Enumerates the kinds of entry an asset log can hold.
 */
package com.dortevel.android.domain.entities.assets

enum class AssetLogType {
    COMMENT,
    ORDER_STATUS,
    TASK,
    PROJECT,
    CONTACT,
    ASSET
}
