/*
 * Orders the project detail pages by a zero-based position and maps each page to its title
 * resource.
 */
package com.dortevel.android.domain.enums.tasks

import androidx.annotation.StringRes
import com.dortevel.android.R

enum class ProjectDetailPage(val position: Int) {
    TASK(0),
    BACKLOG(1),
    SPRINT(2);

    @get:StringRes
    val pageTitle: Int get() = when (this) {
        TASK -> R.string.label_tasks
        BACKLOG -> R.string.label_backlog
        SPRINT -> R.string.label_sprints
    }

    companion object {
        /**
         * Throws NoSuchElementException when no page has this position, which includes null.
         */
        fun fromPosition(position: Int?) = values().first { it.position == position }
    }
}
