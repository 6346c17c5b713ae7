/*
 * Forwards a step close click, with its step UUID, to the task creation fragment's presenter.
 */
package com.dortevel.android.presentation.ui.tasks.create

internal class AgreementStepCloseLambda(
    private val fragment: TaskCreationFragment
) : Function1<String, Unit> {
    override fun invoke(stepUuid: String) {
        fragment.presenter.onStepCloseClick(stepUuid)
    }
}
