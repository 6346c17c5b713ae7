/*
 * Shows a dropdown of four calendar view choices and reports the picked one to the caller. The
 * layout is inflated first, then every row is filled from its enum entry's ids, icon and title,
 * then the popup is shown below the anchor. Click listeners are attached last.
 */
package com.dortevel.android.presentation.ui.calendar.calendar.popup

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.dortevel.android.R

class SelectCalendarTypePopupWindow {
    fun showDropdown(
        inflater: LayoutInflater,
        anchor: View,
        onClickItemType: (type: CalendarType) -> Unit
    ) {
        val root = inflater.inflate(R.layout.calendar_type_selector, null)
        // Each entry's rootItemId must name a view in the inflated layout, or the lookup in
        // initItemData returns nothing to fill.
        CalendarType.values().forEach { initItemData(it, root) }
        // The final true makes the popup focusable.
        val popupWindow = PopupWindow(root, WRAP_CONTENT, WRAP_CONTENT, true)
        popupWindow.showAsDropDown(anchor)

        val itemSchedule = root.findViewById<View>(R.id.includeSchedule)
        val itemDay = root.findViewById<View>(R.id.includeDay)
        val itemWeek = root.findViewById<View>(R.id.includeWeek)
        val itemMonth = root.findViewById<View>(R.id.includeMonth)

        // Every row reports its type before dismissing, so the callback runs while the popup is
        // still showing.
        itemSchedule.setOnClickListener {
            onClickItemType(CalendarType.Schedule)
            popupWindow.dismiss()
        }
        itemDay.setOnClickListener {
            onClickItemType(CalendarType.Day)
            popupWindow.dismiss()
        }
        itemWeek.setOnClickListener {
            onClickItemType(CalendarType.Week)
            popupWindow.dismiss()
        }
        itemMonth.setOnClickListener {
            onClickItemType(CalendarType.Month)
            popupWindow.dismiss()
        }
    }

    private fun initItemData(type: CalendarType, rootView: View) {
        // The icon and title ids are searched only inside this row, so every included row can
        // reuse the same child ids.
        val vgItem = rootView.findViewById<View>(type.rootItemId)
        vgItem.findViewById<ImageView>(R.id.ivIconType).setImageResource(type.iconResId)
        vgItem.findViewById<TextView>(R.id.tvTitleType).text =
            rootView.context.getString(type.titleResId)
    }

    /**
     * Each entry ties a row view id to the icon and string resources shown in it.
     */
    enum class CalendarType(
        val rootItemId: Int,
        @DrawableRes val iconResId: Int,
        @StringRes val titleResId: Int
    ) {
        Schedule(R.id.includeSchedule, R.drawable.ic_calendar_view_agenda, R.string.lbl_schedule),
        Day(R.id.includeDay, R.drawable.ic_calendar_view_day, R.string.lbl_day),
        Week(R.id.includeWeek, R.drawable.ic_calendar_view_week, R.string.lbl_week),
        Month(R.id.includeMonth, R.drawable.ic_calendar_view_month, R.string.lbl_month)
    }
}
