/*
 * Replaces the model's agreement steps with each list the flow delivers.
 */
package com.dortevel.android.domain.models.tasks

import com.dortevel.android.domain.entities.tasks.AgreementStep

private class AgreementStepsFromTaskUpdater(private val model: TaskCreateModel) : suspend (List<AgreementStep>) -> Unit {
    override suspend fun invoke(list: List<AgreementStep>) {
        // Clearing first stops steps from an earlier emission from piling up.
        model.agreementSteps.clear()
        model.agreementSteps.addAll(list)
    }
}
