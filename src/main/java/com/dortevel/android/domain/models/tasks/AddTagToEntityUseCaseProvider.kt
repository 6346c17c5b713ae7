/*
 * Wraps a Koin scope lookup as a no-argument function that returns an AddTagToEntityUseCase when
 * called.
 */
package com.dortevel.android.domain.models.tasks

import com.dortevel.feature.tags.domain.usecase.AddTagToEntityUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

internal class AddTagToEntityUseCaseProvider(
    private val scope: Scope,
    private val qualifier: Qualifier? = null,
    private val parameters: (() -> ParametersHolder)? = null
) : () -> AddTagToEntityUseCase {
    override fun invoke(): AddTagToEntityUseCase {
        // The lookup runs on every call, so the qualifier and parameters are applied only then,
        // not at construction.
        return scope.get(AddTagToEntityUseCase::class, qualifier, parameters)
    }
}
