/*
 * Error callback for the alternate send that passes the throwable to handleError.
 */
package com.dortevel.android.presentation.presenter.tasks.tasks.create

private class SendAlternateErrorHandler(

    private val presenter: TaskCreationPresenter
) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) = presenter.handleError(error)
}
