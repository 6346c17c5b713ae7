/*
 * Tells which flow opened the country dialog: registration or contact creation.
 */
package com.dortevel.android.domain.enums

enum class CountryDialogEntryPoint {
    REGISTRATION, CONTACT_CREATION
}
