/*
 * Combines the filter view and the notification status view into one view type.
 */
package com.dortevel.android.presentation.view.filters

import com.dortevel.android.presentation.view.base.BaseNotificationsStatusView

interface BaseFilterNotificationsFragmentView : BaseFilterFragmentView, BaseNotificationsStatusView
