/*
 * Exposes OrderFilterState.tagFilterOption as a mutable property reference; get and set cast the
 * receiver to OrderFilterState.
 */
package com.dortevel.android.presentation.ui.orders.filter

import com.dortevel.feature.tags.domain.entity.TagFilterOption
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object OrderFilterTagFilterOptionProperty : MutablePropertyReference1Impl(
    OrderFilterState::class.java, "tagFilterOption", "getTagFilterOption()Lcom/dortevel/feature/tags/domain/entity/TagFilterOption;", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as OrderFilterState).tagFilterOption
    /**
     * The value is cast to non-null TagFilterOption, so writing null or another type fails.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as OrderFilterState).tagFilterOption = (value as TagFilterOption)
    }
}
