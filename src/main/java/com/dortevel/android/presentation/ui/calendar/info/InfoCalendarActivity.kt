/*
 * Shows the calendar legend. onCreate inflates the binding, lets the toolbar's navigation button
 * close the screen, and paints the order and task rows with the colours of the matching
 * CalendarInfoItems values. The same enum also types WeekViewEvent.
 */
package com.dortevel.android.presentation.ui.calendar.info

import android.os.Bundle
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.dortevel.android.R
import com.dortevel.components.databinding.ActivityInfoCalendarBinding

/**
 * Legend of the calendar: which colour marks which kind of record.
 */
class InfoCalendarActivity : AppCompatActivity() {

    private lateinit var binding: ActivityInfoCalendarBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInfoCalendarBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbarCalendarInfo.setNavigationOnClickListener { finish() }
        binding.includeOrder.root.setBackgroundColor(ContextCompat.getColor(this, CalendarInfoItems.Order.colorRes))
        binding.includeTask.root.setBackgroundColor(ContextCompat.getColor(this, CalendarInfoItems.Task.colorRes))
    }

    /**
     * colorRes is a resource id, not a colour, so it is resolved through ContextCompat.getColor
     * before use.
     */
    enum class CalendarInfoItems(@ColorRes val colorRes: Int) {
        Order(R.color.color_order_calendar),
        Task(R.color.color_task_calendar)
    }
}
