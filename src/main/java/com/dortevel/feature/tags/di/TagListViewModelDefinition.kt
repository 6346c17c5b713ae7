/*
 * Koin definition for TagListViewModel that takes four caller-supplied values and four use cases
 * from the scope; as a (Scope, ParametersHolder) function, it matches Koin's definition signature.
 */
package com.dortevel.feature.tags.di

import com.dortevel.feature.tags.ui.list.TagListViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TagListViewModelDefinition : (Scope, ParametersHolder) -> TagListViewModel {
    /**
     * Each unqualified parametersHolder.get() matches a passed value by its expected type, reading
     * the values in order, so the caller's argument order matters.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): TagListViewModel =
        TagListViewModel(
            workspaceId   = parametersHolder.get(),
            entityId      = parametersHolder.get(),
            entityType    = parametersHolder.get(),
            selectedTags  = parametersHolder.get(),
            getWorkspaceTagUseCase = scope.get(),
            createWorkspaceTagUseCase = scope.get(),
            addTagToEntityUseCase = scope.get(),
            removeTagFromEntityUseCase = scope.get(),
        )
}
