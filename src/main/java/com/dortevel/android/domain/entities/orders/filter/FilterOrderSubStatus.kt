/*
 * Lists the sub-status filter choices, each with a title resource and a string value. ALL is the
 * first entry, and the other four are completed or declined outcomes.
 */
package com.dortevel.android.domain.entities.orders.filter

import androidx.annotation.StringRes
import com.dortevel.android.R
import com.dortevel.components.contracts.Resourceable

enum class FilterOrderSubStatus(
    @StringRes
    override val titleResId: Int,
    val value: String
) : Resourceable {
    /**
     * ALL holds an empty value rather than null, because value cannot be null.
     */
    ALL(
        titleResId = R.string.label_all,
        value = ""
    ),
    /**
     * Each value starts with a status word and ends with an outcome, as in "completed-accepted" or
     * "declined-response-rejected".
     */
    COMPLETION_WITH_PERFORMED(
        titleResId = R.string.label_completion_with_performed,
        value = "completed-accepted"
    ),
    COMPLETION_WITHOUT_PERFORMED(
        titleResId = R.string.label_completion_without_performed,
        value = "completed-rejected"
    ),
    DECLINED_WITH_PERFORMED(
        titleResId = R.string.label_declined_with_performed,
        value = "declined-order-rejected"
    ),
    DECLINED_WITHOUT_PERFORMED(
        titleResId = R.string.label_declined_without_performed,
        value = "declined-response-rejected"
    )
}
