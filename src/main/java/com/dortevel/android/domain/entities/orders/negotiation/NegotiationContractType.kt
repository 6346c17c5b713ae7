/*
 * Two contract kinds, with one boolean check for each value.
 */
package com.dortevel.android.domain.entities.orders.negotiation

enum class NegotiationContractType {
    PUBLIC, SELF;

    fun isPublicContract() = this == PUBLIC

    fun isSelfContract() = this == SELF
}
