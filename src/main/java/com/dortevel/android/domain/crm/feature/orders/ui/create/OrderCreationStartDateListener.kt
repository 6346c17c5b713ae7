/*
 * Converts a year, month and day into a server-format date and sets it as the order start date in
 * the fragment's view model.
 */
package com.dortevel.android.domain.crm.feature.orders.ui.create

import com.dortevel.components.ext.parseToServerDate
import java.util.Calendar

internal class OrderCreationStartDateListener(
    private val fragment: OrderCreationFragment
) : (Int, Int, Int) -> Unit {

    override fun invoke(year: Int, month: Int, dayOfMonth: Int) {
        val calendar = Calendar.getInstance()
        // Calendar months are zero-based, so 0 is January. Only the date fields change; the time
        // of day stays at the current time.
        calendar.set(year, month, dayOfMonth)
        fragment.viewModel.setStartAt(parseToServerDate(calendar.time))
    }

}
