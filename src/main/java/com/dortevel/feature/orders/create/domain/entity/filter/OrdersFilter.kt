/*
 * Keeps one shared, mutable set of order-list filter and sort settings and turns it into server
 * query parameters or a JSON string. OrdersFilterParams holds every setting. Its isFilterApplied
 * reports whether any extended criterion is set, and its toQuery flattens all settings into a
 * string map. The params instance is never replaced: setParamsFromJsonString and resetFilter
 * overwrite its fields in place, so every holder of the reference sees the change. Neither of them
 * touches kind, statuses, search, requestSize, page or isFilterModified.
 */
package com.dortevel.feature.orders.create.domain.entity.filter

import com.dortevel.feature.orders.create.domain.entity.EmployeeSelectorEntity
import com.dortevel.feature.orders.create.domain.entity.OrderKindEntity
import com.dortevel.feature.orders.create.domain.entity.OrderStateEntity
import com.dortevel.feature.orders.create.domain.entity.RelationSelectorEntity
import com.dortevel.feature.tags.domain.entity.Tag
import com.dortevel.feature.tags.domain.entity.TagFilterOption
import com.dortevel.specification.domain.SortOrder
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

object OrdersFilter {

    /**
     * This is the single shared instance. Changes made through its setters or by mutating its
     * lists are seen by every caller of OrdersFilter.
     */
    val params: OrdersFilterParams = OrdersFilterParams()

    private const val PAGE_SERVER_KEY = "page"
    private const val SIZE_SERVER_KEY = "size"
    private const val CONTACTS_SERVER_KEY = "contractorIds"
    private const val RELATIONS_ORDERS_SERVER_KEY = "orderStatusIds"
    private const val RELATIONS_TASKS_SERVER_KEY = "taskIds"
    private const val RELATIONS_CONTACTS_SERVER_KEY = "contactIds"
    private const val RELATIONS_ASSETS_SERVER_KEY = "assetIds"
    private const val RESPONSIBLES_SERVER_KEY = "responsibleIds"
    private const val MEMBERS_SERVER_KEY = "memberIds"
    private const val SIGNATORIES_SERVER_KEY = "signatoryIds"
    private const val SEARCH_SERVER_KEY = "search"

    private const val TAGS_IDS_SERVER_KEY = "tagIds"
    private const val TAGS_CONDITIONS_SERVER_KEY = "tagsCondition"

    /**
     * Every field has a default, so decoding JSON that lacks a key falls back to that default
     * rather than failing. Pair values are handled by the library's built-in serializer.
     */
    @Serializable
    data class OrdersFilterParams(
        var sortOrder: SortOrder = SortOrder.ASC,
        var sortParams: OrdersSortParams = OrdersSortParams.DEADLINE_AT,
        var kind: OrderKindEntity = OrderKindEntity.OUTGOING,
        var statuses: MutableList<OrderStateEntity> = OrderStateEntity.values().toMutableList(),
        var dateStart: Pair<String, String>? = null,
        var dateFinish: Pair<String, String>? = null,
        var dateCreated: Pair<String, String>? = null,
        var dateCompleted: Pair<String, String>? = null,
        var contacts: MutableList<EmployeeSelectorEntity> = mutableListOf(),
        var relationsOrders: MutableList<RelationSelectorEntity> = mutableListOf(),
        var relationsTasks: MutableList<RelationSelectorEntity> = mutableListOf(),
        var relationsContacts: MutableList<EmployeeSelectorEntity> = mutableListOf(),
        var relationsAssets: MutableList<RelationSelectorEntity> = mutableListOf(),
        var responsibles: MutableList<EmployeeSelectorEntity> = mutableListOf(),
        var members: MutableList<EmployeeSelectorEntity> = mutableListOf(),
        var signatories: MutableList<EmployeeSelectorEntity> = mutableListOf(),
        var tagFilterOption: TagFilterOption = TagFilterOption.CONTAINS_ANY,
        var tags: MutableList<Tag> = mutableListOf(),
        var search: String = "",
        var requestSize: Int = 25,
        var page: Int = 0,
        var isFilterModified: Boolean = false
    ) {
        /**
         * Only the date ranges, selector lists, tags and tag option count. Search text, sort,
         * kind, statuses and paging are ignored, so a filter with only search set still returns
         * false. A non-default tagFilterOption counts as applied even when tags is empty.
         */
        fun isFilterApplied(): Boolean {
            val isExtendedFilterApplied =
                dateStart != null || dateCompleted != null || dateFinish != null
                        || dateCreated != null || contacts.isNotEmpty() || relationsOrders.isNotEmpty() || relationsTasks.isNotEmpty()
                        || relationsContacts.isNotEmpty() || relationsAssets.isNotEmpty() || responsibles.isNotEmpty()
                        || members.isNotEmpty() || signatories.isNotEmpty() || tags.isNotEmpty()
                        || tagFilterOption != TagFilterOption.CONTAINS_ANY

            return isExtendedFilterApplied
        }

        /**
         * Every key except the date ones is always written, even when its value is empty. An empty
         * list yields the empty string, and contacts with ids 3 and 7 yield "3,7". A date key pair
         * is added only when its range is non-null.
         */
        fun toQuery(): HashMap<String, String> {
            val map = HashMap<String, String>()

            map[SEARCH_SERVER_KEY] = search
            map["ordering"] = sortParams.serverKey
            map["direction"] = sortOrder.serverKey
            map["kind"] = kind.serverName
            // Statuses default to every OrderStateEntity value, so an untouched filter sends all
            // server names joined by commas.
            map["statuses"] = statuses.joinToString(",") { it.serverName }
            map[SIZE_SERVER_KEY] = requestSize.toString()
            map[PAGE_SERVER_KEY] = page.toString()

            map[CONTACTS_SERVER_KEY] = contacts.joinToString(",") { it.id.toString() }
            map[RELATIONS_ORDERS_SERVER_KEY] =
                relationsOrders.joinToString(",") { it.id.toString() }
            map[RELATIONS_TASKS_SERVER_KEY] =
                relationsTasks.joinToString(",") { it.id.toString() }
            map[RELATIONS_CONTACTS_SERVER_KEY] =
                relationsContacts.joinToString(",") { it.id.toString() }
            map[RELATIONS_ASSETS_SERVER_KEY] =
                relationsAssets.joinToString(",") { it.id.toString() }
            map[RESPONSIBLES_SERVER_KEY] =
                responsibles.joinToString(",") { it.id.toString() }
            map[MEMBERS_SERVER_KEY] = members.joinToString(",") { it.id.toString() }
            map[SIGNATORIES_SERVER_KEY] =
                signatories.joinToString(",") { it.id.toString() }

            // The first value of each date pair is the lower bound (Gte) and the second is the
            // upper bound (Lte).
            dateFinish?.let {
                map["deadlineAtGte"] = it.first
                map["deadlineAtLte"] = it.second
            }

            dateStart?.let {
                map["startAtGte"] = it.first
                map["startAtLte"] = it.second
            }

            dateCreated?.let {
                map["createdAtGte"] = it.first
                map["createdAtLte"] = it.second
            }

            dateCompleted?.let {
                map["completedAtGte"] = it.first
                map["completedAtLte"] = it.second
            }

            // distinct() drops entries that are equal to each other before the ids are joined, so
            // the same tag added twice is sent once.
            map[TAGS_IDS_SERVER_KEY] = tags.distinct().joinToString(",") { it.id.toString() }
            // The condition is sent through the option's toString(), not through a server-name
            // property as the other enums are.
            map[TAGS_CONDITIONS_SERVER_KEY] = tagFilterOption.toString()

            return map
        }
    }

