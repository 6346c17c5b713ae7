/*
 * Constructs a RemoveTagFromEntityUseCase for Koin, injecting the TagRepository resolved from the
 * current scope.
 */
package com.dortevel.feature.tags.di

import com.dortevel.feature.tags.domain.repository.TagRepository
import com.dortevel.feature.tags.domain.usecase.RemoveTagFromEntityUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RemoveTagFromEntityUseCaseDefinition : Function2<Scope, ParametersHolder, RemoveTagFromEntityUseCase> {
    /**
     * TagSectionViewModelDefinition resolves this type from its scope, so a failure here also
     * surfaces when that view model is built.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): RemoveTagFromEntityUseCase =
        RemoveTagFromEntityUseCase(
            repository = scope.get<TagRepository>()
        )
}
