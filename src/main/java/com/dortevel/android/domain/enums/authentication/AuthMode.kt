/*
 * Three authentication modes: none, login or registration, with no attached data.
 */
package com.dortevel.android.domain.enums.authentication

enum class AuthMode {
    NONE,
    LOGIN,
    REGISTRATION
}
