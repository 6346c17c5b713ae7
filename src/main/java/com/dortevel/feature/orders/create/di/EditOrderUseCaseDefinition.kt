/*
 * Koin definition that builds an EditOrderUseCase, with its repository resolved from the Koin
 * container.
 */
package com.dortevel.feature.orders.create.di

import com.dortevel.feature.orders.create.domain.usecase.EditOrderUseCase

import org.koin.core.definition.Definition

internal val EditOrderUseCaseDefinition: Definition<EditOrderUseCase> = {
    EditOrderUseCase(repository = get())
}
