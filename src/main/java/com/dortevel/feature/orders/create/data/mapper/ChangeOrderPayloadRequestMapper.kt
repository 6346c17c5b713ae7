/*
 * Converts the shared order-specification payload into the request body for changing an order,
 * using the same field mapping as the accept-order mapper.
 */
package com.dortevel.feature.orders.create.data.mapper

import com.dortevel.feature.orders.create.data.datasource.ChangeOrderSpecificationPayload
import com.dortevel.feature.orders.create.domain.entity.CommonOrderSpecificationPayloadEntity
import com.dortevel.specification.common.Mapper

internal object ChangeOrderPayloadRequestMapper : Mapper<CommonOrderSpecificationPayloadEntity, ChangeOrderSpecificationPayload>() {

    /**
     * As in the accept mapper, content, documentList and fileList become description, files and
     * images. contractDate fills startAt, while startAt and deadlineAt fill the auto dates. Tags
     * are always emptied, so both request kinds must be edited together.
     */
    override fun fromBusiness(
        business: CommonOrderSpecificationPayloadEntity
    ): ChangeOrderSpecificationPayload = ChangeOrderSpecificationPayload(
        title = business.title,
        description = business.content,
        files = business.documentList,
        images = business.fileList,
        startAt = business.contractDate,
        kind = business.kind,
        location = business.location,
        locationExact = business.locationExact,
        price = business.price,
        tax = business.tax,
        withTax = business.withTax,
        currency = business.currency,
        measurementUnit = business.measurementUnit,
        autoStartAt = business.startAt,
        autoDeadlineAt = business.deadlineAt,
        contractNumber = business.contractNumber,
        tags = emptyList()
    )
}
