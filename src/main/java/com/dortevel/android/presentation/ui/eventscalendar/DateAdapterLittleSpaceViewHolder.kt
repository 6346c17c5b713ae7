/*
 * Wraps a given view as a RecyclerView holder with nothing added.
 */
package com.dortevel.android.presentation.ui.eventscalendar

import android.view.View

import androidx.recyclerview.widget.RecyclerView

internal class DateAdapterLittleSpaceViewHolder(view: View): RecyclerView.ViewHolder(view)
