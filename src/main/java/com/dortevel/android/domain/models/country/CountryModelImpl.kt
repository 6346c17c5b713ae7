/*
 * Answers country lookups by passing each one straight to the country repository; the default
 * country is a name lookup on a fixed constant.
 */
package com.dortevel.android.domain.models.country

import com.dortevel.android.data.database.common.CountryEntity
import com.dortevel.android.domain.repository.country.CountryRepository

import javax.inject.Inject

class CountryModelImpl @Inject constructor(
    private val repository: CountryRepository
) : CountryModel {

    companion object {
        private const val DEFAULT_COUNTRY = "Belarus"
    }

    override suspend fun getCountryByName(name: String): CountryEntity? {
        return repository.getCountryByName(name)
    }

    override suspend fun getCountryByCode(name: String): CountryEntity? {
        return repository.getCountryByCode(name)
    }

    /**
     * Goes through the name lookup, so it returns null whenever no stored entity matches
     * DEFAULT_COUNTRY.
     */
    override suspend fun getDefaultCountry(): CountryEntity? {
        return repository.getCountryByName(DEFAULT_COUNTRY)
    }

}
