/*
 * Forwards a request to the presenter to remove the member at the given index from an agreement
 * step.
 */
package com.dortevel.android.presentation.ui.tasks.create

internal class RemoveAgreementMemberLambda(
    private val fragment: TaskCreationFragment
) : Function2<String, Int, Unit> {
    override fun invoke(stepUuid: String, index: Int) {
        fragment.presenter.onRemoveAgreementMemberClick(stepUuid, index)
    }
}
