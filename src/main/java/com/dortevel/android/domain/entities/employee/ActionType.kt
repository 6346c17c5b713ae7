/*
 * Maps each kind of department action to a display string resource and to the key the server
 * sends, so parsed responses become typed values shown to users.
 */
package com.dortevel.android.domain.entities.employee

import com.dortevel.android.R
import com.dortevel.components.contracts.Resourceable

enum class ActionType(override val titleResId: Int, val serverKey: String) : Resourceable {
    TYPE_DEPARTMENT_CREATE(R.string.action_department_create, "department-create"),
    TYPE_WORKSPACE_JOIN(R.string.action_workspace_join, "workspace_join"),
    TYPE_OWNER_CHANGE(R.string.action_owner_change, "owner-change"),
    TYPE_ADMIN_CHANGE(R.string.action_admin_change, "admin-change"),
    TYPE_EMPLOYEE_DISMISS(R.string.action_empoyee_dismiss, "employee-dismiss"),
    TYPE_EMPLOYEE_INVITE(R.string.action_employee_invitee, "employee-invite"),
    TYPE_EMPLOYEE_BENCH(R.string.action_employee_bench, "employee-bench"),
    TYPE_EMPLOYEE_JOIN(R.string.action_employee_join, "employee-join"),
    TYPE_OWNER_BECOME(R.string.action_owner_become, "owner-become");

    companion object {
        /**
         * Matching is exact and case-sensitive; a null or unrecognised key yields
         * TYPE_DEPARTMENT_CREATE rather than failing.
         */
        fun fromString(serverKey: String?): ActionType = values().firstOrNull { it.serverKey == serverKey } ?: TYPE_DEPARTMENT_CREATE
    }
}
