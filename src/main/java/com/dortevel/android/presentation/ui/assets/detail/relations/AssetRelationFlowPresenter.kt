/*
 * Injectable presenter for AssetRelationFlowView that takes no dependencies and adds nothing to
 * BasePresenter.
 */
package com.dortevel.android.presentation.ui.assets.detail.relations

import com.dortevel.android.presentation.presenter.base.BasePresenter
import javax.inject.Inject

class AssetRelationFlowPresenter @Inject constructor(
) : BasePresenter<AssetRelationFlowView>()
