/*
 * Contract for looking up the list of categories whose parent has the given id.
 */
package com.dortevel.android.presentation.interfaces

import com.dortevel.android.data.database.common.CategoryRealm

interface CategoriesProvider {
    fun getCategoriesByParentCategoryId(parentId: Int): List<CategoryRealm>
}
