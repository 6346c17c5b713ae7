/*
 * Implements WorkspaceControllersModel by wrapping each repository Flow in a new cold flow that
 * re-emits every value unchanged. Nothing runs until the returned flow is collected, and each
 * collection calls the repository again.
 */
package com.dortevel.android.domain.models.controllers

import com.dortevel.android.data.network.io.request.team.WorkspaceControllerRequest
import com.dortevel.android.domain.repository.controllers.WorkspaceControllersRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.flow

class WorkspaceControllersModelImpl @Inject constructor(
    private val workspaceControllersRepository: WorkspaceControllersRepository
) : WorkspaceControllersModel {

    /**
     * orEmpty turns a null query into an empty string before it reaches the repository.
     */
    override suspend fun getWorkspaceControllers(workspaceId: Int, query: String?) = flow {
        workspaceControllersRepository.getWorkspaceControllers(workspaceId, query.orEmpty()).collect {
            emit(it)
        }
    }

    override suspend fun addController(
        workspaceId: Int,
        request: WorkspaceControllerRequest
    ) = flow {
        // Because collect runs inside the flow builder, the repository's values and exceptions
        // reach the collector directly.
        workspaceControllersRepository.addController(workspaceId, request).collect {
            emit(it)
        }
    }

    override suspend fun changeController(
        workspaceId: Int,
        controllerToChange: Int,
        newController: Int
    ) = flow {
        workspaceControllersRepository.changeController(workspaceId, controllerToChange, newController).collect {
            emit(it)
        }
    }
}
