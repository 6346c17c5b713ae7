package com.dortevel.feature.orders.create.di

import com.dortevel.feature.orders.create.domain.usecase.GetOrderSpecificationUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Определение [GetOrderSpecificationUseCase].
 */
val GetOrderSpecificationUseCaseDefinition: Scope.(ParametersHolder) -> GetOrderSpecificationUseCase = {
    GetOrderSpecificationUseCase(repository = get())
}
