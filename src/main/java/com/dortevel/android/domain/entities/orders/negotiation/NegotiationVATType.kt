/*
 * Two VAT modes, with one boolean check for each value.
 */
package com.dortevel.android.domain.entities.orders.negotiation

enum class NegotiationVATType {
    VAT_INCLUDE, WITHOUT_VAT;

    fun isVATInclude() = this == VAT_INCLUDE

    fun isWithoutVAT() = this == WITHOUT_VAT
}
