package com.dortevel.feature.orders.create.di

import com.dortevel.feature.orders.create.domain.usecase.GetOrderRequestsUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Объявлние [GetOrderRequestsUseCase]
 */
val GetOrderRequestsUseCaseDefinition : Scope.(ParametersHolder) -> GetOrderRequestsUseCase = {
    GetOrderRequestsUseCase(repository = get())
}
