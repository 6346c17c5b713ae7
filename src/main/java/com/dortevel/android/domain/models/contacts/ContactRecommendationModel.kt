/*
 * Declares paged loading of contact recommendations by offset, and deletion of a recommendation by
 * id, whose result is a raw Retrofit response.
 */
package com.dortevel.android.domain.models.contacts

import com.dortevel.android.domain.entities.DataWrapper
import com.dortevel.android.domain.entities.contact.ContactRecommendation
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

interface ContactRecommendationModel {

    suspend fun loadContactRecommendation(offset: Int): Flow<DataWrapper<ContactRecommendation>>

    suspend fun deleteRecommendation(recommendationId: Int): Flow<Response<Unit>>
}
