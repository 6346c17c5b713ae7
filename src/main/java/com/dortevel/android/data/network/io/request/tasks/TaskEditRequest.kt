/*
 * Request body for editing a task, with each property mapped by @SerializedName to the JSON key
 * Gson reads and writes. Every property except title is nullable and defaults to null, while title
 * defaults to an empty string.
 */
package com.dortevel.android.data.network.io.request.tasks

import com.google.gson.annotations.SerializedName
import com.dortevel.android.data.network.gson.SerializableField
import com.dortevel.android.data.network.io.dto.notifications.Content

data class TaskEditRequest(
    @SerializedName("title")
    @SerializableField
    var title: String = "",

    @SerializedName("description")
    @SerializableField
    var description: List<Content>? = null,

    @SerializedName("letterKind")
    var letterKind: List<String>? = null,

    @SerializedName("fileList")
    @SerializableField
    var fileList: List<Any>? = null,

    @SerializedName("responsible")
    @SerializableField
    var responsible: Int? = null,

    @SerializedName("controller")
    @SerializableField
    var controller: Int? = null,

    @SerializedName("approvingManager")
    var approvingManager: Int? = null,

    @SerializedName("location")
    @SerializableField
    var location: String? = null,

    @SerializedName("locationExact")
    var locationExact: String? = null,

    @SerializedName("dateStart")
    @SerializableField
    val dateStart: String? = null,

    @SerializedName("dateEnd")
    @SerializableField
    val dateEnd: String? = null,

    @SerializedName("completeRequire")
    @SerializableField
    val completeRequire: String? = null,

    @SerializedName("coResponsibles")
    var coResponsibles: List<Int>? = null,

    @SerializedName("agreementSteps")
    @SerializableField
    var agreementSteps: List<List<Int>>? = null,

    @SerializedName("sprint")
    @SerializableField
    var sprint: Int? = null,

    @SerializedName("project")
    @SerializableField
    var project: Int? = null
)
