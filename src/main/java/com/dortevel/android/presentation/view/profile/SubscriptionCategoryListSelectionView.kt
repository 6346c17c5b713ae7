/*
 * Category selection contract extended with a back navigation that Moxy delivers only once.
 */
package com.dortevel.android.presentation.view.profile

import com.dortevel.android.presentation.view.common.CategoryListSelectionView

import moxy.viewstate.strategy.alias.OneExecution

interface SubscriptionCategoryListSelectionView : CategoryListSelectionView {
    @OneExecution
    fun goBack()
}
