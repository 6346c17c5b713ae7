/*
 * Holds company details; only id is non-null, and isExists defaults to null.
 */
package com.dortevel.android.domain.entities.ui

data class Company(
    val id: Int,
    val title: String?,
    val isActive: Boolean?,
    val vatNumber: String?,
    val isInContacts: Boolean?,
    val address: String?,
    val foundationDate: String?,
    val isExists: Boolean? = null
)
