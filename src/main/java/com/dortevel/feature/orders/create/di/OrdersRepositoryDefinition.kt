/*
 * Supplies Koin with the OrdersRepository interface. Behind it is an OrdersRepositoryImpl built
 * from the scope's OrdersNetworkDataSource and Dispatchers.Default, so callers see only the
 * interface type.
 */
package com.dortevel.feature.orders.create.di

import com.dortevel.feature.orders.create.data.datasource.OrdersNetworkDataSource
import com.dortevel.feature.orders.create.data.repository.OrdersRepositoryImpl
import com.dortevel.feature.orders.create.domain.repository.OrdersRepository
import kotlinx.coroutines.Dispatchers
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * [OrdersRepository] Koin definition function.
 */
object OrdersRepositoryDefinition : (Scope, ParametersHolder) -> OrdersRepository {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): OrdersRepository {
        val dataSource = scope.get<OrdersNetworkDataSource>()
        // The dispatcher is fixed to Dispatchers.Default, the shared pool for CPU-bound work. Any
        // other dispatcher requires constructing OrdersRepositoryImpl directly.
        return OrdersRepositoryImpl(
            dataSource,
            Dispatchers.Default
        )
    }
}
