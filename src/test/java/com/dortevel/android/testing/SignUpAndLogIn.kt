/*
 * Drives a Screens instance through a new user's whole sign-up. Each click or type settles the
 * app, next() waits for the activity that step starts, and expect checks its type before going on,
 * so a wrong screen fails at the step where it appeared and prints that screen's texts. The
 * default email and password carry System.nanoTime(), so each run registers a new user.
 */
package com.dortevel.android.testing

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.dortevel.android.R
import com.dortevel.android.presentation.ui.authentication.CompleteProfileActivity
import com.dortevel.android.presentation.ui.authentication.ConfirmationEmailInfoActivity
import com.dortevel.android.presentation.ui.authentication.LoginActivity
import com.dortevel.android.presentation.ui.authentication.SignUpActivity
import com.dortevel.android.presentation.ui.authentication.TeamBuildActivity
import com.dortevel.android.presentation.ui.authentication.workspace.CreateWorkspaceActivity
import com.dortevel.android.presentation.ui.common.WelcomeActivity
import com.dortevel.android.presentation.ui.main.MainActivity
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/**
 * A new user, from the app's start: welcome, log-in, sign-up, back to log-in, then the
 * registration steps (profile, workspace, team) to the main screen. Returns the MainActivity.
 */
fun Screens.signUpAndLogIn(
    email: String = "user${System.nanoTime()}@example.com",
    password: String = "secret-${System.nanoTime()}",
): MainActivity {
    launchApp()
    // nextUntil is used here because the launcher activity may start others before the welcome
    // screen shows.
    expect(nextUntil(WelcomeActivity::class.java), WelcomeActivity::class.java)
    click(R.id.btnLogin)
    expect(next(), LoginActivity::class.java)
    click(R.id.tvSignUp)
    expect(next(), SignUpActivity::class.java)
    type(R.id.tilEmail, email)
    type(R.id.tilPassword, password)
    click(R.id.cbAcceptPolitic)
    click(R.id.btnContinue)
    expect(next(), ConfirmationEmailInfoActivity::class.java)
    click(R.id.btnNext)
    // The confirmation screen starts nothing here: when it finishes, Screens brings back the
    // SignUpActivity below it, so current is checked instead of waiting with next().
    expect(current, SignUpActivity::class.java)
    click(R.id.tvLogin)
    expect(next(), LoginActivity::class.java)
    type(R.id.tilEmail, email)
    type(R.id.tilPassword, password)
    click(R.id.btnLogin)
    expect(next(), CompleteProfileActivity::class.java)
    type(R.id.tilFirstName, "Anna")
    type(R.id.tilLastName, "Berg")
    type(R.id.phoneInputLayout, "2015550123")
    click(R.id.btnNext)
    expect(next(), CreateWorkspaceActivity::class.java)
    click(R.id.radioButton1)
    // A late country answer (CreateWorkspacePresenter.changeCountry) clears a title typed before
    // it; as a user would, type it again until the next screen starts.
    val app = shadowOf(ApplicationProvider.getApplicationContext<Application>())
    // At most three attempts. The check at the top stops the retyping once a started activity is
    // pending, which next() below then takes. If none has started after three, next() fails on its
    // timeout.
    for (attempt in 1..3) {
        if (app.peekNextStartedActivity() != null) break
        type(R.id.textInputWorkspaceTitle, "Berg team")
        click(R.id.buttonText)
    }
    expect(next(), TeamBuildActivity::class.java)
    click(R.id.tvSkip)
    return expect(next(), MainActivity::class.java)
}

/**
 * Takes Any so that both next()'s result and current fit. The message shows the texts of the
 * screen now in front, not those of activity.
 */
private fun <T> Screens.expect(activity: Any, type: Class<T>): T {
    assertTrue("expected ${type.simpleName}, on ${activity.javaClass.simpleName}: ${texts(current)}", type.isInstance(activity))
    return type.cast(activity)
}
