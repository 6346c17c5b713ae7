/*
 * Gson request body pairing a relation type with a relation id, both serialized as JSON strings.
 */
package com.dortevel.android.data.network.io.request.tasks

import com.google.gson.annotations.SerializedName

data class TaskRelationRequest(
    @SerializedName("relationType")
    val relationType: String,
    @SerializedName("relationId")
    val relationId: String
) {
    /**
     * Takes an Int id and stores it as text, so 42 is sent as "42".
     */
    constructor(relationType: String, relationId: Int) : this(
        relationType,
        relationId.toString()
    )
}
