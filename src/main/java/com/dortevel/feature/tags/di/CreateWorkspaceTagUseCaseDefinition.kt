/*
 * Koin definition that constructs a CreateWorkspaceTagUseCase whose repository is the
 * TagRepository bound in the calling scope.
 */
package com.dortevel.feature.tags.di

import com.dortevel.feature.tags.domain.repository.TagRepository
import com.dortevel.feature.tags.domain.usecase.CreateWorkspaceTagUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CreateWorkspaceTagUseCaseDefinition : Function2<Scope, ParametersHolder, CreateWorkspaceTagUseCase> {
    /**
     * No caller parameters are read; resolution fails when scope.get finds no TagRepository
     * registered.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): CreateWorkspaceTagUseCase =
        CreateWorkspaceTagUseCase(
            repository = scope.get<TagRepository>()
        )
}
