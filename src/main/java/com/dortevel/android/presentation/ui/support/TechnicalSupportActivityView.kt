/*
 * Adds no members; every method it carries is inherited from BaseView.
 */
package com.dortevel.android.presentation.ui.support

import com.dortevel.android.presentation.view.base.BaseView

interface TechnicalSupportActivityView : BaseView
