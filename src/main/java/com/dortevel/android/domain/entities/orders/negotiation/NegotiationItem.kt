package com.dortevel.android.domain.entities.orders.negotiation

data class NegotiationItem(
    val name: String,
    val quantity: Int,
    val priceType: String,
    val price: String?,
    val priceTotal: String?,
    val priceVat: String?,
    val priceWithoutVat: String?,
    val vat: String?
) {

    // Rate with a percent sign; the "no VAT" label is shown as is
    val displayVat = vat?.let {
        // For example, "20" becomes "20%"; a null vat leaves displayVat null.
        if (vat != "Без НДС") vat.plus("%") else vat
    }
}
