/*
 * Finds a single country through the remote country service, either by free-text query or by code,
 * and keeps only the first converted result.
 */
package com.dortevel.android.domain.repository.country

import com.dortevel.android.data.database.common.CountryEntity
import com.dortevel.android.data.network.ApiClient
import javax.inject.Inject

class CountryRepositoryImpl @Inject constructor(
    private val client: ApiClient
) : CountryRepository {

    override suspend fun getCountryByName(name: String): CountryEntity? {
        // Every match is converted before firstOrNull picks the first one, and an empty results
        // list gives null.
        return client.countryService.getCountry(query = name).results
            .map { CountryEntity.fromDto(it) }.firstOrNull()
    }

    override suspend fun getCountryByCode(name: String): CountryEntity? {
        // The value of name is sent as the code argument, not as the query.
        return client.countryService.getCountry(code = name).results
            .map { CountryEntity.fromDto(it) }.firstOrNull()
    }
}
