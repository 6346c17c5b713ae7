/*
 * Declares a Retrofit call that loads countries wrapped in ResultResponse, filtered by optional
 * search text, code and registration flag.
 */
package com.dortevel.android.data.network.services

import com.dortevel.android.data.network.io.dto.ResultResponse
import com.dortevel.android.data.network.io.dto.common.CountryDto
import retrofit2.http.GET
import retrofit2.http.Query

interface CountryService {

    /**
     * Retrofit leaves out null query values, so filters left unset are not sent, while limit and
     * locale always are.
     */
    @GET("v1/countries/")
    suspend fun getCountry(
        @Query("search") query: String? = null,
        @Query("code") code: String? = null,
        @Query("limit") limit: Int = 100_000,
        @Query("is_registration") isRegistration: Boolean? = null,
        @Query("locale") locale: String = "ru"
    ): ResultResponse<CountryDto>
}
