/*
 * Logs a failed agreement-step flow under the TaskCreateInteractor tag, in the shape of a flow
 * catch action.
 */
package com.dortevel.android.domain.models.tasks

import com.dortevel.android.domain.entities.tasks.AgreementStep
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

private class AgreementStepsFromTaskErrorLogger : suspend (FlowCollector<List<AgreementStep>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<AgreementStep>>, e: Throwable) {
        // Nothing is emitted to the collector, so the flow completes without a value.
        Timber.tag("TaskCreateInteractor").e(e)
    }
}
