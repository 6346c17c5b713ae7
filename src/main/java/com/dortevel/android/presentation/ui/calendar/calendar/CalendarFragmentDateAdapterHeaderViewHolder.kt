/*
 * Wraps one row view for the date adapter, with no binding logic.
 */
package com.dortevel.android.presentation.ui.calendar.calendar

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class CalendarFragmentDateAdapterHeaderViewHolder(view: View) : RecyclerView.ViewHolder(view)
