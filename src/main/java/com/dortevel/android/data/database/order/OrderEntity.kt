/*
 * Holds one order as a Realm object and builds it from a network order response. The companion's
 * map copies each response field onto a new entity, turning the id into an Int and each attached
 * file into a StorageFileEntity. The result can then be stored with its id as the primary key.
 */
package com.dortevel.android.data.database.order

import com.dortevel.android.data.database.storage.StorageFileEntity
import com.dortevel.android.data.network.io.dto.orders.OrderResponse
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

/**
 * Realm needs the class to be open and to have a no-argument constructor so it can create and
 * extend instances.
 */
open class OrderEntity() : RealmObject() {

    companion object {
        fun map(dto: OrderResponse): OrderEntity {
            return OrderEntity().apply {
                // A missing id becomes 0, so every order that has no id gets the same primary key.
                id = dto.id?.toInt() ?: 0
                // Upgrade plain http icon links to https
                icon = dto.icon?.replace("http://", "https://")
                title = dto.title
                location = dto.location
                locationExact = dto.locationExact
                category = dto.category
                categoryNameFirst = dto.categoryNameFirst
                categoryNameSecond = dto.categoryNameSecond
                currency = dto.currency
                description = dto.description
                descriptionText = dto.descriptionText
                dateEnd = dto.dateEnd
                dateStart = dto.dateStart
                createdAt = dto.createdAt
                // A null file list adds nothing, so fileList stays as the empty list the new
                // entity starts with.
                fileList.addAll(dto.fileList?.map { StorageFileEntity.fromDto(it) } ?: arrayListOf())
                price = dto.price
                priceType = dto.priceType
                isArchived = dto.isArchived
                minRate = dto.minRate
                isOffline = dto.isOffline
                isExtended = dto.isExtended
                isMarketplace = dto.isMarketplace
                isTimeSet = dto.isTimeSet
                userPrice = dto.userPrice
            }
        }
    }

    @PrimaryKey
    var id: Int = 0
    var icon: String? = null
    var title: String? = null
    var location: String? = null
    var locationExact: String? = null
    var category: Int? = null
    var categoryNameFirst: String? = null
    var categoryNameSecond: String? = null
    var currency: String? = null
    var description: String? = null
    var descriptionText: String? = null
    var dateEnd: Date? = null
    var dateStart: Date? = null
    var createdAt: Date? = null
    /**
     * The list starts non-null so map can append to it without a null check.
     */
    var fileList: RealmList<StorageFileEntity> = RealmList()
    var price: String? = null
    var priceType: String? = null
    /**
     * The flags are nullable, so a value missing from the response stays distinct from false.
     */
    var isArchived: Boolean? = null
    var minRate: Int? = null
    var isOffline: Boolean? = null
    var isExtended: Boolean? = null
    var isMarketplace: Boolean? = null
    var isTimeSet: Boolean? = null
    var userPrice: String? = null
}
