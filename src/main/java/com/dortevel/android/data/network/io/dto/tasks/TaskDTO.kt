/*
 * Holds one task as the server sends it as JSON, meant to be filled by Gson, which maps each JSON
 * key named in @SerializedName onto the matching constructor property. The task carries nested
 * DTOs for its people, tags, attached files, permissions, project and sprint, and plain ids for
 * its parent, template and comments. Nearly every property is nullable, so readers must handle
 * absent values.
 */
package com.dortevel.android.data.network.io.dto.tasks

import com.google.gson.annotations.SerializedName
import com.dortevel.android.data.network.io.dto.FileResponse
import com.dortevel.android.data.network.io.dto.UserBean
import com.dortevel.android.data.network.io.dto.notifications.Content
import com.dortevel.android.data.network.io.dto.permissions.TaskPermissionDto
import java.util.Date

/**
 * Gson sets these fields by reflection and skips Kotlin's null checks, so the non-null types of
 * author and createdAt hold only if the payload supplies them; if either key is missing, the field
 * is null despite its type and fails on first use. A missing id becomes 0 and a missing isFavorite
 * becomes false. The description comes in two forms: a list of Content and a plain descriptionText
 * string.
 */
data class TaskDTO(
    @SerializedName("id")
    val id: Int,
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: List<Content>?,
    @SerializedName("descriptionText")
    val descriptionText: String?,
    @SerializedName("author")
    val author: UserBean,
    @SerializedName("responsible")
    val responsible: UserBean?,
    @SerializedName("trueResponsible")
    val trueResponsible: UserBean?,
    @SerializedName("approvingManager")
    val approvingManager: UserBean?,
    @SerializedName("controller")
    val controller: UserBean?,
    @SerializedName("kind")
    val kind: String?,
    @SerializedName("tags")
    val tags: List<TagDTO>?,
    @SerializedName("letterKind")
    val letterKind: List<String>?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("location")
    val location: String?,
    @SerializedName("locationExact")
    val locationExact: String?,
    @SerializedName("room")
    val room: String?,
    @SerializedName("dateEnd")
    val dateEnd: Date?,
    @SerializedName("dateStart")
    val dateStart: Date?,
    @SerializedName("fileList")
    val fileList: List<FileResponse>?,
    @SerializedName("permissions")
    val permissions: TaskPermissionDto?,
    @SerializedName("estimation")
    val estimation: Int?,
    @SerializedName("estimationTotal")
    val estimationTotal: Int?,
    @SerializedName("workLog")
    val workLog: Int?,
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("parent")
    val parent: Int?,
    @SerializedName("commentLastId")
    val commentLastId: Int?,
    @SerializedName("commentRecentId")
    val commentRecentId: Int?,
    @SerializedName("createdAt")
    val createdAt: Date,
    @SerializedName("updatedAt")
    val updatedAt: Date?,
    @SerializedName("completedAt")
    val completedAt: Date?,
    @SerializedName("project")
    val project: ProjectShortDTO?,
    @SerializedName("sprint")
    val sprint: SprintDTO?,
    @SerializedName("workLogTotal")
    val workLogTotal: Int?,
    @SerializedName("agreementSheet")
    val agreementSheet: Long?,
    @SerializedName("isFavorite")
    val isFavorite: Boolean,
    @SerializedName("isApproving")
    val isApproving: Boolean?,
    @SerializedName("completeRequire")
    val completeRequire: String?,
    @SerializedName("authorLike")
    val authorLike: Boolean?,
    @SerializedName("template")
    val template: Int?,
    @SerializedName("templateScheduler")
    val templateScheduler: Boolean?
)
