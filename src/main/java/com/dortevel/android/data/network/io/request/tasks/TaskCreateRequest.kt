/*
 * Mutable Gson request body for creating a task, in which each property maps to a JSON key through
 * @SerializedName. Defaults give kind from TaskKind.TASK and an empty title. Every other field
 * starts null, so callers set only the fields they need before sending.
 */
package com.dortevel.android.data.network.io.request.tasks

import com.google.gson.annotations.SerializedName
import com.dortevel.android.data.network.io.dto.notifications.Content
import com.dortevel.android.domain.entities.tasks.TaskKind

/**
 * The properties projectId and sprintId are sent as "project" and "sprint", so renaming them
 * leaves the JSON unchanged. dateStart and dateEnd are vals and are fixed at construction, while
 * the rest can be reassigned. agreementSteps nests id lists, for example [[4, 7], [9]].
 */
data class TaskCreateRequest(
    @SerializedName("kind")
    var kind: String = TaskKind.TASK.serverKey,

    @SerializedName("title")
    var title: String = "",

    @SerializedName("parent")
    var parent: Int? = null,

    @SerializedName("description")
    var description: List<Content>? = null,

    @SerializedName("letterKind")
    var letterKind: List<String>? = null,

    @SerializedName("fileList")
    var fileList: List<Any>? = null,

    @SerializedName("responsible")
    var responsible: Int? = null,

    @SerializedName("controller")
    var controller: Int? = null,

    @SerializedName("members")
    var members: List<Int>? = null,

    @SerializedName("location")
    var location: String? = null,

    @SerializedName("approvingManager")
    var approvingManager: Int? = null,

    @SerializedName("locationExact")
    var locationExact: String? = null,

    @SerializedName("estimation")
    var estimation: Int? = null,

    @SerializedName("relations")
    var relations: List<TaskRelationRequest>? = null,

    @SerializedName("dateStart")
    val dateStart: String? = null,

    @SerializedName("dateEnd")
    val dateEnd: String? = null,

    @SerializedName("template")
    var template: Int? = null,

    @SerializedName("schedulerConfig")
    var schedulerConfig: SchedulerConfigRequest? = null,

    @SerializedName("agreementSteps")
    var agreementSteps: List<List<Int>>? = null,

    @SerializedName("coResponsibles")
    var coResponsibles: List<Int>? = null,

    @SerializedName("channelChat")
    var channelChat: Int? = null,

    @SerializedName("completeRequire")
    var completeRequire: String? = null,

    @SerializedName("project")
    var projectId: Int? = null,

    @SerializedName("sprint")
    var sprintId: Int? = null

    )
