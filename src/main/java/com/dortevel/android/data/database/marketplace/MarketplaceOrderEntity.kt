/*
 * Holds a marketplace order as a Realm object and builds one from a network DTO through the
 * companion map. map copies each DTO field into a fresh entity. Nullable DTO values become
 * defaults so that the stored fields stay non-null. isSubscription is not read from the DTO; the
 * caller passes it and it defaults to false.
 */
package com.dortevel.android.data.database.marketplace

import com.dortevel.android.data.database.order.UserEntity
import com.dortevel.android.data.database.storage.StorageFileEntity
import com.dortevel.android.data.network.io.dto.marketplace.MarketplaceOrderDTO

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.util.Date

open class MarketplaceOrderEntity : RealmObject() {

    /**
     * Realm primary key, copied from dto.id in map, so orders mapped from DTOs with equal ids
     * share one key.
     */
    @PrimaryKey
    var id: Int = 0

    var category: Int = 0
    var customer: UserEntity? = null
    /**
     * The same "BYN" fallback is applied in map when dto.currency is null.
     */
    var currency: String = "BYN"
    var dateEnd: Date? = null
    var dateStart: Date? = null
    var description: String = ""
    var descriptionText: String = ""
    var fileList: RealmList<StorageFileEntity> = RealmList()
    var icon: String = ""

    var location: String = ""

    var locationExact: String = ""
    var minRate: Int = 0
    var price: String = ""
    var priceType: String = ""
    var title: String = ""

    var isArchived: Boolean = false
    var isResponded: Boolean = false
    var isSubscription: Boolean = false

    companion object {
        fun map(dto: MarketplaceOrderDTO, isSubscription: Boolean = false) =
            MarketplaceOrderEntity().apply {
                category = dto.category
                // Without a DTO customer the field keeps its null default.
                if (dto.customer != null) {
                    customer = UserEntity.map(dto.customer)
                }
                currency = dto.currency ?: "BYN"
                dateEnd = dto.dateEnd
                dateStart = dto.dateStart
                description = dto.description
                descriptionText = dto.descriptionText
                // A null dto.fileList leaves the new RealmList empty; otherwise each file is
                // converted with StorageFileEntity.fromDto and appended.
                dto.fileList?.run {
                    fileList.addAll(this.map { StorageFileEntity.fromDto(it) })
                }
                icon = dto.icon
                id = dto.id
                // Null location, locationExact, price and priceType each become "".
                location = dto.location ?: ""
                locationExact = dto.locationExact ?: ""
                minRate = dto.minRate
                price = dto.price ?: ""
                priceType = dto.priceType ?: ""
                title = dto.title

                isArchived = dto.isArchived
                isResponded = dto.isResponded

                // The this. prefix targets the property, since the parameter of the same name
                // shadows it inside apply.
                this.isSubscription = isSubscription
            }
    }

}
