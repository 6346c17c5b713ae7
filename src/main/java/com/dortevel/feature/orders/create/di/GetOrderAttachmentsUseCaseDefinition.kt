/*
 * Koin definition that builds a GetOrderAttachmentsUseCase, with its repository resolved from the
 * Koin container when the definition runs.
 */
package com.dortevel.feature.orders.create.di

import com.dortevel.feature.orders.create.domain.usecase.GetOrderAttachmentsUseCase

import org.koin.core.definition.Definition

internal val GetOrderAttachmentsUseCaseDefinition: Definition<GetOrderAttachmentsUseCase> = {
    GetOrderAttachmentsUseCase(repository = get())
}
