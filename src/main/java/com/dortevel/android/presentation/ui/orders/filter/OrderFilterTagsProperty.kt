/*
 * Exposes OrderFilterState.tags as a mutable property reference, with get and set casting the
 * receiver to OrderFilterState.
 */
package com.dortevel.android.presentation.ui.orders.filter

import com.dortevel.feature.tags.domain.entity.Tag
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object OrderFilterTagsProperty : MutablePropertyReference1Impl(
    OrderFilterState::class.java, "tags", "getTags()Ljava/util/List;", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as OrderFilterState).tags
    override fun set(receiver: Any?, value: Any?) {
        // Only the List type is checked here; element types are not checked.
        @Suppress("UNCHECKED_CAST")
        (receiver as OrderFilterState).tags = (value as List<Tag>)
    }
}
