/*
 * Koin definition that builds a CreateOrderUseCase, with its repository resolved from the Koin
 * container.
 */
package com.dortevel.feature.orders.create.di

import com.dortevel.feature.orders.create.domain.usecase.CreateOrderUseCase

import org.koin.core.definition.Definition

internal val CreateOrderUseCaseDefinition: Definition<CreateOrderUseCase> = {
    CreateOrderUseCase(repository = get())
}
