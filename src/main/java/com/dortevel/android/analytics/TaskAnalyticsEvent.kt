/*
 * Describes task, subtask, template, comment and assignment actions as analytics events. Each
 * nested class fixes an event name from the private constants and turns its constructor arguments
 * into a parameter map with string keys. The enums translate domain choices into the strings
 * stored as map values, and TaskAdditionalFields builds single-entry maps that callers merge and
 * pass in as taskAdditionalFields. Most subclasses build their map once in a property initializer.
 * AddTask, AddSubTask and AddTaskComment instead keep their arguments and build a fresh map on
 * every read of parameters.
 */
package com.dortevel.android.analytics

import com.dortevel.utils.ifNotEmpty

/**
 * Each subclass passes its own EVENT_NAME_* constant here, so eventName is fixed per class and
 * never varies with the arguments; only parameters carries per-instance data.
 */
sealed class TaskAnalyticsEvent(override val eventName: String) : AnalyticsEvent {

    /**
     * Reports creating a task; the optional arguments add keys only when set, so
     * AddTask(TaskType.CALL) yields just {"task_type": "call"}.
     */
    class AddTask(
        private val taskType: TaskType,
        private val templateType: TaskTemplateType? = null,
        private val copyTask: Boolean = false,
        private val taskAdditionalFields: Map<String, String> = emptyMap()
    ) : TaskAnalyticsEvent(EVENT_NAME_ADD_TASK) {

        /**
         * Rebuilt on each access, and the order of steps decides which value wins on a shared key:
         * plus lets taskAdditionalFields replace task_type, and the later puts let copy_task and
         * template_type replace any extra field with the same key. Example:
         * AddTask(TaskType.LETTER, TaskTemplateType.RECURRING_TEMPLATE, copyTask = true) gives
         * task_type "letter", copy_task set to AnalyticEventValue.TRUE.eventValue and
         * template_type "recurring_template". toMutableMap makes a new mutable map so the apply
         * block can add to it.
         */
        override val parameters: Map<String, Any>
            get() = mapOf<String, Any>(KEY_TASK_TYPE to taskType.eventName)
                .plus(taskAdditionalFields)
                .toMutableMap()
                .apply {
                    // When copyTask is false the key is left out entirely rather than written with
                    // a false value.
                    if (copyTask) put(KEY_COPY_TASK, AnalyticEventValue.TRUE.eventValue)
                    templateType?.let { put(KEY_TEMPLATE_TYPE, it.eventName) }
                }
    }

    class EditTask(
        taskType: TaskType,
        taskStatus: TaskStatus,
        taskAdditionalFields: Map<String, String> = emptyMap()
    ) : TaskAnalyticsEvent(EVENT_NAME_EDIT_TASK) {

        /**
         * Built once at construction; the extra fields are merged after task_type and task_status,
         * so an extra entry using either key replaces it.
         */
        override val parameters: Map<String, Any> = mapOf<String, Any>(
            KEY_TASK_TYPE to taskType.eventName, KEY_TASK_STATUS to taskStatus.eventName
        ).plus(taskAdditionalFields)
    }

    /**
     * Unlike DeleteSubTask, no user role is reported when a top-level task is deleted.
     */
    class DeleteTask(
        taskType: TaskType,
        taskStatus: TaskStatus
    ) : TaskAnalyticsEvent(EVENT_NAME_DELETE_TASK) {

        override val parameters: Map<String, Any> = mapOf(
            KEY_TASK_TYPE to taskType.eventName, KEY_TASK_STATUS to taskStatus.eventName
        )
    }

    /**
     * Same shape as AddTask plus the user role, but a copy is recorded under copy_subtask rather
     * than copy_task.
     */
    class AddSubTask(
        private val taskType: TaskType,
        private val taskUserRole: TaskUserRole,
        private val templateType: TaskTemplateType? = null,
        private val copyTask: Boolean = false,
        private val taskAdditionalFields: Map<String, String> = emptyMap()
    ) : TaskAnalyticsEvent(EVENT_NAME_ADD_SUBTASK) {

        /**
         * Rebuilt on each read with the same override order as AddTask: extra fields can replace
         * task_type or task_user_role, and the copy and template entries written afterwards
         * replace matching extra keys.
         */
        override val parameters: Map<String, Any>
            get() = mapOf<String, Any>(
                KEY_TASK_TYPE to taskType.eventName,
                KEY_TASK_USER_ROLE to taskUserRole.eventName
            )
                .plus(taskAdditionalFields)
                .toMutableMap()
                .apply {
                    if (copyTask) put(KEY_COPY_SUBTASK, AnalyticEventValue.TRUE.eventValue)
                    templateType?.let { put(KEY_TEMPLATE_TYPE, it.eventName) }
                }
    }

