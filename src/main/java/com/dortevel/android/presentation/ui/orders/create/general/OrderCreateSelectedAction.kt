/*
 * Binds one model value to an action, so a no-argument callback can later apply it.
 */
package com.dortevel.android.presentation.ui.orders.create.general

@Suppress("PropertyName")
internal class OrderCreateSelectedAction(
    private val action: (Any?) -> Unit,
    private val model: Any?
) : () -> Unit {

    override fun invoke() {
        // The model is fixed at construction, so each invocation passes the same value, null
        // included.
        action(model)
    }

}
