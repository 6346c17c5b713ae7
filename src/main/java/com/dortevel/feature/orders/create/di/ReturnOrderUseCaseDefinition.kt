/*
 * Koin definition that builds ReturnOrderUseCase with its repository resolved from the calling
 * scope.
 */
package com.dortevel.feature.orders.create.di

import com.dortevel.feature.orders.create.domain.usecase.ReturnOrderUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ReturnOrderUseCaseDefinition: Scope.(ParametersHolder) -> ReturnOrderUseCase = {
    ReturnOrderUseCase(repository = get())
}
