/*
 * Success callback for the alternate send that hands the task id to onSuccessCreateTasks.
 */
package com.dortevel.android.presentation.presenter.tasks.tasks.create

private class SendAlternateSuccessHandler(

    private val presenter: TaskCreationPresenter
) : (Int?) -> Unit {

    override fun invoke(taskId: Int?) = presenter.onSuccessCreateTasks(taskId)
}
