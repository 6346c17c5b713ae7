/*
 * Koin definition that builds an AddTagToEntityViewModel from a caller-passed workspace id and a
 * use case resolved from the container.
 */
package com.dortevel.feature.tags.di

import com.dortevel.feature.tags.ui.wrapper.AddTagToEntityViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AddTagToEntityViewModelDefinition : (Scope, ParametersHolder) -> AddTagToEntityViewModel {
    /**
     * Koin throws if the caller supplied no workspace id parameter.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): AddTagToEntityViewModel =
        AddTagToEntityViewModel(
            workspaceId    = parametersHolder.get(),
            addTagToEntityUseCase = scope.get(),
        )
}
