/*
 * Tells the registration flow apart from the email-change flow for code that handles both.
 */
package com.dortevel.android.domain.enums

enum class ProcessForm { REGISTRATION_PROCESS, CHANGE_EMAIL_PROCESS }
