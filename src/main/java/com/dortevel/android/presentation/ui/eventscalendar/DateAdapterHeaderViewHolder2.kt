/*
 * A plain RecyclerView view holder that wraps the given header view and adds no bindings or state.
 */
package com.dortevel.android.presentation.ui.eventscalendar

import android.view.View

import androidx.recyclerview.widget.RecyclerView

internal class DateAdapterHeaderViewHolder2(view: View): RecyclerView.ViewHolder(view)
