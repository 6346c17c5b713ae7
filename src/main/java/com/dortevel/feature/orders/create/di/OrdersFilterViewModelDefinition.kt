/*
 * Koin definition that builds an OrdersFilterViewModel, which takes no dependencies or parameters.
 */
package com.dortevel.feature.orders.create.di

import com.dortevel.feature.orders.create.ui.filter.OrdersFilterViewModel

import org.koin.core.definition.Definition

internal val OrdersFilterViewModelDefinition: Definition<OrdersFilterViewModel> = {
    OrdersFilterViewModel()
}
