/*
 * Wraps a downstream collector so that each emitted workflow is first stored in the owner's
 * workflow property and then forwarded.
 */
package com.dortevel.android.domain.manager.authentication

import com.dortevel.android.domain.manager.authentication.flow.AuthenticationWorkflow
import kotlinx.coroutines.flow.FlowCollector

class WorkflowSideEffectCollector(
    private val downstream: FlowCollector<AuthenticationWorkflow>,
    private val owner: AuthenticationMangerImpl
) : FlowCollector<AuthenticationWorkflow> {

    override suspend fun emit(value: AuthenticationWorkflow) {
        // The assignment comes first, so the manager holds the new workflow before downstream code
        // reacts to it.
        owner.workflow = value
        downstream.emit(value)
    }
}
