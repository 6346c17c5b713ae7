/*
 * Defines the kinds of task a user can pick when creating one. Each kind carries its title,
 * description and group string resources, an icon, the key the server uses for it, and the ordered
 * list of TaskField values that kind offers. Incoming server keys are mapped back to a kind
 * through findByServerKey, and toString turns a kind into its localized title.
 */
package com.dortevel.android.domain.entities.tasks

import androidx.annotation.StringRes
import com.dortevel.android.R
import com.dortevel.android.domain.entities.tasks.TaskField.*
import com.dortevel.android.presentation.App
import com.dortevel.components.contracts.Resourceable

/***
 * Виды задач, которые пользователь может выбрать при создании
 */
enum class TaskKind(@StringRes override val titleResId: Int,
                    @StringRes val descriptionResId: Int,
                    @StringRes val groupResId: Int,
                    val icon: Int,
                    val serverKey: String,
                    val fields: List<TaskField>)
    : Resourceable {

    /**
     * Among the kinds, only TASK, CALL and LETTER list RESPONSIBLE, CONTROLLER and TASK_RESULT.
     */
    TASK(
            titleResId = R.string.kind_task,
            descriptionResId = R.string.task_kind_description,
            groupResId = R.string.task_kind_general,
            icon = R.drawable.ic_task,
            serverKey = "task",
            fields = listOf(
                    RESPONSIBLE,
                    DATE_START,
                    ADDRESS,
                    MEMBERS,
                    CONTROLLER,
                    ESTIMATION,
                    RELATION,
                    TASK_RESULT,
                    TAGS,
                    PROJECT)),

    /**
     * CALL and LETTER are the only kinds in the additional group; they list CALL_TO or SEND_TO
     * where TASK lists DATE_START and ADDRESS.
     */
    CALL(
            titleResId = R.string.kind_call,
            descriptionResId = R.string.call_kind_description,
            groupResId = R.string.task_kind_additional,
            icon = R.drawable.ic_call,
            serverKey = "call",
            fields = listOf(
                    RESPONSIBLE,
                    CALL_TO,
                    MEMBERS,
                    CONTROLLER,
                    ESTIMATION,
                    RELATION,
                    TASK_RESULT,
                    TAGS,
                    PROJECT)),

    LETTER(
            titleResId = R.string.kind_letter,
            descriptionResId = R.string.letter_kind_description,
            groupResId = R.string.task_kind_additional,
            icon = R.drawable.ic_email,
            serverKey = "letter",
            fields = listOf(
                    RESPONSIBLE,
                    SEND_TO,
                    MEMBERS,
                    CONTROLLER,
                    ESTIMATION,
                    RELATION,
                    TASK_RESULT,
                    TAGS,
                    PROJECT)),

    /**
     * MEETING is the only kind with START_AT, FINISH_AT, CALENDAR and CONTACTS. It uses
     * MEETING_MEMBERS and has no RESPONSIBLE.
     */
    MEETING(
            titleResId = R.string.kind_meet,
            descriptionResId = R.string.meeting_kind_description,
            groupResId = R.string.task_kind_general,
            icon = R.drawable.ic_meeting,
            serverKey = "meeting",
            fields = listOf(
                    START_AT,
                    FINISH_AT,
                    ADDRESS,
                    MEETING_MEMBERS,
                    MEMBERS,
                    ESTIMATION,
                    RELATION,
                    TAGS,
                    PROJECT,
                    CALENDAR,
                    CONTACTS)),

    AGREEMENT(
            titleResId = R.string.kind_agreement,
            descriptionResId = R.string.agreement_kind_description,
            groupResId = R.string.task_kind_general,
            icon = R.drawable.ic_agreement,
            serverKey = "agreement",
            fields = listOf(
                    DATE_START,
                    MEMBERS,
                    ESTIMATION,
                    RELATION,
                    TAGS,
                    PROJECT)),

    /**
     * ACQUAINTANCE is the only kind that lists ACQUAINTANCE_MEMBERS.
     */
    ACQUAINTANCE(
            titleResId = R.string.kind_acquaintance,
            descriptionResId = R.string.acquaintance_kind_description,
            groupResId = R.string.task_kind_general,
            icon = R.drawable.ic_introduce,
            serverKey = "acquaintance",
            fields = listOf(
                    ACQUAINTANCE_MEMBERS,
                    DATE_START,
                    MEMBERS,
                    ESTIMATION,
                    RELATION,
                    TAGS,
                    PROJECT));

    /**
     * Each is-flag is a plain identity comparison with one constant, so exactly one of the six
     * flags is true for any kind.
     */
    val isTask: Boolean
        get() = this == TASK

    val isCall: Boolean
        get() = this == CALL

    val isLetter: Boolean
        get() = this == LETTER

    val isMeeting: Boolean
        get() = this == MEETING

    val isAgreement: Boolean
        get() = this == AGREEMENT

    val isAcquaintance: Boolean
        get() = this == ACQUAINTANCE

    companion object {

        /**
         * Each kind's serverKey is split on commas, so one kind could answer to several keys. None
         * of the current keys contains a comma, so matching is exact and case-sensitive. An
         * unmatched key never yields null: "meeting" gives MEETING, while "memo" or "" falls
         * through to TASK, so callers cannot tell an unknown key from a real task.
         */
        fun findByServerKey(serverKey: String): TaskKind {
            TaskKind.values().forEach {
                if (it.serverKey.split(",").contains(serverKey))
                    return it
            }
            return TASK
        }
    }

    override fun toString(): String {
        // The title is resolved through the context held by App, so string templates and adapters
        // display the localized title rather than the constant name, and the result follows the
        // current locale.
        return App.appContext.getString(titleResId)
    }
}
