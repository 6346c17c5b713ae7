/*
 * Koin definition that wraps the HttpClient registered under the Qualifiers.TagsHttpClient type
 * qualifier in a TagNetworkDataSource.
 */
package com.dortevel.feature.tags.di

import com.dortevel.feature.tags.data.datasource.network.TagNetworkDataSource
import com.dortevel.specification.di.Qualifiers
import io.ktor.client.HttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

object TagNetworkDataSourceDefinition : Function2<Scope, ParametersHolder, TagNetworkDataSource> {
    /**
     * The TypeQualifier keyed on that class picks one specific HttpClient binding rather than an
     * unqualified one; scope.get throws if nothing is registered under it.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): TagNetworkDataSource =
        TagNetworkDataSource(
            httpClient = scope.get<HttpClient>(
                qualifier = TypeQualifier(Qualifiers.TagsHttpClient::class)
            )
        )
}
