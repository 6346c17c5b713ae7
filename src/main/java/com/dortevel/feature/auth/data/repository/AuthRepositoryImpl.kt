/*
 * Serves the AuthRepository contract by handing each token refresh straight to AuthDataSource and
 * returning its TokenObtainPair unchanged.
 */
package com.dortevel.feature.auth.data.repository

import com.dortevel.feature.auth.data.datasource.AuthDataSource
import com.dortevel.specification.domain.entity.TokenObtainPair
import com.dortevel.specification.domain.repository.AuthRepository

class AuthRepositoryImpl(
    private val dataSource: AuthDataSource
) : AuthRepository {

    override suspend fun refreshToken(refreshToken: String): TokenObtainPair {
        // Nothing here catches errors, so any exception from the data source reaches the caller.
        return dataSource.refreshToken(refreshToken)
    }
}
