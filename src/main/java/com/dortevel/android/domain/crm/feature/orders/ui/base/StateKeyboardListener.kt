/*
 * A shared function object whose invoke does nothing when called.
 */
package com.dortevel.android.domain.crm.feature.orders.ui.base

object StateKeyboardListener : () -> Unit {

    override fun invoke() {}
}
