/*
 * Maps one category JSON object; id is the only non-nullable property, so each other key may come
 * back as null.
 */
package com.dortevel.android.data.network.io.dto

import com.google.gson.annotations.SerializedName

data class CategoryDto(
        @SerializedName("id") val id: Int,
        @SerializedName("title") val title: String?,
        @SerializedName("parent") val parent: Int?,
        @SerializedName("slug") val slug: String?,
        @SerializedName("level") val level: Int?,
        @SerializedName("icon") val icon: String?,
        @SerializedName("contractorCount") val contractorCount: Int?
)
