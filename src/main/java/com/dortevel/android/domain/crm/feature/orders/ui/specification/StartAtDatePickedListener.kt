/*
 * Handles a picked start date the same way as the deadline picker. It puts long-format text in the
 * field, stores the server-format date in the view model and adds a clear icon that sets the start
 * date to null.
 */
package com.dortevel.android.domain.crm.feature.orders.ui.specification

import androidx.core.content.ContextCompat
import com.dortevel.android.domain.crm.feature.orders.R
import com.dortevel.android.domain.crm.feature.orders.databinding.FragmentOrderSpecificationBinding
import com.dortevel.components.ext.inLongDateFormat
import com.dortevel.components.ext.parseToServerDate
import java.util.Calendar

class StartAtDatePickedListener(private val binding: FragmentOrderSpecificationBinding, private val fragment: OrderSpecificationFragment) :
    Function3<Int, Int, Int, Unit> {
    override fun invoke(year: Int, month: Int, day: Int) {
        val tilStartAt = binding.tilStartAt

        val cal = Calendar.getInstance()
        // Only the date fields change, so the time of day stays at the moment of picking; month is
        // zero-based, as Calendar expects.
        cal.set(year, month, day)

        tilStartAt.editText?.setText(cal.time.inLongDateFormat())
        fragment.viewModel.setStartAt(cal.time.parseToServerDate())

        tilStartAt.endIconDrawable = ContextCompat.getDrawable(
            fragment.requireContext(),
            R.drawable.ic_close_circle
        )
        // Replaced on each pick; clearing empties the text, removes the icon and sets startAt to
        // null.
        tilStartAt.setEndIconOnClickListener {
            tilStartAt.editText?.setText(null)
            tilStartAt.endIconDrawable = null
            fragment.viewModel.setStartAt(null)
        }
    }
}
