/*
 * Holds a given view for RecyclerView, adding no fields or behavior.
 */
package com.dortevel.android.presentation.ui.eventscalendar

import android.view.View

import androidx.recyclerview.widget.RecyclerView

internal class DateAdapterExtraSpaceViewHolder(view: View): RecyclerView.ViewHolder(view)
