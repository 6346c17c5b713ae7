package com.dortevel.android.data.network.services

import com.dortevel.android.data.network.io.dto.category.CategoryClassifier
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The leading slash resolves this path from the host root. Retrofit URL-encodes description
 * itself.
 */
interface ClassifierService {

    /**
     * Categorization of client request data.
     *
     * @param description description client request data
     * @return @see [CategoryClassifier]
     */
    @GET("/v2/predict/")
    suspend fun classify(@Query("description") description: String): CategoryClassifier

}
