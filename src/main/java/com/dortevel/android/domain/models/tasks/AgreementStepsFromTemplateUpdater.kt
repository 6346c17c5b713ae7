/*
 * Replaces the model's agreement steps with each list the template flow delivers.
 */
package com.dortevel.android.domain.models.tasks

import com.dortevel.android.domain.entities.tasks.AgreementStep

private class AgreementStepsFromTemplateUpdater(private val model: TaskCreateModel) : suspend (List<AgreementStep>) -> Unit {
    override suspend fun invoke(list: List<AgreementStep>) {
        // Clearing first keeps earlier steps from being mixed in.
        model.agreementSteps.clear()
        model.agreementSteps.addAll(list)
    }
}
