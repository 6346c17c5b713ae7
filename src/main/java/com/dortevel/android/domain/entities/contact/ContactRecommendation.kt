package com.dortevel.android.domain.entities.contact

import java.io.Serializable

/// recommendations
data class ContactRecommendation(
    val id: Int,
    val contact: ContactShort,
    val company: ContactCompanyShort
) : Serializable
