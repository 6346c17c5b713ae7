/*
 * Lists the three kinds of profile: individual, company or employee.
 */
package com.dortevel.android.domain.enums

enum class ProfileType {
    INDIVIDUAL,
    COMPANY,
    EMPLOYEE
}
