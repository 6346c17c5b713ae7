/*
 * Gives a relation selector entity's id as decimal text; the object is usable wherever such a
 * function is expected.
 */
package com.dortevel.feature.orders.create.domain.entity.filter

import com.dortevel.feature.orders.create.domain.entity.RelationSelectorEntity

internal object RelationOrderIdMapper : (RelationSelectorEntity) -> CharSequence {

    override fun invoke(relation: RelationSelectorEntity): CharSequence = relation.id.toString()
}
