/*
 * Holds the screen state for a new or changed negotiation: contract dates, number and type, the
 * selected services, VAT settings and the totals. Every field is a ScreenState property delegate
 * with an initial value.
 */
package com.dortevel.android.presentation.ui.orders.detail.chats.negotiation

import com.dortevel.android.domain.entities.orders.negotiation.Negotiation
import com.dortevel.android.domain.entities.orders.negotiation.NegotiationContractType
import com.dortevel.android.domain.entities.orders.negotiation.NegotiationItem
import com.dortevel.android.domain.entities.orders.negotiation.NegotiationVATType
import com.dortevel.android.presentation.arch.ScreenState

class OrderNegotiationState : ScreenState() {
    var startDate by property<String?>(null)
    var endDate by property<String?>(null)
    var contractDate by property<String?>(null)
    var contractNumber by property<String?>(null)
    var contractType by property(NegotiationContractType.SELF)
    var publicContract by property<String?>(null)
    var canChoosePublicContract by property(false)
    var negotiation by property<Negotiation?>(null)
    var services by property<List<NegotiationItem>>(emptyList())
    var vatType by property(NegotiationVATType.VAT_INCLUDE)
    var vat by property<String?>("20")
    var currency by property("BYN")
    /**
     * Totals are kept as formatted text, starting at "0.00", rather than as numbers.
     */
    var priceTotal by property("0.00")
    var priceTotalWithoutVat by property("0.00")
    /**
     * Starts as NEW_NEGOTIATION, and the enum below allows only one other mode.
     */
    var screenType by property(ScreenType.NEW_NEGOTIATION)

    enum class ScreenType {
        NEW_NEGOTIATION,
        CHANGE_NEGOTIATION
    }
}
