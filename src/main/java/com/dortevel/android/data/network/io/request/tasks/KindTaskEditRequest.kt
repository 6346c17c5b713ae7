/*
 * Models the request bodies for editing a task, one data class per kind of task, all under one
 * sealed parent, so a caller can pass any of them as a KindTaskEditRequest and a `when` over them
 * is exhaustive. Gson takes each JSON key from @SerializedName, not from the Kotlin property name,
 * so renaming a property leaves the wire format unchanged. Every property has a default, so an
 * edit can set only the fields it touches: title defaults to an empty string and all the others
 * default to null.
 */
package com.dortevel.android.data.network.io.request.tasks

import com.google.gson.annotations.SerializedName
import com.dortevel.android.data.network.gson.SerializableField
import com.dortevel.android.data.network.io.dto.notifications.Content

/**
 * Has no members of its own. The four subclasses below are its only subtypes, so adding a kind
 * means adding a subclass here and handling it in every exhaustive `when`.
 */
sealed class KindTaskEditRequest {

    data class SimpleTaskEditRequest(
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
        var fileList: List<Any?>? = null,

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
    ): KindTaskEditRequest()

    /**
     * Has exactly the same twelve properties, names and annotations as the acquaintance and
     * agreement variants. With Gson's default serialization no type marker is written, so equal
     * values in these three produce identical JSON, and only the Kotlin type tells them apart.
     */
    data class MeetingTaskEditRequest(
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
        var fileList: List<Any?>? = null,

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
    ): KindTaskEditRequest()

    /**
     * Shares its property set with the meeting and agreement variants. fileList is typed
     * List<Any?>, so Gson serializes each element according to its runtime type rather than a
     * declared element type.
     */
    data class AcquaintanceTaskEditRequest(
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
        var fileList: List<Any?>? = null,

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
    ): KindTaskEditRequest()

    /**
     * Despite its name, this variant's agreementSteps is no different from the one every other
     * variant carries: a nullable list of lists of Int. Like its siblings, dateStart and dateEnd
     * are immutable while every other property can be reassigned.
     */
    data class AgreementTaskEditRequest(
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
        var fileList: List<Any?>? = null,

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
    ): KindTaskEditRequest()
}
