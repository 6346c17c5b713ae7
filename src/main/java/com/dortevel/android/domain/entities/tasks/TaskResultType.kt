/*
 * Lists the four possible kinds of task result. Each carries string resources for its title, help
 * text and action label, plus the key used on the server. fromString maps a server key back to its
 * type, giving null when nothing matches.
 */
package com.dortevel.android.domain.entities.tasks

import androidx.annotation.StringRes
import com.dortevel.android.R
import com.dortevel.components.contracts.Resourceable

/***
 * Возможные типы результата выполнения задачи
 */
enum class TaskResultType constructor(@StringRes override val titleResId: Int,
                                      @StringRes val helpTextResId: Int,
                                      @StringRes val actionTextResId: Int,
                                      val serverKey: String
) : Resourceable {
    DOCUMENT(
            titleResId = R.string.task_result_document,
            helpTextResId = R.string.task_result_document_information,
            actionTextResId = R.string.task_result_document_action,
            serverKey = "document"
    ),
    COMMENT(
            titleResId = R.string.task_result_comment,
            helpTextResId = R.string.task_result_comment_information,
            actionTextResId = R.string.task_result_comment_action,
            serverKey = "comment"
    ),
    MEDIA(
            titleResId = R.string.task_result_media,
            helpTextResId = R.string.task_result_media_information,
            actionTextResId = R.string.task_result_media_action,
            serverKey = "media"
    ),
    LINK(
            titleResId = R.string.task_result_link,
            helpTextResId = R.string.task_result_link_information,
            actionTextResId = R.string.task_result_link_action,
            serverKey = "link"
    );

    companion object {
        /**
         * Matching is an exact, case-sensitive comparison against serverKey. For example, "media"
         * returns MEDIA, while "Media", an unknown key or null returns null. Unlike
         * TaskKind.findByServerKey, which falls back to TASK, callers here must handle the null.
         */
        fun fromString(string: String?): TaskResultType? {
            TaskResultType.values().forEach {
                if (string == it.serverKey) {
                    return it
                }
            }

            return null
        }
    }
}
