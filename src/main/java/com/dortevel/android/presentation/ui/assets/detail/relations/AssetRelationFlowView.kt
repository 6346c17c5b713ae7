/*
 * Declares the relation flow view contract, with every method inherited from BaseView.
 */
package com.dortevel.android.presentation.ui.assets.detail.relations

import com.dortevel.android.presentation.view.base.BaseView

interface AssetRelationFlowView : BaseView
