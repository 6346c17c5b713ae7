/*
 * A shared no-op () -> Unit callback; invoking it has no effect.
 */
package com.dortevel.android.presentation.presenter.notifications

internal object EmptyUpdateWorkspaceAction : (() -> Unit) {

    override fun invoke() {
        // do nothing
    }
}
