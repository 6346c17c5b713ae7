/*
 * Enumerates the two VAT modes of a specification: without VAT, or VAT included.
 */
package com.dortevel.android.domain.crm.feature.orders.ui.specification

enum class SpecificationVATType {
    WITHOUT_VAT,
    VAT_INCLUDE
}
