/*
 * Error callback for saving a template that passes the throwable to handleError.
 */
package com.dortevel.android.presentation.presenter.tasks.tasks.create

private class SaveTemplateErrorHandler(

    private val presenter: TaskCreationPresenter
) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) = presenter.handleError(error)
}
