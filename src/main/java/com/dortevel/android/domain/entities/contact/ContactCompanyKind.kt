/*
 * Lists the four kinds a ContactCompany can have, including UNDEFINED.
 */
package com.dortevel.android.domain.entities.contact

enum class ContactCompanyKind {

    UNDEFINED,
    CUSTOMER,
    CONTRACTOR,
    BOTH
}
