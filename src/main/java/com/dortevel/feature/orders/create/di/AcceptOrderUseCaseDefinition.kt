package com.dortevel.feature.orders.create.di

import com.dortevel.feature.orders.create.domain.usecase.AcceptOrderUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Определение [AcceptOrderUseCase].
 */
val AcceptOrderUseCaseDefinition: Scope.(ParametersHolder) -> AcceptOrderUseCase = {
    AcceptOrderUseCase(repository = get())
}
