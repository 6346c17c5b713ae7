/*
 * Defines the chooser view contract, adding nothing beyond the calls BaseView declares.
 */
package com.dortevel.android.presentation.ui.orders.create.chooser

import com.dortevel.android.presentation.view.base.BaseView

interface OrderCreateChooserView : BaseView
