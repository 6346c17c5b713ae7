package com.dortevel.android.data.network.services

import com.dortevel.android.data.network.io.dto.ResultResponse
import com.dortevel.android.data.network.io.dto.common.CurrencyDto
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * A null query is left out, so the request then carries only limit, which defaults to 100,000
 * rows.
 */
interface CurrencyService {

    /**
     * Find currency by text of name or symbols.
     *
     * @param query query for search request
     * @param limit limit search result values.
     * @return `@see` [CurrencyDto]
     */
    @GET("v1/currency/")
    suspend fun findCurrency(
        @Query("search") query: String? = null,
        @Query("limit") limit: Int = 100_000
    ): ResultResponse<CurrencyDto>

}
