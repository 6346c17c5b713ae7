/*
 * Provides the shared screen setup for category-selection activities: setupView inflates the
 * category list layout, installs its toolbar as the action bar with a back arrow and the
 * categories title, and makes the error view background transparent. Progress calls go to the base
 * activity's progress dialog, and the subtitle is written straight onto the bound toolbar. The
 * data and empty-view callbacks do nothing here, so subclasses override only what they show.
 */
package com.dortevel.android.presentation.ui.common

import android.os.Bundle

import com.dortevel.android.R
import com.dortevel.android.data.database.common.CategoryRealm
import com.dortevel.android.data.database.common.ParentCategoryRealm
import com.dortevel.android.databinding.ActivityCategoryListBinding
import com.dortevel.android.presentation.adapter.category.CategoryExpandableAdapter
import com.dortevel.android.presentation.interfaces.OnCategorySelectionListener
import com.dortevel.android.presentation.ui.base.BaseActivityView
import com.dortevel.android.presentation.view.common.CategoryListSelectionView

abstract class BaseCategorySelectionActivity : BaseActivityView(), OnCategorySelectionListener,
        CategoryListSelectionView {

    /**
     * Not assigned in this class; a subclass must set it before it is read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: CategoryExpandableAdapter

    protected lateinit var binding: ActivityCategoryListBinding

    override fun setupView(savedInstanceState: Bundle?) {
        binding = ActivityCategoryListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbarContainer.toolbar.title = getString(R.string.label_categories)

        setSupportActionBar(binding.toolbarContainer.toolbar)
        supportActionBar?.apply {
            setHomeAsUpIndicator(R.drawable.ic_back_home)
            setDisplayShowTitleEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }

        binding.errorContainer.errorView.setBackgroundResource(android.R.color.transparent)
    }

    override fun hideProgress() = hideProgressDialog()

    override fun onSuccessLoadData(
            parentCategories: List<ParentCategoryRealm>,
            childrenCategories: List<CategoryRealm>,
            selectedCategoriesIds: List<Int>
    ) = Unit

    override fun showProgress() = showProgressDialog()

    override fun changeVisibilityEmptyView(visible: Boolean) = Unit

    override fun setupToolbarSubtitle(subtitle: String) {
        binding.toolbarContainer.toolbar.subtitle = subtitle
    }
}