    /**
     * Unlike EditTask, taskAdditionalFields has no default here, so every caller must pass a map,
     * even an empty one.
     */
    class EditSubTask(
        taskType: TaskType,
        taskStatus: TaskStatus,
        taskAdditionalFields: Map<String, String>
    ) : TaskAnalyticsEvent(EVENT_NAME_EDIT_SUBTASK) {

        override val parameters: Map<String, Any> = mapOf<String, Any>(
            KEY_TASK_TYPE to taskType.eventName, KEY_TASK_STATUS to taskStatus.eventName
        ).plus(taskAdditionalFields)
    }

    class DeleteSubTask(
        taskType: TaskType,
        taskStatus: TaskStatus,
        taskUserRole: TaskUserRole
    ) : TaskAnalyticsEvent(EVENT_NAME_DELETE_SUBTASK) {

        override val parameters: Map<String, Any> = mapOf(
            KEY_TASK_TYPE to taskType.eventName,
            KEY_TASK_STATUS to taskStatus.eventName,
            KEY_TASK_USER_ROLE to taskUserRole.eventName
        )
    }

    /**
     * Template events carry only template_type; EditTaskTemplate additionally merges extra fields
     * after it, so an extra template_type entry would replace it.
     */
    class AddTaskTemplate(
        templateType: TaskTemplateType
    ) : TaskAnalyticsEvent(EVENT_NAME_ADD_TASK_TEMPLATE) {

        override val parameters: Map<String, Any> =
            mapOf(KEY_TEMPLATE_TYPE to templateType.eventName)
    }

    class EditTaskTemplate(
        templateType: TaskTemplateType,
        taskAdditionalFields: Map<String, String> = emptyMap()
    ) : TaskAnalyticsEvent(EVENT_NAME_EDIT_TASK_TEMPLATE) {

        override val parameters: Map<String, Any> =
            mapOf(KEY_TEMPLATE_TYPE to templateType.eventName).plus(taskAdditionalFields)
    }

    class DeleteTaskTemplate(
        templateType: TaskTemplateType
    ) : TaskAnalyticsEvent(EVENT_NAME_DELETE_TASK_TEMPLATE) {

        override val parameters: Map<String, Any> =
            mapOf(KEY_TEMPLATE_TYPE to templateType.eventName)
    }

    /**
     * Reports a new comment on a task, with the comment's traits given as a list of
     * TaskCommentParameters.
     */
    class AddTaskComment(
        private val taskType: TaskType,
        private val taskStatus: TaskStatus,
        private val taskCommentParameters: List<TaskCommentParameters>,
        private val taskUserRole: TaskUserRole
    ) : TaskAnalyticsEvent(EVENT_NAME_ADD_TASK_COMMENT) {

        /**
         * Starts from a mutable map because the comment parameters are added as one List value,
         * which is also why parameters is typed Map<String, Any> rather than Map<String, String>.
         */
        override val parameters: Map<String, Any>
            get() = mutableMapOf<String, Any>(
                KEY_TASK_TYPE to taskType.eventName,
                KEY_TASK_STATUS to taskStatus.eventName,
                KEY_TASK_USER_ROLE to taskUserRole.eventName
            ).apply {
                // The mapped list keeps input order and duplicates, so [PRIVATE_COMMENT, ADD_FILE]
                // becomes ["private_comment", "add_file"], and the ifNotEmpty block stores it
                // whole under task_comment_parameters.
                taskCommentParameters.map { it.eventName }.ifNotEmpty {
                    put(KEY_TASK_COMMENT_PARAMETERS, it)
                }
            }
    }

    /**
     * FinishTask and FinishSubTask build identical maps; only the event name tells them apart.
     */
    class FinishTask(
        taskType: TaskType,
        taskStatus: TaskStatus
    ) : TaskAnalyticsEvent(EVENT_NAME_FINISH_TASK) {

        override val parameters: Map<String, Any> = mapOf(
            KEY_TASK_TYPE to taskType.eventName, KEY_TASK_STATUS to taskStatus.eventName
        )
    }

    class FinishSubTask(
        taskType: TaskType,
        taskStatus: TaskStatus
    ) : TaskAnalyticsEvent(EVENT_NAME_FINISH_SUBTASK) {

        override val parameters: Map<String, Any> = mapOf(
            KEY_TASK_TYPE to taskType.eventName, KEY_TASK_STATUS to taskStatus.eventName
        )
    }

    /**
     * RejectTask, ReturnTask, SuspendTask and the assignment events below, other than
     * AssignTaskAuthor, share this three-key shape: task_type, task_status and task_user_role.
     */
    class RejectTask(
        taskType: TaskType,
        taskStatus: TaskStatus,
        taskUserRole: TaskUserRole
    ) : TaskAnalyticsEvent(EVENT_NAME_REJECT_TASK) {

        override val parameters: Map<String, Any> = mapOf(
            KEY_TASK_TYPE to taskType.eventName,
            KEY_TASK_STATUS to taskStatus.eventName,
            KEY_TASK_USER_ROLE to taskUserRole.eventName
        )
    }

