/*
 * Carries one task template as received over the network: Gson fills each constructor property
 * from the JSON key named in its @SerializedName annotation, so renaming a Kotlin property leaves
 * parsing unchanged while changing a key string breaks it. People, attachments, tags, rich
 * description blocks and scheduler settings are held as other DTO types rather than flattened.
 */
package com.dortevel.android.data.network.io.dto.tasks

import com.google.gson.annotations.SerializedName
import com.dortevel.android.data.network.io.dto.FileResponse
import com.dortevel.android.data.network.io.dto.UserBean
import com.dortevel.android.data.network.io.dto.notifications.Content
import java.util.Date

/**
 * Only id is non-nullable; every other property is declared nullable, so callers must handle
 * absent values, and schedulerConfig is kept as a separate object next to the isScheduler flag.
 */
data class TaskTemplateDTO(
    @SerializedName("id")
    val id: Int,
    @SerializedName("author")
    val author: UserBean?,
    @SerializedName("controller")
    val controller: UserBean?,
    @SerializedName("createdAt")
    val createdAt: Date?,
    @SerializedName("dateEnd")
    val dateEnd: Date?,
    @SerializedName("dateStart")
    val dateStart: Date?,
    @SerializedName("description")
    val description: List<Content>?,
    @SerializedName("descriptionText")
    val descriptionText: String?,
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("kind")
    val kind: String?,
    @SerializedName("letterKind")
    val letterKind: List<String>?,
    @SerializedName("fileList")
    val fileList: List<FileResponse>?,
    @SerializedName("location")
    val location: String?,
    @SerializedName("locationExact")
    val locationExact: String?,
    @SerializedName("members")
    val members: List<UserBean>?,
    @SerializedName("responsible")
    val responsible: List<UserBean>?,
    @SerializedName("coResponsibles")
    val coResponsibles: List<UserBean>?,
    @SerializedName("approvingManager")
    val approvingManager: UserBean?,
    @SerializedName("completeRequire")
    val completeRequire: String?,
    @SerializedName("tags")
    val tags: List<TagDTO>?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("updatedAt")
    val updatedAt: Date?,
    @SerializedName("isScheduler")
    val isScheduler: Boolean?,
    @SerializedName("schedulerConfig")
    val schedulerConfig: SchedulerConfigDTO?
)
