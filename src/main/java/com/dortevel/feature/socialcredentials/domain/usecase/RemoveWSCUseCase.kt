/*
 * Wraps the repository's remove call, so callers invoke the use case with a request and receive
 * the repository's flow of credential lists.
 */
package com.dortevel.feature.socialcredentials.domain.usecase

import com.dortevel.specification.data.socialcredentials.io.request.WorkspaceSocialCredentialsRequest
import com.dortevel.specification.domain.repository.WorkspaceSocialCredentialsRepository

class RemoveWSCUseCase(
    private val repository: WorkspaceSocialCredentialsRepository,
) {

    suspend operator fun invoke(
        request: WorkspaceSocialCredentialsRequest,
    ) = repository.removeCredentials(request)
}
