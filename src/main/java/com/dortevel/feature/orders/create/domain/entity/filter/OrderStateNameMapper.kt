/*
 * Function object that turns an OrderStateEntity into its serverName, with a CharSequence result
 * such as a joinToString transform takes.
 */
package com.dortevel.feature.orders.create.domain.entity.filter

import com.dortevel.feature.orders.create.domain.entity.OrderStateEntity

internal object OrderStateNameMapper : (OrderStateEntity) -> CharSequence {

    override fun invoke(state: OrderStateEntity): CharSequence = state.serverName
}
