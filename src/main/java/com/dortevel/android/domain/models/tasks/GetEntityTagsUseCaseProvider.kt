/*
 * Wraps a Koin scope lookup as a no-argument function that returns a GetEntityTagsUseCase.
 */
package com.dortevel.android.domain.models.tasks

import com.dortevel.feature.tags.domain.usecase.GetEntityTagsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

internal class GetEntityTagsUseCaseProvider(
    private val scope: Scope,
    private val qualifier: Qualifier? = null,
    private val parameters: (() -> ParametersHolder)? = null
) : () -> GetEntityTagsUseCase {
    override fun invoke(): GetEntityTagsUseCase {
        // Each invoke queries the scope again with the stored qualifier and parameters, and
        // nothing is resolved at construction.
        return scope.get(GetEntityTagsUseCase::class, qualifier, parameters)
    }
}
