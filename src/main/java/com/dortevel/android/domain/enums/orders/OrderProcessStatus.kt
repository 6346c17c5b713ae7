/*
 * Order process stages, lead or negotiation, each with a label resource.
 */
package com.dortevel.android.domain.enums.orders

import com.dortevel.android.R

enum class OrderProcessStatus(val stringResId: Int) {
    Lead(R.string.lbl_leads),
    Negotiation(R.string.lbl_negotiation)
}
