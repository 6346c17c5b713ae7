/*
 * Describes Asset.title as a mutable property reference object, so a caller holding it can read or
 * write the title of any asset it is given.
 */
package com.dortevel.android.presentation.ui.orders.filter

import com.dortevel.android.domain.entities.assets.Asset
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object AssetTitleProperty : MutablePropertyReference1Impl(
    Asset::class.java, "title", "getTitle()Ljava/lang/String;", 0
) {

    /**
     * The receiver must be an Asset; any other type fails the cast.
     */
    override fun get(receiver: Any?) = (receiver as Asset).title

    /**
     * Accepts only a non-null String; any other value fails the cast before the title is assigned.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Asset).title = value as String
    }
}
