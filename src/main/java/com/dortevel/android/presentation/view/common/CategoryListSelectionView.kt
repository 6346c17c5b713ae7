/*
 * Declares the category-picking screen's view contract, adding two calls to the base search view,
 * each with a Moxy replay strategy.
 */
package com.dortevel.android.presentation.view.common

import com.dortevel.android.data.database.common.CategoryRealm
import com.dortevel.android.data.database.common.ParentCategoryRealm
import com.dortevel.android.presentation.view.base.BaseSimpleSearchView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface CategoryListSelectionView : BaseSimpleSearchView {

    /**
     * Only the newest load result is kept for views that attach later.
     */
    @AddToEndSingle
    fun onSuccessLoadData(
        parentCategories: List<ParentCategoryRealm>,
        childrenCategories: List<CategoryRealm>,
        selectedCategoriesIds: List<Int>
    )

    @OneExecution
    fun setupToolbarSubtitle(subtitle: String)
}
