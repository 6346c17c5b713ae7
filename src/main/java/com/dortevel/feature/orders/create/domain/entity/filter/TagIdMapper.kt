/*
 * Function object that turns a Tag into its id as text through the id's toString.
 */
package com.dortevel.feature.orders.create.domain.entity.filter

import com.dortevel.feature.tags.domain.entity.Tag

internal object TagIdMapper : (Tag) -> CharSequence {

    override fun invoke(tag: Tag): CharSequence =
        tag.id.toString()
}
