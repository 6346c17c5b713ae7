/*
 * Describes the assets list of an OrderFilterState as a mutable property reference, so callers can
 * read or replace the whole list on a given state.
 */
package com.dortevel.android.presentation.ui.orders.filter

import com.dortevel.android.domain.entities.assets.Asset
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object AssetsProperty : MutablePropertyReference1Impl(
    OrderFilterState::class.java, "assets", "getAssets()Ljava/util/List;", 0
) {

    /**
     * The receiver must be an OrderFilterState, or the cast fails.
     */
    override fun get(receiver: Any?) = (receiver as OrderFilterState).assets

    /**
     * Replaces the list rather than editing it; the element type is erased, so the cast checks
     * only that the value is a List.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as OrderFilterState).assets = value as List<Asset>
    }
}
