/*
 * Wraps the repository's add call as an invokable use case and passes on its flow of credential
 * lists as is.
 */
package com.dortevel.feature.socialcredentials.domain.usecase

import com.dortevel.specification.data.socialcredentials.io.request.WorkspaceSocialCredentialsRequest
import com.dortevel.specification.domain.repository.WorkspaceSocialCredentialsRepository

class AddWSCUseCase(
    private val repository: WorkspaceSocialCredentialsRepository,
) {

    /**
     * The return type is inferred from the repository, so it follows that signature.
     */
    suspend operator fun invoke(request: WorkspaceSocialCredentialsRequest) =
        repository.addCredentials(request)
}
