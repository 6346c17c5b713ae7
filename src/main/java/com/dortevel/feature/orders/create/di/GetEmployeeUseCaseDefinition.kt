/*
 * Koin definition that builds a GetEmployeeUseCase, with its repository resolved from the Koin
 * container.
 */
package com.dortevel.feature.orders.create.di

import com.dortevel.feature.orders.create.domain.usecase.GetEmployeeUseCase

import org.koin.core.definition.Definition

internal val GetEmployeeUseCaseDefinition: Definition<GetEmployeeUseCase> = {
    GetEmployeeUseCase(repository = get())
}
