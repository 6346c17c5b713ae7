/*
 * Lists the screens a workflow's getNextScreen can send the user to.
 */
package com.dortevel.android.domain.manager.authentication.flow

enum class AuthenticationScreen {

    FILL_OUT_PROFILE,
    ADD_COMPANY,
    TEAM_BUILD,
    SELECT_WORKSPACE,
    MAIN
}
