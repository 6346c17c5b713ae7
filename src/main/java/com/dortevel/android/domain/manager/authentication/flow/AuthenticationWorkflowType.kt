package com.dortevel.android.domain.manager.authentication.flow

enum class AuthenticationWorkflowType(val flow: Int) {

    // Default registration
    WORKFLOW_ONE(1),

    // Invited as SUPERVISOR
    WORKFLOW_TWO(2),

    // Invited as SUBORDINATE
    WORKFLOW_THREE(3),

    // Registration via social
    WORKFLOW_NINE(9),

    // Workflow with all completed steps
    WORKFLOW_ZERO(0);

    companion object {
        fun inInviteFlow(flow: Int): Boolean {
            return listOf(WORKFLOW_TWO.flow, WORKFLOW_THREE.flow).contains(flow)
        }
        /**
         * Unknown numbers fall back to WORKFLOW_ZERO; for example, fromFlow(11) returns
         * WORKFLOW_ZERO because no entry carries 11.
         */
        fun fromFlow(flow: Int) = values().firstOrNull { it.flow == flow } ?: WORKFLOW_ZERO
    }
}
