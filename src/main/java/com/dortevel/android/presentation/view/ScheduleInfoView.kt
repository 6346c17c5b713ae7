/*
 * Declares a schedule info view that adds no commands beyond BaseView's.
 */
package com.dortevel.android.presentation.view

import com.dortevel.android.presentation.view.base.BaseView

interface ScheduleInfoView : BaseView {
}
