package com.dortevel.android.presentation.ui.orders.filter

/**
 * The filter screen's name for its presenter's state: the screen observes the display values of
 * OrderFilterState through it.
 */
typealias OrderFilterScreenState = OrderFilterState
