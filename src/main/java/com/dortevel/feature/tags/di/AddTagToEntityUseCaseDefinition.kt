/*
 * Builds an AddTagToEntityUseCase for Koin by resolving a TagRepository from the supplied scope
 * and ignoring the parameters holder entirely.
 */
package com.dortevel.feature.tags.di

import com.dortevel.feature.tags.domain.repository.TagRepository
import com.dortevel.feature.tags.domain.usecase.AddTagToEntityUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AddTagToEntityUseCaseDefinition : Function2<Scope, ParametersHolder, AddTagToEntityUseCase> {
    /**
     * Each call constructs a fresh instance; scope.get throws if no TagRepository definition is
     * reachable.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): AddTagToEntityUseCase =
        AddTagToEntityUseCase(
            repository = scope.get<TagRepository>()
        )
}
