/*
 * Koin definition for the tags HttpClient: it resolves the tags and orders API URLs by type
 * qualifier, plus a TokenAccessor and a shared engine, from the scope, then hands them to
 * TagsHttpClientConfig.
 */
package com.dortevel.feature.tags.di

import co.touchlab.kermit.Logger

import com.dortevel.specification.api.accessor.TokenAccessor
import com.dortevel.specification.di.Qualifiers

import io.ktor.client.HttpClient
import io.ktor.client.engine.HttpClientEngine

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

internal object TagsHttpClientDefinition : (Scope, ParametersHolder) -> HttpClient {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): HttpClient {
        val log = Logger.withTag("TagsHttpClient")
        val tagsApiUrl = scope.get<String>(qualifier = TypeQualifier(Qualifiers.TagApiUrl::class))
        val defaultApiUrl = scope.get<String>(qualifier = TypeQualifier(Qualifiers.OrdersApiUrl::class))
        val tokenAccessor = scope.get<TokenAccessor>()
        // The engine comes from the container, so Ktor treats it as externally owned, and closing
        // this client does not close it.
        return HttpClient(scope.get<HttpClientEngine>()) { TagsHttpClientConfig(tokenAccessor, defaultApiUrl, log, tagsApiUrl).invoke(this) }
    }
}
