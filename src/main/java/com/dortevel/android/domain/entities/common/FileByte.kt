/*
 * A file's contents as a list of Int values plus its filename and MIME type.
 */
package com.dortevel.android.domain.entities.common

class FileByte(
    val data: List<Int>,
    val filename: String,
    val mimeType: String
)
