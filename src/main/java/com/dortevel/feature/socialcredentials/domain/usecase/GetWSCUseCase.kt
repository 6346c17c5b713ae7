/*
 * Exposes the repository's credential read as an invokable use case and passes its flow straight
 * through.
 */
package com.dortevel.feature.socialcredentials.domain.usecase

import com.dortevel.specification.domain.repository.WorkspaceSocialCredentialsRepository

class GetWSCUseCase(
    private val repository: WorkspaceSocialCredentialsRepository,
) {

    suspend operator fun invoke() =
        repository.getCredentials()
}
