/*
 * Handles a picked deadline date by showing it in long format in the field and storing its
 * server-format form in the view model. It then adds a clear icon that resets both the field and
 * the model.
 */
package com.dortevel.android.domain.crm.feature.orders.ui.specification

import androidx.core.content.ContextCompat
import com.dortevel.android.domain.crm.feature.orders.R
import com.dortevel.android.domain.crm.feature.orders.databinding.FragmentOrderSpecificationBinding
import com.dortevel.components.ext.inLongDateFormat
import com.dortevel.components.ext.parseToServerDate
import java.util.Calendar

class DeadlineDatePickedListener(private val binding: FragmentOrderSpecificationBinding, private val fragment: OrderSpecificationFragment) :
    Function3<Int, Int, Int, Unit> {
    override fun invoke(year: Int, month: Int, day: Int) {
        val tilDeadlineAt = binding.tilDeadlineAt

        val cal = Calendar.getInstance()
        // Only year, month and day are set, so the time of day stays at the moment of picking;
        // month is zero-based, as Calendar expects.
        cal.set(year, month, day)

        tilDeadlineAt.editText?.setText(cal.time.inLongDateFormat())
        fragment.viewModel.setDeadLineAt(cal.time.parseToServerDate())

        tilDeadlineAt.endIconDrawable = ContextCompat.getDrawable(
            fragment.requireContext(),
            R.drawable.ic_close_circle
        )

        // The listener is registered again on each pick. Tapping the icon empties the text,
        // removes the icon and sets the deadline to null.
        tilDeadlineAt.setEndIconOnClickListener {
            tilDeadlineAt.editText?.setText(null)
            tilDeadlineAt.endIconDrawable = null
            fragment.viewModel.setDeadLineAt(null)
        }
    }
}
