/*
 * Shows a two-level category picker backed by a local Realm cache. On first attach or on an error
 * retry, loadCategories fetches categories from the REST API off the main thread. It stores
 * level-1 entries as parent categories and all others as child categories, then passes both cached
 * lists and the selected ids to the view. Debounced searches read only the cache: child categories
 * are matched by name, and their parents are loaded by id so each match can appear under its
 * parent. CategoriesProvider lookups of a parent's children also read the cache.
 */
package com.dortevel.android.presentation.presenter.common

import com.dortevel.android.data.database.common.CategoryRealm
import com.dortevel.android.data.database.common.ParentCategoryRealm
import com.dortevel.android.data.datasource.database.getAllCategories
import com.dortevel.android.data.datasource.database.getAllParentCategories
import com.dortevel.android.data.datasource.database.getCategoriesByName
import com.dortevel.android.data.datasource.database.getCategoriesByParentId
import com.dortevel.android.data.datasource.database.getParentCategoriesByIds
import com.dortevel.android.data.datasource.database.saveCategory
import com.dortevel.android.data.datasource.database.saveParentCategory
import com.dortevel.android.presentation.interfaces.CategoriesProvider
import com.dortevel.android.presentation.presenter.base.BaseSimpleSearchPresenter
import com.dortevel.android.presentation.utils.copyFromRealm
import com.dortevel.android.presentation.view.common.CategoryListSelectionView
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moxy.presenterScope

class CategoryExpandablePresenter @Inject constructor(
) : BaseSimpleSearchPresenter<CategoryListSelectionView>(), CategoriesProvider {

    var selectedCategoriesIds: List<Int> = listOf()
    var isRefresh = false

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadCategories()
    }

    override fun onErrorRepeatClick() {
        super.onErrorRepeatClick()

        loadCategories()
    }

    override fun tryToSearchByQuery(query: String) {
        val categoryIds: MutableList<Int> = mutableListOf()
        val categories = realm.getCategoriesByName(query).copyFromRealm()
            .also { it.forEach { categoryRealm -> categoryIds.add(categoryRealm.parentId) } }

        val parentCategories = realm.getParentCategoriesByIds(categoryIds)
            .copyFromRealm()

        viewState.onSuccessLoadData(parentCategories, categories, selectedCategoriesIds)
        viewState.changeVisibilityEmptyView(categories.isEmpty())
    }

    private fun loadCategories(query: String? = null) {
        viewState.showProgress()
        // When set, both category tables are deleted before the request starts, so a failed
        // request leaves the cache empty.
        if (isRefresh) {
            executeRealmTransaction {
                getAllParentCategories().deleteAllFromRealm()
                getAllCategories().deleteAllFromRealm()
            }
        }
        presenterScope.launch {
            try {
                val responseDto = withContext(Dispatchers.IO) {
                    restApi.categoryService.loadCategories(search = query)
                }
                responseDto.results.forEach {
                    when {
                        // Anything not at level 1, including a missing level, is saved as a child
                        // category: level 2 goes to saveCategory and level 1 to
                        // saveParentCategory.
                        it.level == null || it.level != 1 -> realm.saveCategory(
                            CategoryRealm.fromDto(it)
                        )
                        else -> realm.saveParentCategory(ParentCategoryRealm.fromDto(it))
                    }
                }

                viewState.hideProgress()
                // The empty view follows the size of this response, not what the cache holds after
                // saving.
                viewState.changeVisibilityEmptyView(responseDto.results.isEmpty())
                viewState.onSuccessLoadData(
                    realm.getAllParentCategories(),
                    realm.getAllCategories(),
                    selectedCategoriesIds
                )
            } catch (exception: Exception) {
                handleError(exception)
            }
        }
    }

    override fun getCategoriesByParentCategoryId(parentId: Int): List<CategoryRealm> {
        return realm.getCategoriesByParentId(parentId).copyFromRealm()
    }
}
