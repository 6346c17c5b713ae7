/*
 * Turns a no-argument callback, such as a click, into the presenter's onNextClick.
 */
package com.dortevel.android.presentation.ui.orders.create.general

@Suppress("PropertyName")
internal class OrderCreateNextClickAction(
    private val fragment: OrderCreateFragment
) : () -> Unit {

    override fun invoke() {
        fragment.presenter.onNextClick()
    }

}
