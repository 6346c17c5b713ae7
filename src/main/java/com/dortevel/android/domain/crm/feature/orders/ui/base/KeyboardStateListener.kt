package com.dortevel.android.domain.crm.feature.orders.ui.base

// Default no-op listener for keyboard state changes.
internal object KeyboardStateListener : Function0<Unit> {

    /**
     * Empty body, so invoking it has no side effects and never throws.
     */
    override fun invoke() {
    }
}
