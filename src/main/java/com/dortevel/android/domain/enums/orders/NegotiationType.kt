/*
 * Negotiation kinds, each with the exact name the server uses for it.
 */
package com.dortevel.android.domain.enums.orders

enum class NegotiationType(val serverName: String) {
    OWN("own-negotiation"),
    WITHOUT_INVOCE("without-invoice-negotiation"),
    UPSERVICE("upservice-negotiation")
}
