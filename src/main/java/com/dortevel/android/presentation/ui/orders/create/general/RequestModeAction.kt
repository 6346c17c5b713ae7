/*
 * Passes a RequestMode from a callback on to the order create fragment's applyRequestMode.
 */
package com.dortevel.android.presentation.ui.orders.create.general

import com.dortevel.android.domain.enums.orders.RequestMode

@Suppress("PropertyName")
internal class RequestModeAction(
    private val fragment: OrderCreateFragment
) : (RequestMode) -> Unit {

    /**
     * The parameter is non-null, unlike the order and order type callbacks, so a caller must
     * always supply a mode.
     */
    override fun invoke(requestMode: RequestMode) {
        fragment.applyRequestMode(requestMode)
    }

}
