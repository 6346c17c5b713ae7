package com.dortevel.feature.orders.create.di

import com.dortevel.feature.orders.create.domain.usecase.AcceptOrderRequestUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Определение [AcceptOrderRequestUseCase].
 */
val AcceptOrderRequestUseCaseDefinition: Scope.(ParametersHolder) -> AcceptOrderRequestUseCase = {
    AcceptOrderRequestUseCase(repository = get())
}
