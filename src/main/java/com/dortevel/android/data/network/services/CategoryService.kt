/*
 * Declares suspending Retrofit calls on one categories endpoint: a whole-list read with optional
 * search, and a paged read.
 */
package com.dortevel.android.data.network.services

import com.dortevel.android.data.network.io.dto.CategoryDto
import com.dortevel.android.data.network.io.dto.ResultResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface CategoryService {

    /**
     * The default limit of 100000 asks for the whole list at once, and a null search is omitted
     * from the URL.
     */
    @GET("v1/categories/")
    suspend fun loadCategories(
        @Query("limit") limit: Int = 100000,
        @Query("search") search: String? = null
    ): ResultResponse<CategoryDto>

    /**
     * One page of the categories, which the main screen keeps as industries.
     */
    @GET("v1/categories/")
    suspend fun getIndustries(
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): ResultResponse<CategoryDto>
}
