/*
 * Forwards an agreement member click, with its step UUID, to the task creation fragment's
 * presenter.
 */
package com.dortevel.android.presentation.ui.tasks.create

internal class AgreementMemberLambda(
    private val fragment: TaskCreationFragment
) : Function1<String, Unit> {
    override fun invoke(stepUuid: String) {
        fragment.presenter.onAgreementMemberClick(stepUuid)
    }
}
