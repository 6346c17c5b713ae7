package com.dortevel.android.domain.enums.orders

/**
 * Whether the payment form creates a new entry or edits one.
 */
enum class PaymentFormAction {
    CREATE,
    EDIT
}
