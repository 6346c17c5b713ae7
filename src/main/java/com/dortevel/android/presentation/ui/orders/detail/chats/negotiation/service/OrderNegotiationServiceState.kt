/*
 * Holds the negotiation form's values as nullable strings, plus a currency and at most one
 * field-bound error, each declared through ScreenState's property delegate.
 */
package com.dortevel.android.presentation.ui.orders.detail.chats.negotiation.service

import com.dortevel.android.presentation.arch.ScreenState

class OrderNegotiationServiceState : ScreenState() {

  var name: String? by property(null)
  var priceType: String? by property(null)
  var quantity: String? by property(null)
  var price: String? by property(null)
  var priceVat: String? by property(null)
  var priceWithoutVat: String? by property(null)
  var vat: String? by property(null)
  var priceTotal: String? by property(null)

  var currency: String by property("BYN")

  /**
   * Pairs the Field an error belongs to with its message; null means no error is set.
   */
  var error: Pair<Field, String>? by property(null)

  enum class Field {
    NAME,
    PRICE_TYPE,
    QUANTITY,
    PRICE_WITHOUT_VAT,
    PRICE_TOTAL
  }
}
