/*
 * Confirms an email change with the user's password. setEmail must be called first; otherwise the
 * continue click sends nothing. The request's error body is flattened into one snackbar message,
 * and an empty error list leads to the email-confirmation screen.
 */
package com.dortevel.android.presentation.presenter.insurance

import com.dortevel.android.presentation.presenter.base.BasePresenter
import com.dortevel.android.presentation.view.insurance.ConfirmActionView
import kotlinx.coroutines.launch
import moxy.InjectViewState
import moxy.presenterScope
import org.json.JSONObject
import retrofit2.Response

@InjectViewState
class ConfirmActionPresenter : BasePresenter<ConfirmActionView>() {

    private var email: String? = null
    private var password = ""

    fun onContinueClick() {
        presenterScope.launch {
            try {
                // With a null email, no request is made; response stays null, checkOnErrors
                // returns an empty list, and email?.also does nothing.
                val response = email?.let {
                    restApi.authService().changeEmailSuspend(password, it)
                }
                val errors = response.checkOnErrors()
                if (errors.isNotEmpty()) {
                    // Messages are joined with no separator, so ["a","b"] shows as "ab".
                    val builder = StringBuilder()
                    errors.forEach {
                        builder.append(it)
                    }
                    viewState.snackBarShort(builder.toString())
                } else {
                    email?.also {
                        viewState.toEmailConfirmation(it)
                    }
                }
            } catch (e: Exception) {
                handleError(e)
            }
        }
    }

    // Collects every message from all arrays of the JSON error body
    private fun Response<Void>?.checkOnErrors(): List<String> {
        // A response without an error body gives an empty list.
        val jsonObject = this?.errorBody()?.string()?.let { JSONObject(it) }
        val list = arrayListOf<String>()
        jsonObject?.apply {
            keys()?.forEach {
                // A key whose value is not an array throws here, and the catch in onContinueClick
                // handles it.
                val array = getJSONArray(it.toString())
                for (index in 0 until array.length()) {
                    list.add("${array[index]}")
                }
            }
        }
        return list
    }

    fun setEmail(email: String?) {
        this.email = email
    }

    fun onPasswordChange(password: String) {
        this.password = password
        checkOnEmptyPassword()
    }

    private fun checkOnEmptyPassword() {
        // Only emptiness is checked; the server judges the password.
        viewState.isButtonEnabled(password.isNotEmpty())
    }

}
