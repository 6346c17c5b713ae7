/*
 * Koin definition for TagFormViewModel, combining the workspace id passed by the caller with the
 * create-tag use case taken from the container.
 */
package com.dortevel.feature.tags.di

import com.dortevel.feature.tags.ui.form.TagFormViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TagFormViewModelDefinition : (Scope, ParametersHolder) -> TagFormViewModel {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): TagFormViewModel =
        TagFormViewModel(
            workspaceId   = parametersHolder.get(),
            createWorkspaceTagUseCase = scope.get(),
        )
}
