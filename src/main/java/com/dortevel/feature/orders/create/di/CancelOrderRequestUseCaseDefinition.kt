package com.dortevel.feature.orders.create.di

import com.dortevel.feature.orders.create.domain.usecase.CancelOrderRequestUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Определение [CancelOrderRequestUseCase].
 */
val CancelOrderRequestUseCaseDefinition: Scope.(ParametersHolder) -> CancelOrderRequestUseCase = {
    CancelOrderRequestUseCase(repository = get())
}
