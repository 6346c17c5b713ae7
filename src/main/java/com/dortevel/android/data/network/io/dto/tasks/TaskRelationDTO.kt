/*
 * Gson maps one relation attached to a task: the related object's id as a string, its type, an
 * optional icon and nested relation details.
 */
package com.dortevel.android.data.network.io.dto.tasks

import com.google.gson.annotations.SerializedName
import com.dortevel.android.data.network.io.dto.common.RelationDTO

data class TaskRelationDTO(

        @SerializedName("id")
        val id: Int,

        @SerializedName("objectId")
        val objectId: String,

        @SerializedName("type")
        var type: String,

        @SerializedName("icon")
        val icon: String?,

        @SerializedName("relation")
        val relation: RelationDTO


)
