package com.dortevel.android.jobs.ordersv1

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dortevel.android.R
import com.dortevel.android.presentation.ui.main.MainActivity
import com.dortevel.android.presentation.ui.marketplace.MarketplaceFilterActivity
import com.dortevel.android.presentation.ui.marketplace.MarketplaceSubscriptionFragment
import com.dortevel.android.testing.Screens
import com.dortevel.android.testing.WEB_APP
import com.dortevel.android.testing.back
import com.dortevel.android.testing.menuAction
import com.dortevel.android.testing.openLinkInMain
import com.dortevel.android.testing.post
import com.dortevel.android.testing.signUpAndLogIn
import com.dortevel.android.testing.tapRow
import com.dortevel.android.testing.views
import com.dortevel.android.testing.waitForDestination
import com.dortevel.android.testing.waitForList
import com.dortevel.android.testing.waitForText
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Two companies publish an order each to the marketplace; the app's link to the marketplace opens
 * its list. The list shows both and opens one's details; its filter narrows them by price (a
 * lower bound above the upper one is refused with the app's message) and its reset brings both
 * back; the subscription page shows the published orders of the category the user subscribed to
 * on the web.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MarketplaceBrowseJobTest {

    @Test
    fun publishedOrdersAreListedAndOneIsOpened() {
        val screens = marketplace()
        screens.tapRow("Paint the fence")
        screens.waitForDestination(R.id.nav_marketplace_order_details)
        screens.waitForText("Paint the fence")
        screens.waitForText("Lund Eva")
        screens.waitForText("900 BYN")
        screens.back(R.id.nav_marketplace)
    }

    @Test
    fun filterNarrowsTheListByPriceAndResetBringsAllBack() {
        val screens = marketplace()
        screens.menuAction(R.id.openFilter)
        check(screens.next() is MarketplaceFilterActivity)
        screens.type(R.id.tilPriceStart, "500")
        screens.type(R.id.tilPriceFinish, "100")
        screens.click(R.id.btnShowResult)
        screens.waitForText(screens.current.getString(R.string.msg_price_start_not_must_be_greater_price_finish))
        assertTrue(screens.current is MarketplaceFilterActivity && !screens.current.isFinishing)
        screens.type(R.id.tilPriceFinish, "")
        screens.click(R.id.btnShowResult)
        check(screens.current is MainActivity)
        screens.waitFor { "Paint the fence" in screens.texts(screens.current) && "Tile the bathroom" !in screens.texts(screens.current) }

        screens.menuAction(R.id.openFilter)
        check(screens.next() is MarketplaceFilterActivity)
        screens.waitFor { shadowOf(screens.current).clickMenuItem(R.id.resetFilter) }
        screens.settle()
        screens.click(R.id.btnShowResult)
        screens.waitFor { listOf("Paint the fence", "Tile the bathroom").all { it in screens.texts(screens.current) } }
    }

    @Test
    fun subscriptionPageShowsTheOrdersOfTheSubscribedCategory() {
        val screens = marketplace(subscribedCategory = 3)
        screens.current.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.view.performClick()
        screens.settle()
        val flow = (screens.current as MainActivity).supportFragmentManager.fragments
            .flatMap { screens.visibleFragments(it) }.single { it is MarketplaceSubscriptionFragment }
        screens.waitFor { titles(flow).toSet() == setOf("Tile the bathroom") }
        screens.show()
    }

    /**
     * A user and two companies that published an order each ("Tile the bathroom", category 3, 300
     * BYN; "Paint the fence", category 5, 900 BYN); the user, subscribed on the web to
     * [subscribedCategory] if given, opens the marketplace's link and sees both listed.
     */
    private fun marketplace(subscribedCategory: Int? = null): Screens {
        val screens = Screens()
        screens.signUpAndLogIn()
        publish(screens, screens.counterpart("Boris", "Kern"), "Tile the bathroom", 3, 300)
        publish(screens, screens.counterpart("Eva", "Lund"), "Paint the fence", 5, 900)
        if (subscribedCategory != null) {
            screens.post("v1/{ws}/subscriptions/", """{"categories":[$subscribedCategory],"regions":[],
                |"receiveFromCompanies":true,"receiveFromIndividuals":false}""".trimMargin())
        }
        screens.openLinkInMain("$WEB_APP/?action=OPEN_MARKETPLACE")
        screens.waitForDestination(R.id.nav_marketplace)
        screens.waitForList()
        screens.waitFor { listOf("Paint the fence", "Tile the bathroom").all { it in screens.texts(screens.current) } }
        return screens
    }

    private fun publish(screens: Screens, customer: Counterpart, title: String, category: Int, price: Int) {
        screens.post("v1/${customer.workspaceId}/orders/", """{"title":"$title","description":"$title, please",
            |"customer":${customer.employeeId},"dateEnd":"2030-03-01T18:00:00","currency":"BYN","price":$price,
            |"category":$category,"location":"Minsk","isMarketplace":true}""".trimMargin(), customer.token)
    }

    private fun titles(page: Fragment): List<String> =
        views(page.requireView().findViewById<RecyclerView>(R.id.rvMarketplaceOrders))
            .filter { it.id == R.id.tvName && it.isShown }.map { (it as TextView).text.toString() }
}
