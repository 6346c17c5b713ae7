/*
 * Gson body for a task template, covering kind, title, file list, description content, people,
 * location, relations, dates, scheduler settings, agreement steps and parent. Every property has a
 * default, so an instance can be created with no arguments and filled in later through the var
 * properties. dateStart, dateEnd and isScheduler are val, so they can only be chosen in the
 * constructor call or through copy. Null properties are left out of the JSON under default Gson
 * settings.
 */
package com.dortevel.android.data.network.io.request.tasks

import com.google.gson.annotations.SerializedName
import com.dortevel.android.data.network.io.dto.notifications.Content
import com.dortevel.android.domain.entities.tasks.TaskKind

/**
 * When no kind is given, the server key of TaskKind.TASK is sent.
 */
data class TemplateRequest(
    @SerializedName("kind")
    var kind: String = TaskKind.TASK.serverKey,
    @SerializedName("title")
    var title: String = "",
    @SerializedName("fileList")
    var fileList: List<Any>? = null,
    @SerializedName("description")
    var description: List<Content>? = null,
    @SerializedName("letterKind")
    var letterKind: List<String>? = null,
    @SerializedName("responsible")
    var responsible: List<Int>? = null,
    @SerializedName("controller")
    var controller: Int? = null,
    @SerializedName("members")
    var members: List<Int>? = null,
    @SerializedName("location")
    var location: String? = null,
    @SerializedName("locationExact")
    var locationExact: String? = null,
    @SerializedName("relations")
    var relations: List<TaskRelationRequest>? = null,
    @SerializedName("dateStart")
    val dateStart: String? = null,
    @SerializedName("dateEnd")
    val dateEnd: String? = null,
    @SerializedName("isScheduler")
    val isScheduler: Boolean = false,
    @SerializedName("schedulerConfig")
    var schedulerConfig: SchedulerConfigRequest? = null,
    @SerializedName("agreementSteps")
    var agreementSteps: List<List<Int>>? = null,
    @SerializedName("coResponsibles")
    var coResponsibles: List<Int>? = null,
    @SerializedName("parent")
    var parent: Int? = null
)
