/*
 * Koin definition producing a GetEntityTagsViewModel; the workspace id must be passed as a
 * parameter at lookup, while the use case is resolved from the scope.
 */
package com.dortevel.feature.tags.di

import com.dortevel.feature.tags.ui.wrapper.GetEntityTagsViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetEntityTagsViewModelDefinition : (Scope, ParametersHolder) -> GetEntityTagsViewModel {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): GetEntityTagsViewModel =
        GetEntityTagsViewModel(
            workspaceId     = parametersHolder.get(),
            getEntityTagsUseCase = scope.get(),
        )
}
