/*
 * Names the four kinds of object an AssetRelation can reference.
 */
package com.dortevel.android.domain.entities.assets

enum class AssetRelationType {
    CONTACT,
    ORDER,
    TASK,
    ASSET
}
