/*
 * Converts a stored CategoryRealm into a domain Category by copying id, title, level, icon, slug
 * and parentId in that order, with no defaults or conversions.
 */
package com.dortevel.android.data.mapper.category

import com.dortevel.android.core.Mapper
import com.dortevel.android.data.database.common.CategoryRealm
import com.dortevel.android.domain.entities.category.Category

object CategoryDBMapper : Mapper<Category, CategoryRealm>() {

    override fun fromDto(dto: CategoryRealm): Category =
        Category(dto.id, dto.title, dto.level, dto.icon, dto.slug, dto.parentId)
}
