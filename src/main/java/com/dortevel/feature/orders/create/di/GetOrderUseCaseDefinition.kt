/*
 * Koin definition that builds a GetOrderUseCase, with its repository resolved from the Koin
 * container.
 */
package com.dortevel.feature.orders.create.di

import com.dortevel.feature.orders.create.domain.usecase.GetOrderUseCase

import org.koin.core.definition.Definition

internal val GetOrderUseCaseDefinition: Definition<GetOrderUseCase> = {
    GetOrderUseCase(repository = get())
}