    class ReturnTask(
        taskType: TaskType,
        taskStatus: TaskStatus,
        taskUserRole: TaskUserRole
    ) : TaskAnalyticsEvent(EVENT_NAME_RETURN_TASK) {

        override val parameters: Map<String, Any> = mapOf(
            KEY_TASK_TYPE to taskType.eventName,
            KEY_TASK_STATUS to taskStatus.eventName,
            KEY_TASK_USER_ROLE to taskUserRole.eventName
        )
    }

    class SuspendTask(
        taskType: TaskType,
        taskStatus: TaskStatus,
        taskUserRole: TaskUserRole
    ) : TaskAnalyticsEvent(EVENT_NAME_SUSPEND_TASK) {

        override val parameters: Map<String, Any> = mapOf(
            KEY_TASK_TYPE to taskType.eventName,
            KEY_TASK_STATUS to taskStatus.eventName,
            KEY_TASK_USER_ROLE to taskUserRole.eventName
        )
    }

    /**
     * The author is the one assigning here, so no user role is reported.
     */
    class AssignTaskAuthor(
        taskType: TaskType,
        taskStatus: TaskStatus
    ) : TaskAnalyticsEvent(EVENT_NAME_ASSIGN_TASK_AUTHOR) {

        override val parameters: Map<String, Any> = mapOf(
            KEY_TASK_TYPE to taskType.eventName, KEY_TASK_STATUS to taskStatus.eventName
        )
    }

    class AssignTaskResponsible(
        taskType: TaskType,
        taskStatus: TaskStatus,
        taskUserRole: TaskUserRole
    ) : TaskAnalyticsEvent(EVENT_NAME_ASSIGN_TASK_RESPONSIBLE) {

        override val parameters: Map<String, Any> = mapOf(
            KEY_TASK_TYPE to taskType.eventName,
            KEY_TASK_STATUS to taskStatus.eventName,
            KEY_TASK_USER_ROLE to taskUserRole.eventName
        )
    }

    class AssignTaskController(
        taskType: TaskType,
        taskStatus: TaskStatus,
        taskUserRole: TaskUserRole
    ) : TaskAnalyticsEvent(EVENT_NAME_ASSIGN_TASK_CONTROLLER) {

        override val parameters: Map<String, Any> = mapOf(
            KEY_TASK_TYPE to taskType.eventName,
            KEY_TASK_STATUS to taskStatus.eventName,
            KEY_TASK_USER_ROLE to taskUserRole.eventName
        )
    }

    class AssignTaskApproved(
        taskType: TaskType,
        taskStatus: TaskStatus,
        taskUserRole: TaskUserRole
    ) : TaskAnalyticsEvent(EVENT_NAME_ASSIGN_TASK_APPROVED) {

        override val parameters: Map<String, Any> = mapOf(
            KEY_TASK_TYPE to taskType.eventName,
            KEY_TASK_STATUS to taskStatus.eventName,
            KEY_TASK_USER_ROLE to taskUserRole.eventName
        )
    }

    /**
     * Despite the name, this carries the same task type, status and role keys and no tag data.
     */
    class DeleteTag(
        taskType: TaskType,
        taskStatus: TaskStatus,
        taskUserRole: TaskUserRole
    ) : TaskAnalyticsEvent(EVENT_NAME_DELETE_TAG) {

        override val parameters: Map<String, Any> = mapOf(
            KEY_TASK_TYPE to taskType.eventName,
            KEY_TASK_STATUS to taskStatus.eventName,
            KEY_TASK_USER_ROLE to taskUserRole.eventName
        )
    }

    /**
     * Keys for the taskAdditionalFields maps; each eventName here becomes a map key, not a value.
     */
    enum class TaskAdditionalFields(val eventName: String) {
        RESPONSIBLE("task_responsible"),
        CONTROLLER("task_controller"),
        APPROVING_PERSON("approving_person"),
        CO_EXECUTOR("co_executor"),
        ADDRESS("task_address"),
        TAG("task_tag"),
        DATE_START("task_date_start"),
        PLAN_LABOR("plan_labor_costs"),
        FACT_LABOR("fact_labor_costs"),
        TASK_RESULT("task_result"),
        LINK_WITH_CONTACT("link_with_contact"),
        LINK_WITH_ORDER("link_with_order"),
        LINK_WITH_PROJECT("link_with_project"),
        FILE("task_file"),
        FAVORITE("favorite_task");

