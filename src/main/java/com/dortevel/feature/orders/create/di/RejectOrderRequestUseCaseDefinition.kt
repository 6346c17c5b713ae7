package com.dortevel.feature.orders.create.di

import com.dortevel.feature.orders.create.domain.usecase.RejectOrderRequestUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Объявление [RejectOrderRequestUseCase]
 */
val RejectOrderRequestUseCaseDefinition: Scope.(ParametersHolder) -> RejectOrderRequestUseCase = {
    RejectOrderRequestUseCase(repository = get())
}
