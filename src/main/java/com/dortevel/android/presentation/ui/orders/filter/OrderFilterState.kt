/*
 * Holds the chosen order filter criteria and derives the text the filter screen shows for them.
 * Each writable field is delegated to ScreenState's property(...) with its default, and each
 * read-only field to mapProperty, whose lambda recomputes a value from one source field. Catalogue
 * choices are turned into text through their title resource ids in titles(), while people,
 * companies, contacts and assets use their names; both paths end in names(), so every summary
 * falls back to the same label.
 */
package com.dortevel.android.presentation.ui.orders.filter

import android.content.res.Resources
import com.dortevel.android.R
import com.dortevel.android.domain.entities.assets.Asset
import com.dortevel.android.domain.entities.employee.EmployeeShort
import com.dortevel.android.domain.entities.orders.Counterpart
import com.dortevel.android.domain.entities.orders.CounterpartWorkspace
import com.dortevel.android.domain.entities.orders.filter.FilterOrderRole
import com.dortevel.android.domain.entities.orders.filter.FilterOrderSide
import com.dortevel.android.domain.entities.orders.filter.FilterOrderStatus
import com.dortevel.android.domain.entities.orders.filter.FilterPaidStatus
import com.dortevel.android.presentation.arch.ScreenState
import com.dortevel.components.contracts.Resourceable
import com.dortevel.feature.tags.domain.entity.Tag
import com.dortevel.feature.tags.domain.entity.TagFilterOption

/**
 * The Resources given here are used for every label, so the text comes out in whatever
 * configuration these resources carry.
 */
class OrderFilterState(private val resources: Resources) : ScreenState() {
    var statuses: Set<FilterOrderStatus> by property(emptySet(), false)
    var hideExpired: Boolean by property(false)
    var onlyPastDue: Boolean by property(false)
    var responsible: List<EmployeeShort> by property(emptyList(), false)
    var controller: List<EmployeeShort> by property(emptyList(), false)
    var members: List<EmployeeShort> by property(emptyList(), false)
    var paidStatuses: List<FilterPaidStatus> by property(emptyList(), false)
    /**
     * Role and side always hold one value, ALL by default, so their summaries show that value's
     * own title rather than the shared "all" label.
     */
    var role: FilterOrderRole by property(FilterOrderRole.ALL)
    var side: FilterOrderSide by property(FilterOrderSide.ALL)
    var tagFilterOption: TagFilterOption by property(TagFilterOption.CONTAINS_ANY)
    var companies: List<CounterpartWorkspace> by property(emptyList(), false)
    var contacts: List<Counterpart> by property(emptyList(), false)
    var assets: List<Asset> by property(emptyList(), false)
    var tags: List<Tag> by property(emptyList(), false)

    /**
     * Dates are kept as nullable strings with no parsing here, and null stands for an unset date.
     */
    var dateCreated: String? by property<String?>(null)
    var dateStart: String? by property<String?>(null)
    var dateEnd: String? by property<String?>(null)
    var dateFinish: String? by property<String?>(null)

    /**
     * What the filter screen shows, derived from the values above (the screen observes them
     * under the name OrderFilterScreenState). An empty choice reads as the "all" label.
     */
    val hasTags: Boolean by mapProperty(OrderFilterState::tags) { !it.isNullOrEmpty() }
    /**
     * The tag list is passed through as is, so the screen gets the same elements that were chosen.
     */
    val selectedTags: List<Tag> by mapProperty(OrderFilterState::tags) { it }
    val displayPaidStatus: String by mapProperty(OrderFilterState::paidStatuses) { titles(it) }
    val displayAllResponsible: String by mapProperty(OrderFilterState::responsible) { names(it?.map { employee -> employee.fullName }) }
    val displayAllControllers: String by mapProperty(OrderFilterState::controller) { names(it?.map { employee -> employee.fullName }) }
    val displayAllMembers: String by mapProperty(OrderFilterState::members) { names(it?.map { employee -> employee.fullName }) }
    /**
     * Statuses are a Set, so their titles are joined in the set's iteration order and no status
     * can be listed twice.
     */
    val orderStatus: String by mapProperty(OrderFilterState::statuses) { titles(it) }
    val isPastDue: Boolean by mapProperty(OrderFilterState::onlyPastDue) { it }
    /**
     * listOfNotNull wraps the single role in a list so it can go through titles(); a null value
     * would give an empty list and so the "all" label.
     */
    val orderRole: String by mapProperty(OrderFilterState::role) { titles(listOfNotNull(it)) }
    val orderSide: String by mapProperty(OrderFilterState::side) { titles(listOfNotNull(it)) }
    val encodedAssets: String by mapProperty(OrderFilterState::assets) { names(it?.map { asset -> asset.title }) }
    val encodedCounterpartWorkspaces: String by mapProperty(OrderFilterState::companies) { names(it?.map { company -> company.title }) }
    /**
     * Contacts are named through getDisplayName(), while companies and assets use their title
     * field.
     */
    val encodedCounterparts: String by mapProperty(OrderFilterState::contacts) { names(it?.map { contact -> contact.getDisplayName() }) }
    val dueDateStart: String? by mapProperty(OrderFilterState::dateStart) { it }
    val dueDateEnd: String? by mapProperty(OrderFilterState::dateEnd) { it }
    val finishDate: String? by mapProperty(OrderFilterState::dateFinish) { it }

    /**
     * Accepts any Resourceable elements, so both the status Set and the one-element role or side
     * lists fit, and each element's titleResId is looked up at mapping time.
     */
    private fun titles(items: Collection<Resourceable>?): String =
        names(items?.map { resources.getString(it.titleResId) })

    /**
     * Null and empty lists both give the "all" label; otherwise joinToString uses its default ", "
     * separator, so ["Ann", "Bob"] becomes "Ann, Bob".
     */
    private fun names(items: List<String>?): String =
        if (items.isNullOrEmpty()) resources.getString(R.string.label_all) else items.joinToString()
}
