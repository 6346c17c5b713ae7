/*
 * Hosts a pager of calendar pages together with a spinner that switches the view type, arrow
 * buttons that turn the page, and a title showing the month and year of a day. Day taps, arrow
 * clicks and spinner picks all go to the one CalendarPagerAdapter, which calls back with a day
 * whenever the title should change. The title is also filled once from the adapter's selected date
 * during construction.
 */
package com.dortevel.components.widget.calendar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import com.dortevel.components.databinding.LayoutCalendarViewBinding
import com.dortevel.components.ext.android.inflater
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The calendar pager with its controls: the month, week or day view picked in the spinner, arrows
 * to the previous and next page, and the shown page's month as the title.
 */
class CalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = LayoutCalendarViewBinding.inflate(context.inflater, this)

    private val adapter = CalendarPagerAdapter { day -> showMonth(day) }

    init {
        orientation = VERTICAL
        binding.calendarPager.adapter = adapter
        binding.calendarPager.onDaySelectionListener = OnDaySelectionListener { adapter.onDaySelected(it) }
        binding.ivPreviousPage.setOnClickListener { adapter.onPreviousPageSelected() }
        binding.ivNextPage.setOnClickListener { adapter.onNextPageSelected() }

        // The spinner rows are built from this array in the same order, so a row position indexes
        // straight back into it.
        val types = CalendarViewType.values()
        binding.spinnerCalendarType.adapter = ArrayAdapter(
            context,
            android.R.layout.simple_spinner_dropdown_item,
            types.map { it.toString(context) }
        )
        binding.spinnerCalendarType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                adapter.onCalendarTypeSelected(types[position])
            }

            override fun onNothingSelected(parent: AdapterView<*>?) = Unit
        }
        showMonth(adapter.selectedDate)
    }

    private fun showMonth(day: Calendar) {
        // LLLL is the standalone full month name, followed by the four-digit year, formatted in
        // the device's current default locale.
        binding.tvCurrentPage.text = SimpleDateFormat("LLLL yyyy", Locale.getDefault()).format(day.time)
    }
}
