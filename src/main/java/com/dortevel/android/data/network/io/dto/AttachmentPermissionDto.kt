/*
 * Holds eleven attachment permission flags that Gson maps one to one onto JSON keys of the same
 * names, each a non-nullable Boolean.
 */
package com.dortevel.android.data.network.io.dto

import com.google.gson.annotations.SerializedName

@Deprecated("""
    Attachment permissions was deleted. Currently we're using only business logic for access to attachment.
    """)
/**
 * No property carries SerializableField, so SerializableAsNullConverter returns null for this type
 * and Gson falls back to its usual handling, with no explicit nulls written.
 */
data class AttachmentPermissionDto(
    @SerializedName("viewAttachment")
    val viewAttachment: Boolean,
    @SerializedName("deleteVersion")
    val deleteVersion: Boolean,
    @SerializedName("unlink")
    val unlink: Boolean,
    @SerializedName("relViewAttachment")
    val relViewAttachment: Boolean,
    @SerializedName("deleteAttachment")
    val deleteAttachment: Boolean,
    @SerializedName("editAttachment")
    val editAttachment: Boolean,
    @SerializedName("restoreAttachmentVersion")
    val restoreAttachmentVersion: Boolean,
    @SerializedName("commentAttachment")
    val commentAttachment: Boolean,
    @SerializedName("makeCopy")
    val makeCopy: Boolean,
    @SerializedName("updateAttachment")
    val updateAttachment: Boolean,
    @SerializedName("moveToTrashAttachment")
    val moveToTrashAttachment: Boolean
)
