/*
 * Exposes a workspace owner's employee id as a nullable flow.
 */
package com.dortevel.android.domain.models.employee

import kotlinx.coroutines.flow.Flow

interface EmployeeModel {
    suspend fun getWorkspaceOwnerId(workspaceId: Int): Flow<Int?>
}
