/*
 * Koin definition that builds a GetContactUseCase, with its repository resolved from the Koin
 * container.
 */
package com.dortevel.feature.orders.create.di

import com.dortevel.feature.orders.create.domain.usecase.GetContactUseCase

import org.koin.core.definition.Definition

internal val GetContactUseCaseDefinition: Definition<GetContactUseCase> = {
    GetContactUseCase(repository = get())
}
