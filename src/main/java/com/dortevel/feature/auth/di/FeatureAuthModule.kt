/*
 * Koin module that wires the auth feature as singletons, building the data source, repository and
 * refresh use case from one shared HttpClient.
 */
package com.dortevel.feature.auth.di

import com.dortevel.feature.auth.data.datasource.AuthDataSource
import com.dortevel.feature.auth.data.repository.AuthRepositoryImpl
import com.dortevel.feature.auth.domain.usecase.RefreshTokenUseCase
import com.dortevel.specification.di.Qualifiers
import com.dortevel.specification.domain.repository.AuthRepository
import io.ktor.client.HttpClient
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.module

val featureAuthModule = module {
    // Re-exposes the client bound under the CoreModule type qualifier without a qualifier, so the
    // plain get() calls below can resolve it.
    single<HttpClient> { get(TypeQualifier(Qualifiers.CoreModule::class)) }
    single<AuthDataSource> { AuthDataSource(get()) }
    single<AuthRepository> { AuthRepositoryImpl(get()) }
    single<RefreshTokenUseCase> { RefreshTokenUseCase(get()) }
}
