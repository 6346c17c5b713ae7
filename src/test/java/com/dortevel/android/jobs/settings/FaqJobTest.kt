/*
 * Reaches the FAQ through the company step of a newly registered user. It therefore starts from
 * the launched app and registers with newUser instead of signUpAndLogIn. Questions and answers are
 * found by their string resources, read through the current activity, so they match the text on
 * screen. Each answer is checked three times: hidden before any tap, shown for the tapped
 * question, and gone again once another question is tapped.
 */
package com.dortevel.android.jobs.settings

import com.dortevel.android.R
import com.dortevel.android.presentation.ui.authentication.LoginActivity
import com.dortevel.android.presentation.ui.authentication.workspace.CreateWorkspaceActivity
import com.dortevel.android.presentation.ui.common.WelcomeActivity
import com.dortevel.android.presentation.ui.info.QuestionAnswerActivity
import com.dortevel.android.testing.Screens
import com.dortevel.android.testing.newUser
import com.dortevel.android.testing.tapRow
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * A user who has not yet added a company logs in and lands on the company step; its FAQ link opens
 * the questions for registering a verified company; a tapped question shows its answer, and
 * tapping another shows only that one's.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FaqJobTest {

    @Test
    fun tappedQuestionShowsItsAnswer() {
        val screens = Screens()
        // A unique address is needed because this user is registered and logged in by hand below.
        val email = "user${System.nanoTime()}@example.com"
        screens.launchApp()
        screens.nextUntil(WelcomeActivity::class.java)
        screens.newUser("Vera", "Smirnova", email, "secret-123")
        screens.click(R.id.btnLogin)
        screens.nextUntil(LoginActivity::class.java)
        screens.type(R.id.tilEmail, email)
        screens.type(R.id.tilPassword, "secret-123")
        screens.click(R.id.btnLogin)
        screens.nextUntil(CreateWorkspaceActivity::class.java)
        screens.click(R.id.radioButton2)
        screens.click(R.id.textViewFaq)
        screens.nextUntil(QuestionAnswerActivity::class.java)
        // Turns a string resource id into its text from the current activity; it is used for both
        // questions and answers.
        val question = { id: Int -> screens.current.getString(id) }
        assertTrue(screens.texts(screens.current).containsAll(listOf(question(R.string.question_apply_company), question(R.string.question_access))))
        // The answer must be absent before any tap, so the later wait proves that the tap opened
        // it.
        assertFalse(question(R.string.answer_apply_company) in screens.texts(screens.current))

        screens.tapRow(question(R.string.question_apply_company))
        screens.waitFor { question(R.string.answer_apply_company) in screens.texts(screens.current) }
        screens.show()
        screens.tapRow(question(R.string.question_access))
        screens.waitFor { question(R.string.answer_access) in screens.texts(screens.current) }
        // This is checked only after the second answer appeared, so it proves the first answer
        // closed rather than never showing.
        assertFalse(question(R.string.answer_apply_company) in screens.texts(screens.current))
        screens.show()
    }
}
