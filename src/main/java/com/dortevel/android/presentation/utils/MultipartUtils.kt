/*
 * Turns a file path or a content Uri into an OkHttp multipart form part named "0" for upload. A
 * path is read from the file system after the "file:/" text is removed. A Uri is streamed through
 * the application's ContentResolver only when the request body is written.
 */
package com.dortevel.android.presentation.utils

import android.net.Uri
import com.dortevel.android.presentation.App
import java.io.IOException
import java.io.File
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okio.BufferedSink
import okio.source

fun multipartBodyFromFile(filePath: String?): MultipartBody.Part? {
    // A null or empty path gives no part rather than an empty one.
    return if (filePath == null || filePath.isEmpty()) {
        null
    } else {
        createMultipartBody(filePath)
    }
}

private fun createMultipartBody(file: String): MultipartBody.Part {
    // Every "file:/" in the string is removed; the part's file name is the text after the last
    // slash.
    val fileWithoutPrefix = file.replace("file:/", "")
    // A null media type means the file body carries no content type.
    val requestBody = File(fileWithoutPrefix).asRequestBody(null)
    val fileName = fileWithoutPrefix.substringAfterLast("/")
    return MultipartBody.Part.createFormData("0", fileName, requestBody)
}

fun createMultipartBody(fileUri: Uri?, fileName: String): MultipartBody.Part? {
    fileUri?.asRequestBody()?.let {
        return MultipartBody.Part.createFormData("0", fileName, it)
    }
    return null
}

fun Uri.asRequestBody(): RequestBody {
    return object : RequestBody() {
        /**
         * Null when the resolver knows no type for the Uri or the type string cannot be parsed.
         */
        override fun contentType(): MediaType? {
            return App.appContext.contentResolver.getType(this@asRequestBody)?.toMediaTypeOrNull()
        }

        override fun writeTo(sink: BufferedSink) {
            // A new stream is opened on each write and closed by use; if the resolver returns no
            // stream, IOException is thrown.
            App.appContext.contentResolver.openInputStream(this@asRequestBody)?.source()?.use {
                sink.writeAll(it)
            } ?: throw IOException("Couldn't open content URI for reading")
        }
    }
}
