/*
 * Holds one order's data as a mutable value with no logic of its own; being a data class, it gets
 * equals, hashCode, copy and toString over all constructor properties.
 */
package com.dortevel.android.domain.entities.orders

import com.dortevel.android.domain.entities.common.FileEntity
import java.util.Date

/**
 * Only id has a default (0), so every other property must be passed. All are var and all feed
 * hashCode, so an instance changed after it is used as a hash key is looked up under a different
 * hash.
 */
data class Order(
        var id: Int = 0,
        var icon: String?,
        var title: String,
        var location: String?,
        var locationExact: String?,
        var category: Int,
        var categoryNameFirst: String,
        var categoryNameSecond: String,
        var currency: String?,
        var description: String?,
        var descriptionText: String?,
        var dateEnd: Date?,
        var dateStart: Date?,
        var createdAt: Date?,
        var fileList: List<FileEntity>,
        var price: String?,
        var priceType: String?,
        var isArchived: Boolean?,
        var minRate: Int?,
        var isOffline: Boolean?,
        var isExtended: Boolean?,
        var isMarketplace: Boolean?,
        var isTimeSet: Boolean?,
        var userPrice: String?
) {
}
