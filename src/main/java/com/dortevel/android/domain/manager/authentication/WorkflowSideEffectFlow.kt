/*
 * Wraps the factory flow built in initWorkflow. Each collect routes the upstream values through a
 * WorkflowSideEffectCollector, so every emission updates the manager's workflow. Like any cold
 * flow, nothing runs until the flow is collected.
 */
package com.dortevel.android.domain.manager.authentication

import com.dortevel.android.domain.manager.authentication.flow.AuthenticationWorkflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WorkflowSideEffectFlow(
    private val upstream: Flow<AuthenticationWorkflow>,
    private val owner: AuthenticationMangerImpl
) : Flow<AuthenticationWorkflow> {

    override suspend fun collect(collector: FlowCollector<AuthenticationWorkflow>) {
        val sideEffectCollector = WorkflowSideEffectCollector(collector, owner)
        upstream.collect(sideEffectCollector)
    }
}
