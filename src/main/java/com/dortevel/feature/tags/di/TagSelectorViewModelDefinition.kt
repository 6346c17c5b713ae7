/*
 * Koin definition for TagSelectorViewModel: the workspace id and the initially selected tags come
 * from the caller's parameters, in that order, and the workspace-tag use case comes from the
 * scope.
 */
package com.dortevel.feature.tags.di

import com.dortevel.feature.tags.ui.selector.TagSelectorViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TagSelectorViewModelDefinition : (Scope, ParametersHolder) -> TagSelectorViewModel {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): TagSelectorViewModel =
        TagSelectorViewModel(
            workspaceId    = parametersHolder.get(),
            selectedTags = parametersHolder.get(),
            getWorkspaceTagUseCase = scope.get(),
        )
}
