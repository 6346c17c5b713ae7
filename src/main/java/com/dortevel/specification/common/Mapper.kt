/*
 * Base class for two-way conversion between business objects and DTOs. Each direction throws
 * UnsupportedOperationException unless a subclass overrides it.
 */
package com.dortevel.specification.common

open class Mapper<Business, Dto> {

    open fun fromBusiness(business: Business): Dto {
        throw UnsupportedOperationException("BO -> DTO is unsupported")
    }

    open fun fromDto(dto: Dto): Business {
        throw UnsupportedOperationException("DTO -> BO is unsupported")
    }

}
