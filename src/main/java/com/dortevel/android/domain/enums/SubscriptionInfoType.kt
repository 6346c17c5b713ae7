/*
 * Tags subscription details as category, regions or customer type entries.
 */
package com.dortevel.android.domain.enums

enum class SubscriptionInfoType {
    CATEGORY,
    REGIONS,
    CUSTOMER_TYPE
}
