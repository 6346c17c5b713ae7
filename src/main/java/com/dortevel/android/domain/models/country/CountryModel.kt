/*
 * Declares suspending lookups of a stored country entity by name, by code, or as a fixed default.
 */
package com.dortevel.android.domain.models.country

import com.dortevel.android.data.database.common.CountryEntity

interface CountryModel {

    suspend fun getCountryByName(name: String): CountryEntity?

    suspend fun getCountryByCode(name: String): CountryEntity?

    suspend fun getDefaultCountry(): CountryEntity?

}
