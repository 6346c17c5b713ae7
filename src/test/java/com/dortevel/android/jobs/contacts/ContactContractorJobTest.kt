/*
 * Posts a company with full requisites and a contact that belongs to it, then checks the
 * contractor screens reached from that contact. One step changes data: it makes a colleague
 * responsible and confirms this both on screen and in the stored company. The other step only
 * reads, waiting for each requisite value to appear as an exact text on the requisites screen.
 */
package com.dortevel.android.jobs.contacts

import com.dortevel.android.R
import com.dortevel.android.testing.Screens
import com.dortevel.android.testing.addColleague
import com.dortevel.android.testing.get
import com.dortevel.android.testing.json
import com.dortevel.android.testing.post
import com.dortevel.android.testing.signUpAndLogIn
import com.dortevel.android.testing.tapRow
import com.dortevel.android.testing.waitForDestination
import com.dortevel.android.testing.waitForText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * A contact's contractor: from the contact's details the user opens its company, makes a
 * colleague responsible for it and reads its requisites.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ContactContractorJobTest {

    @Test
    fun contractorGetsANewResponsibleAndShowsItsRequisites() {
        val screens = Screens()
        screens.signUpAndLogIn()
        // The colleague's id is kept so it can be compared with the company's responsible after
        // the change.
        val sokolov = screens.addColleague("Ivan", "Sokolov").id
        val company = idOf(screens.post("v1/{ws}/contacts-companies/", """{"title":"Acme","vatNumber":"190123456",
            "address":"Minsk, Lenina 1","swift":"ALFABY2X","iban":"BY20OLMP31350000001000000933","headFullNName":"Pavel Orlov",
            "basedAct":"Charter","totalEmployees":12,"foundationDate":"01.02.2010"}"""))
        screens.post("v1/{ws}/contacts/", """{"firstName":"Olga","lastName":"Petrova","companyId":$company}""")
        screens.openContactsAndChats()
        screens.openContactDetails("Petrova")

        screens.click(R.id.layout_contractor)
        screens.waitForDestination(R.id.nav_contact_contractor)
        screens.waitForText("Acme")
        // Before the change, the screen shows Berg Anna as the responsible, a name this test does
        // not post itself.
        screens.waitForText("Berg Anna")
        screens.click(R.id.button_change_user)
        screens.tapRow { "Sokolov" in it }
        screens.waitForText("Sokolov Ivan")
        assertEquals(sokolov, json(screens.get("v1/{ws}/contacts-companies/$company/")).asJsonObject.getAsJsonObject("responsible").get("id").asInt)

        screens.click(R.id.layout_requisites)
        screens.waitForDestination(R.id.nav_contact_contractor_requisites)
        // Each value must equal a whole text on screen, not just a substring; 12 is the
        // totalEmployees number shown as text. The foundation date is posted but not looked for.
        for (text in listOf("190123456", "Minsk, Lenina 1", "ALFABY2X", "BY20OLMP31350000001000000933", "Pavel Orlov", "Charter", "12")) {
            screens.waitFor { screens.texts(screens.current).any { text == it } }
        }
        screens.show()
    }
}
