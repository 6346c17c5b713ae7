package com.dortevel.feature.orders.create.di

import com.dortevel.feature.orders.create.data.datasource.OrdersNetworkDataSource
import com.dortevel.specification.di.Qualifiers

import io.ktor.client.HttpClient

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

/**
 * Определение [OrdersNetworkDataSource].
 */
val OrdersNetworkDataSourceDefinition: Scope.(ParametersHolder) -> OrdersNetworkDataSource = {
    val qualifier: Qualifier = TypeQualifier(Qualifiers.OrdersHttpClient::class)
    OrdersNetworkDataSource(get<HttpClient>(qualifier))
}
