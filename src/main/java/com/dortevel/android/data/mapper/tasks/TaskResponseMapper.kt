/*
 * Converts a full task DTO from the network into the domain Task in a single pass. Nested people
 * go through EmployeeUserBeanMapper, the sprint and project go through their database entity
 * helpers, and the server keys for kind, status and letter kinds go through the enum lookups.
 * Nullable collections become empty lists and nullable flags become false, so a Task carries fewer
 * nulls than its DTO. Dates, ids and counters pass through unchanged.
 */
package com.dortevel.android.data.mapper.tasks

import com.dortevel.android.core.Mapper
import com.dortevel.android.data.database.tasks.project.ProjectShortEntity
import com.dortevel.android.data.database.tasks.sprints.SprintEntity
import com.dortevel.android.data.mapper.employee.EmployeeUserBeanMapper
import com.dortevel.android.data.network.io.dto.tasks.TaskDTO
import com.dortevel.android.domain.entities.common.Content
import com.dortevel.android.domain.entities.tasks.Tag
import com.dortevel.android.domain.entities.tasks.Task
import com.dortevel.android.domain.entities.tasks.TaskKind
import com.dortevel.android.domain.entities.tasks.TaskPermission
import com.dortevel.android.domain.entities.tasks.TaskResultType
import com.dortevel.android.domain.enums.tasks.LetterKind
import com.dortevel.android.domain.enums.tasks.TaskStatus
import com.dortevel.components.ext.orElse

/**
 * A stateless singleton that any caller can share. It overrides only fromDto, so converting a Task
 * back to a TaskDTO falls to the Mapper base.
 */
object TaskResponseMapper : Mapper<Task, TaskDTO>() {
    /**
     * The author is mapped with no null check. In contrast, responsible, trueResponsible,
     * controller and approvingManager stay null whenever the DTO lacks them.
     */
    override fun fromDto(dto: TaskDTO): Task {
        // Inside with(dto), unqualified names read the DTO's fields. Each tag gets taskId set to
        // the DTO's own id, so a task with id 42 and two tags yields two Tag values, both tied to
        // 42. The description keeps only the text of each item, and a null text becomes an empty
        // string.
        return with(dto) {
            // Each permission flag falls back to false through orElse when that flag is null or
            // the whole permissions block is null, so a missing block grants nothing. authorLike
            // and isScheduler default to false in the same way, while isFavorite and isApproving
            // are copied as received. The sprint is mapped with project?.id, so a sprint on a task
            // without a project gets a null project id. The DTO fields estimation, location and
            // locationExact are renamed estimate, address and addressExact.
            Task(
                id = id,
                title = title.orEmpty(),
                author = EmployeeUserBeanMapper.fromDto(author),
                responsible = responsible?.let { EmployeeUserBeanMapper.fromDto(it) },
                trueResponsible = trueResponsible?.let { EmployeeUserBeanMapper.fromDto(it) },
                controller = controller?.let { EmployeeUserBeanMapper.fromDto(it) },
                approvingManager = approvingManager?.let { EmployeeUserBeanMapper.fromDto(it) },
                description = description?.map { Content(text = it.text.orEmpty()) } ?: emptyList(),
                type = TaskKind.findByServerKey(kind ?: ""),
                status = TaskStatus.findByServerKey(status ?: ""),
                tags = tags?.map { Tag(id = it.id, name = it.name, color = it.color, taskId = id) }
                    ?: emptyList(),
                address = location,
                addressExact = locationExact,
                letterKind = letterKind?.map { LetterKind.findByServerKey(it) } ?: emptyList(),
                permissions = TaskPermission(
                    addTaskEstimate = permissions?.addTaskEstimate.orElse(false),
                    addTaskMember = permissions?.addTaskMember.orElse(false),
                    addTaskWorklog = permissions?.addTaskWorklog.orElse(false),
                    changeTaskAuthor = permissions?.changeTaskAuthor.orElse(false),
                    changeTaskController = permissions?.changeTaskController.orElse(false),
                    changeTaskApprovingManager = permissions?.changeTaskApprovingManager.orElse(
                        false
                    ),
                    changeTaskResponsible = permissions?.changeTaskResponsible.orElse(false),
                    changeTaskStatus = permissions?.changeTaskStatus.orElse(false),
                    createCommentTask = permissions?.createCommentTask.orElse(false),
                    deleteCommentTask = permissions?.deleteCommentTask.orElse(false),
                    createRelation = permissions?.createRelation.orElse(false),
                    deleteRelation = permissions?.deleteRelation.orElse(false),
                    deleteTask = permissions?.deleteTask.orElse(false),
                    cancelTask = permissions?.cancelTask.orElse(false),
                    createSubTask = permissions?.createSubTask.orElse(false),
                    deleteTaskEstimate = permissions?.deleteTaskEstimate.orElse(false),
                    deleteTaskMember = permissions?.deleteTaskMember.orElse(false),
                    deleteTaskWorklog = permissions?.deleteTaskWorklog.orElse(false),
                    updateCommentTask = permissions?.updateCommentTask.orElse(false),
                    updateTask = permissions?.updateTask.orElse(false),
                    updateTaskEstimate = permissions?.updateTaskEstimate.orElse(false),
                    updateTaskWorklog = permissions?.updateTaskWorklog.orElse(false),
                    viewTask = permissions?.viewTask.orElse(false),
                    viewTaskRestricted = permissions?.viewTaskRestricted.orElse(false),
                    updateTaskSelfWorklog = permissions?.updateTaskSelfWorklog.orElse(false),
                    deleteTaskSelfWorklog = permissions?.deleteTaskSelfWorklog.orElse(false)
                ),
                estimate = estimation,
                estimationTotal = estimationTotal,
                workLog = workLog,
                workLogTotal = workLogTotal,
                parent = parent,
                commentLastId = commentLastId,
                commentRecentId = commentRecentId,
                agreementSheet = agreementSheet,
                isFavorite = isFavorite,
                isApproving = isApproving,
                authorLike = authorLike.orElse(false),
                completeRequire = TaskResultType.fromString(completeRequire),
                dateEnd = dateEnd,
                dateStart = dateStart,
                completedAt = completedAt,
                createdAt = createdAt,
                updatedAt = updatedAt,
                isScheduler = templateScheduler ?: false,
                sprint = sprint?.let { SprintEntity.map(it, project?.id) },
                project = project?.let { ProjectShortEntity.fromDto(it) }
            )
        }
    }
}
