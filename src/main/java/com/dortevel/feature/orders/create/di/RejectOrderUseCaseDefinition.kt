/*
 * Koin definition that builds RejectOrderUseCase with its repository resolved from the calling
 * scope.
 */
package com.dortevel.feature.orders.create.di

import com.dortevel.feature.orders.create.domain.usecase.RejectOrderUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val RejectOrderUseCaseDefinition: Scope.(ParametersHolder) -> RejectOrderUseCase = {
    RejectOrderUseCase(repository = get())
}
