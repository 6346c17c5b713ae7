/*
 * Defers calling the given action with the stored model until invoked.
 */
package com.dortevel.android.presentation.ui.tasks.create

internal class SelectedActionLambda(
    private val action: (Any?) -> Unit,
    private val model: Any?
) : Function0<Unit> {
    override fun invoke() {
        action(model)
    }
}
