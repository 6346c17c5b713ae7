/*
 * Maps a Content to its text as a reusable function object.
 */
package com.dortevel.android.domain.models.tasks

import com.dortevel.android.domain.entities.common.Content

internal object ContentTextSelector : (Content) -> CharSequence {
    override fun invoke(content: Content): CharSequence {
        return content.text
    }
}
