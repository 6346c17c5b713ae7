package com.dortevel.feature.orders.create.di

import com.dortevel.feature.orders.create.domain.usecase.InviteContactBySmsUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Объявление [InviteContactBySmsUseCase].
 */
val InviteContactBySmsUseCaseDefinition: Scope.(ParametersHolder) -> InviteContactBySmsUseCase = {
    InviteContactBySmsUseCase(repository = get())
}
