package com.dortevel.feature.orders.create.di

import com.dortevel.feature.orders.create.domain.usecase.GetOrderSpecificationsUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Определение [GetOrderSpecificationsUseCase].
 */
val GetOrderSpecificationsUseCaseDefinition: Scope.(ParametersHolder) -> GetOrderSpecificationsUseCase =
    {
        GetOrderSpecificationsUseCase(repository = get())
    }
