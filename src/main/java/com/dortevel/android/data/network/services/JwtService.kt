/*
 * Creates tokens from a login request as an RxJava Single and refreshes them with a plain Call.
 * The caller must run that Call itself with execute or enqueue. The paths have no leading slash,
 * so Retrofit resolves them under the base URL's path rather than from the host root.
 */
package com.dortevel.android.data.network.services

import com.dortevel.android.data.network.io.dto.auth.LoginRequest
import com.dortevel.android.data.network.io.dto.auth.RefreshTokenRequest
import com.dortevel.android.data.network.io.dto.auth.RefreshTokenResponse
import com.dortevel.android.data.network.io.dto.auth.TokenResponse
import io.reactivex.Single
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface JwtService {

    @POST(TOKEN_CREATE_URL)
    fun login(@Body request: LoginRequest): Single<TokenResponse>

    @POST(REFRESH_TOKEN_SHORT_URL)
    fun refreshToken(@Body request: RefreshTokenRequest): Call<RefreshTokenResponse>

    companion object {
        const val TOKEN_CREATE_URL = "v1/jwt/create/"
        const val REFRESH_TOKEN_SHORT_URL = "v1/jwt/refresh/"
    }
}
