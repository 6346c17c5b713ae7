/*
 * Collects the current, new and repeated passwords and enables the confirm button once all three
 * are non-empty. On confirm, it checks that the two new entries match and then sends the change
 * request while progress is shown. A failure is shown as a snackbar built from the server's JSON
 * field errors, and success logs out and then opens the start screen.
 */
package com.dortevel.android.presentation.presenter.insurance

import com.dortevel.android.data.network.io.dto.auth.ChangePasswordRequest
import com.dortevel.android.presentation.presenter.base.BasePresenter
import com.dortevel.android.presentation.view.insurance.ChangePasswordView
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import moxy.presenterScope
import org.json.JSONException
import org.json.JSONObject

class ChangePasswordPresenter @Inject constructor() : BasePresenter<ChangePasswordView>() {

    private var oldPassword = ""
    private var newPassword = ""
    private var repeatNewPassword = ""

    fun onConfirmPasswordClick() {
        // This match check happens only on click, because checkIsValidPasswords tests emptiness
        // alone.
        if (newPassword != repeatNewPassword) viewState.showPasswordsDoNotMatchError("Пароли не совпадают")
        else
            presenterScope.launch {
                viewState.showProgress()
                val response = restApi.authService()
                    .changePassword(ChangePasswordRequest(newPassword, oldPassword))
                viewState.hideProgress()
                if (!response.isSuccessful) {
                    // The error body is parsed as JSON when present; with no body, the null object
                    // yields an empty message.
                    val errorMessage = buildErrorMessage(response.errorBody()?.string()?.let(::JSONObject))
                    viewState.snackBarShort(errorMessage.toString())
                }
                else
                    logout { viewState.openStartScreen() }
            }
    }

    /**
     * Appends each message under "newPassword" and then "currentPassword", each followed by a
     * space. For example, the body {"newPassword":["Too short"]} gives "Too short ". The missing
     * "currentPassword" key throws a JSONException, which goes to handleError.
     */
    private fun buildErrorMessage(jsonObject: JSONObject?): StringBuilder {
        val builder = StringBuilder()
        try {
            // Each key has its own try, so a missing first key does not stop the second from being
            // read.
            jsonObject?.getJSONArray("newPassword")?.also { array ->
                for (i in 0 until array.length()) builder.append("${array.getString(i)} ")
            }
        } catch ( e: JSONException) {
            handleError(e)
        }
        try {
            jsonObject?.getJSONArray("currentPassword")?.also { array ->
                for (i in 0 until array.length()) builder.append("${array.getString(i)} ")
            }
        } catch (e: JSONException) {
            handleError(e)
        }
        return builder
    }

    fun onCurrentPasswordChange(oldPassword: String) {
        this.oldPassword = oldPassword
        checkIsValidPasswords()
    }

    fun onNewPasswordChange(newPassword: String) {
        this.newPassword = newPassword
        checkIsValidPasswords()
    }

    fun onRepeatNewPasswordChange(repeatNewPassword: String) {
        this.repeatNewPassword = repeatNewPassword
        checkIsValidPasswords()
    }

    private fun checkIsValidPasswords() {
        // The infix and evaluates all three operands, and it is true only when every field has
        // text.
        viewState.isButtonEnabled(
            oldPassword.isNotEmpty()
                    and newPassword.isNotEmpty()
                    and repeatNewPassword.isNotEmpty())
    }

}
