package com.dortevel.android.jobs.contacts

import com.dortevel.android.R
import com.dortevel.android.testing.Screens
import com.dortevel.android.testing.get
import com.dortevel.android.testing.json
import com.dortevel.android.testing.menuAction
import com.dortevel.android.testing.post
import com.dortevel.android.testing.signUpAndLogIn
import com.dortevel.android.testing.text
import com.dortevel.android.testing.waitForDestination
import com.dortevel.android.testing.waitForText
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * A contact's history: the user opens it from the contact's details and writes two comments,
 * which show in the history and are kept in the contact's log (the app sends a comment word by
 * word); a comment written on this day of last year is headed by its date.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ContactHistoryJobTest {

    @Test
    fun commentsWrittenInTheHistoryAreKept() {
        val screens = Screens()
        val id = contactOlga(screens)

        screens.menuAction(R.id.history)
        screens.waitForDestination(R.id.nav_contact_history)
        screens.type(R.id.editor, "Called, wants a quote")
        screens.click(R.id.btnSend)
        screens.waitForText("Called, wants a quote")
        screens.type(R.id.editor, "Quote sent")
        screens.click(R.id.btnSend)
        screens.waitForText("Quote sent")

        val comments = json(screens.get("v1/{ws}/contacts/$id/log/")).asJsonObject.getAsJsonArray("results").map { it.asJsonObject }
            .filter { it.text("kind") == "comment" }
            .map { entry -> entry.getAsJsonArray("content").joinToString(" ") { it.asJsonObject.text("text").orEmpty() } }
        assertEquals(setOf("Called, wants a quote", "Quote sent"), comments.toSet())
    }

    @Test
    fun aCommentOfThisDayLastYearIsHeadedByItsDate() {
        val screens = Screens()
        val id = contactOlga(screens)
        // written in the web app on this day of the year, a year ago
        val lastYear = Calendar.getInstance().apply {
            val day = get(Calendar.DAY_OF_YEAR)
            add(Calendar.YEAR, -1)
            set(Calendar.DAY_OF_YEAR, day)
            set(Calendar.HOUR_OF_DAY, 12)
        }.time
        val utc = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
        screens.post("v1/{ws}/contacts/$id/log/comments/", """{"content":[{"text":"Met at the fair"}],"createdAt":"${utc.format(lastYear)}"}""")

        screens.menuAction(R.id.history)
        screens.waitForDestination(R.id.nav_contact_history)
        screens.waitForText(SimpleDateFormat("d MMMM yyyy", Locale.getDefault()).format(lastYear))
    }

    /** Signs up and creates the contact Olga Petrova from the contacts screen; returns her id. */
    private fun contactOlga(screens: Screens): Int {
        screens.signUpAndLogIn()
        screens.openContactsAndChats()
        screens.createContact("Olga", "Petrova")
        return screens.storedContact("Petrova")!!.get("id").asInt
    }
}
