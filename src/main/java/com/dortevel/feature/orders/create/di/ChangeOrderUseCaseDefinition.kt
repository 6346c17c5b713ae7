package com.dortevel.feature.orders.create.di

import com.dortevel.feature.orders.create.domain.usecase.ChangeOrderUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Объявление [ChangeOrderUseCase]
 */
val ChangeOrderUseCaseDefinition: Scope.(ParametersHolder) -> ChangeOrderUseCase = {
    ChangeOrderUseCase(repository = get())
}
