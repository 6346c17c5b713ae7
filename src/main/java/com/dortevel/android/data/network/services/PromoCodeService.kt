/*
 * Posts a promo code as a form field. The path has no leading slash, so it resolves under the base
 * URL's own path.
 */
package com.dortevel.android.data.network.services

import com.dortevel.android.data.network.io.dto.EmptyResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface PromoCodeService {

    @FormUrlEncoded
    @POST("v1/promo-code/check/")
    suspend fun checkPromoCode(
        @Field("code") promoCode: String
    ): EmptyResponse
}
