/*
 * Binds the TagRepository interface to a TagRepositoryImpl built on the TagNetworkDataSource
 * resolved from the scope.
 */
package com.dortevel.feature.tags.di

import com.dortevel.feature.tags.data.datasource.network.TagNetworkDataSource
import com.dortevel.feature.tags.data.repository.TagRepositoryImpl
import com.dortevel.feature.tags.domain.repository.TagRepository
import kotlinx.coroutines.Dispatchers
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TagRepositoryDefinition : Function2<Scope, ParametersHolder, TagRepository> {
    /**
     * The coroutine context is fixed to Dispatchers.Default here rather than resolved from the
     * scope, so switching dispatchers means editing this definition.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): TagRepository =
        TagRepositoryImpl(
            networkDataSource = scope.get<TagNetworkDataSource>(),
            coroutineContext = Dispatchers.Default
        )
}
