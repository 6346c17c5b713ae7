/*
 * Maps a template's ContentEntity to its text as a reusable function object.
 */
package com.dortevel.android.domain.models.tasks

import com.dortevel.android.data.database.common.ContentEntity

internal object TemplateContentTextSelector : (ContentEntity) -> CharSequence {
    override fun invoke(content: ContentEntity): CharSequence {
        return content.text
    }
}