    /**
     * Decoding finishes before any field is assigned, so malformed JSON throws and leaves params
     * unchanged. A key missing from the string resets that setting to its default. The decoded
     * lists are assigned as they are, not copied.
     */
    fun setParamsFromJsonString(string: String) {
        val paramsFromString = Json.decodeFromString<OrdersFilterParams>(string)
        params.also {
            it.let { f ->
                f.sortOrder =  paramsFromString.sortOrder
                f.sortParams =  paramsFromString.sortParams
                f.dateCompleted =  paramsFromString.dateCompleted
                f.dateStart =  paramsFromString.dateStart
                f.dateFinish =  paramsFromString.dateFinish
                f.dateCreated =  paramsFromString.dateCreated
                f.contacts =  paramsFromString.contacts
                f.relationsOrders =  paramsFromString.relationsOrders
                f.relationsTasks =  paramsFromString.relationsTasks
                f.relationsContacts =  paramsFromString.relationsContacts
                f.relationsAssets =  paramsFromString.relationsAssets
                f.members =  paramsFromString.members
                f.responsibles =  paramsFromString.responsibles
                f.signatories =  paramsFromString.signatories
                f.tags =  paramsFromString.tags
                f.tagFilterOption =  paramsFromString.tagFilterOption
            }
        }
    }

    /**
     * Encodes the whole params object, including kind, statuses, search and page, although
     * setParamsFromJsonString reads back only the sort and extended-filter fields.
     */
    fun toJsonString(): String {
        return Json.encodeToString(params)
    }

    /**
     * Clears exactly the fields that isFilterApplied checks, so it returns false right after this
     * call. Sort, kind, statuses, search, paging and isFilterModified are kept.
     */
    fun resetFilter() {
        params.also {
            it.dateCompleted = null
            it.dateStart = null
            it.dateFinish = null
            it.dateCreated = null
            // Each list gets a fresh instance instead of being cleared, so a list reference taken
            // earlier keeps its old contents.
            it.contacts =  mutableListOf()
            it.relationsOrders =  mutableListOf()
            it.relationsTasks =  mutableListOf()
            it.relationsContacts =  mutableListOf()
            it.relationsAssets =  mutableListOf()
            it.members =  mutableListOf()
            it.responsibles =  mutableListOf()
            it.signatories =  mutableListOf()
            it.tags =  mutableListOf()
            it.tagFilterOption =  TagFilterOption.CONTAINS_ANY
        }
    }
}
