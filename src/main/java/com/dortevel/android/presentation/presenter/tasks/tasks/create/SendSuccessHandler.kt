/*
 * Success callback for sending tasks that hands the task id to onSuccessCreateTasks.
 */
package com.dortevel.android.presentation.presenter.tasks.tasks.create

private class SendSuccessHandler(

    private val presenter: TaskCreationPresenter
) : (Int?) -> Unit  {

    override fun invoke(taskId: Int?) = presenter.onSuccessCreateTasks(taskId)
}
