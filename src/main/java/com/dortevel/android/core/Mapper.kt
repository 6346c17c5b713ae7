/*
 * Base class for converting between business and DTO types; each direction throws
 * UnsupportedOperationException unless a subclass overrides it.
 */
package com.dortevel.android.core

@Suppress("unused")
open class Mapper<Business, Dto> {

    open fun fromBusiness(business: Business): Dto {
        throw UnsupportedOperationException("BO -> DTO is unsupported")
    }

    open fun fromDto(dto: Dto): Business {
        throw UnsupportedOperationException("DTO -> BO is unsupported")
    }
}
