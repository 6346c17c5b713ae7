/*
 * Attachment roles, which Gson reads from the JSON strings reader, editor and commentator.
 */
package com.dortevel.android.data.network.io.dto.storage

import com.google.gson.annotations.SerializedName

enum class AttachmentRole {
    @SerializedName("reader") Reader,
    @SerializedName("editor") Editor,
    @SerializedName("commentator") Commentator;

    companion object {
        /**
         * Matches by substring on the constant name, not the JSON form, ignoring case, and the
         * first hit wins: "edit" gives Editor. No match throws IndexOutOfBoundsException.
         */
        fun find(query: String): AttachmentRole =
            values().find { it.name.contains(query, true) } ?: throw IndexOutOfBoundsException("Incorrect search Role serialized name")
    }
}
