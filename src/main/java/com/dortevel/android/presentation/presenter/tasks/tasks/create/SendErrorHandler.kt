/*
 * Error callback for sending tasks that passes the throwable to handleError.
 */
package com.dortevel.android.presentation.presenter.tasks.tasks.create

private class SendErrorHandler(

    private val presenter: TaskCreationPresenter
) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) = presenter.handleError(error)
}