        /**
         * Returns a one-entry map; callers combine several with plus, where a later map replaces
         * an earlier one on the same key, so RESPONSIBLE.setEventValue("x") +
         * TAG.setEventValue("y") gives two entries, but two RESPONSIBLE maps leave only the last
         * value.
         */
        fun setEventValue(value: String) = mapOf(eventName to value)

        /**
         * Same as the String overload but stores the eventValue string of the given
         * AnalyticEventValue.
         */
        fun setEventValue(value: AnalyticEventValue) = mapOf(eventName to value.eventValue)
    }

    /**
     * The eventName strings are what appear in the parameter maps, and some differ from the
     * constant name (INTRODUCTION is "acquaintance", MEET is "meeting"), so recorded data must be
     * read by the string.
     */
    enum class TaskType(val eventName: String) {
        SIMPLE_TASK("simple_task"),
        AGREEMENT("agreement"),
        INTRODUCTION("acquaintance"),
        MEET("meeting"),
        CALL("call"),
        LETTER("letter")
    }

    /**
     * IN_PROGRESS is recorded as "progress"; changing any string here changes the values of every
     * event that carries task_status.
     */
    enum class TaskStatus(val eventName: String) {
        BACKLOG("backlog"),
        PENDING("pending"),
        TODO("todo"),
        IN_PROGRESS("progress"),
        REVIEW("review"),
        COMPLETED("completed"),
        REJECTED("rejected"),
        CANCELLED("cancelled")
    }

    enum class TaskTemplateType(val eventName: String) {
        SINGLE_TEMPLATE("simple_template"),
        RECURRING_TEMPLATE("recurring_template")
    }

    enum class TaskCommentParameters(val eventName: String) {
        PRIVATE_COMMENT("private_comment"),
        TAG_COLLEAGUE("tag_colleague"),
        ADD_FILE("add_file")
    }

    /**
     * These strings go under task_user_role as values; RESPONSIBLE and CONTROLLER share their
     * strings with TaskAdditionalFields keys, and the two co-executor strings contain hyphens
     * unlike every other entry.
     */
    enum class TaskUserRole(val eventName: String) {
        AUTHOR("task_author"),
        RESPONSIBLE("task_responsible"),
        CONTROLLER("task_controller"),
        CO_EXECUTOR("task_co-executor_direct"),
        CO_EXECUTOR_NOT_DIRECT("task_co-executor_not_direct"),
        APPROVING_PERSON("task_approving_person")
    }

    /**
     * Private, so these keys and names can be referred to only inside TaskAnalyticsEvent and its
     * nested classes; outside code reaches them only through the subclasses and enums.
     */
    private companion object {
        const val KEY_TASK_TYPE = "task_type"
        const val KEY_TEMPLATE_TYPE = "template_type"
        const val KEY_TASK_STATUS = "task_status"
        const val KEY_COPY_TASK = "copy_task"
        const val KEY_COPY_SUBTASK = "copy_subtask"
        const val KEY_TASK_USER_ROLE = "task_user_role"
        const val KEY_TASK_COMMENT_PARAMETERS = "task_comment_parameters"

        /**
         * Each event name is used by exactly one subclass above, twenty in all; reusing one would
         * make two events indistinguishable by name.
         */
        const val EVENT_NAME_ADD_TASK = "add_task"
        const val EVENT_NAME_EDIT_TASK = "edit_task"
        const val EVENT_NAME_DELETE_TASK = "delete_task"
        const val EVENT_NAME_ADD_TASK_TEMPLATE = "add_task_template"
        const val EVENT_NAME_EDIT_TASK_TEMPLATE = "edit_task_template"
        const val EVENT_NAME_DELETE_TASK_TEMPLATE = "delete_task_template"
        const val EVENT_NAME_FINISH_TASK = "finish_task"
        const val EVENT_NAME_ADD_SUBTASK = "add_subtask"
        const val EVENT_NAME_EDIT_SUBTASK = "edit_subtask"
        const val EVENT_NAME_DELETE_SUBTASK = "delete_subtask"
        const val EVENT_NAME_FINISH_SUBTASK = "finish_subtask"
        const val EVENT_NAME_ADD_TASK_COMMENT = "add_task_comment"
        const val EVENT_NAME_REJECT_TASK = "reject_task"
        const val EVENT_NAME_RETURN_TASK = "return_task"
        const val EVENT_NAME_SUSPEND_TASK = "suspend_task"
        const val EVENT_NAME_ASSIGN_TASK_AUTHOR = "assign_task_author"
        const val EVENT_NAME_ASSIGN_TASK_RESPONSIBLE = "assign_task_responsible"
        const val EVENT_NAME_ASSIGN_TASK_CONTROLLER = "assign_task_controller"
        const val EVENT_NAME_ASSIGN_TASK_APPROVED = "assign_task_approved"
        const val EVENT_NAME_DELETE_TAG = "delete_tag"
    }
}
