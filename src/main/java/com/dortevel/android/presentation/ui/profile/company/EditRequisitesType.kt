/*
 * Names four distinct requisites-editing cases as enum constants.
 */
package com.dortevel.android.presentation.ui.profile.company

enum class EditRequisitesType {
  COMPANY_VERIFICATION,
  UNVERIFIED_COMPANY,
  VERIFIED_COMPANY,
  INDIVIDUAL_ENTREPRENEUR
}
