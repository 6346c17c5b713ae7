/*
 * Declares lookups that find one country by name or by code, returning null when none is found.
 */
package com.dortevel.android.domain.repository.country

import com.dortevel.android.data.database.common.CountryEntity

interface CountryRepository {
    suspend fun getCountryByName(name: String) : CountryEntity?
    suspend fun getCountryByCode(name: String) : CountryEntity?
}
