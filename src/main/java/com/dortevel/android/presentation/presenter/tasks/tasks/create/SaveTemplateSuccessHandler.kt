/*
 * Template-save success callback that ignores the task id and calls onSuccessCreateTasks without
 * it.
 */
package com.dortevel.android.presentation.presenter.tasks.tasks.create

private class SaveTemplateSuccessHandler(

    private val presenter: TaskCreationPresenter
) : (Int?) -> Unit {

    override fun invoke(taskId: Int?) = presenter.onSuccessCreateTasks()
}
