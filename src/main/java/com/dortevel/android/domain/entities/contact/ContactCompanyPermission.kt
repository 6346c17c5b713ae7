/*
 * Carries the single flag saying whether the contact company may be viewed.
 */
package com.dortevel.android.domain.entities.contact

import java.io.Serializable

data class ContactCompanyPermission(

    val canViewContactCompany: Boolean

) : Serializable
