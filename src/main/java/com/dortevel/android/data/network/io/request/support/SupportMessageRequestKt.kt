/*
 * Builds a multipart/form-data body from a SupportMessageRequest: five text fields, then one part
 * per attached file URL, then an optional log zip part.
 */
@file:JvmName("SupportMessageRequestKt")

package com.dortevel.android.data.network.io.request.support

import com.dortevel.android.presentation.utils.createMultipartBody
import com.dortevel.android.presentation.utils.multipartBodyFromFile
import okhttp3.MultipartBody

/**
 * The order of parts is fixed by the order of the calls below.
 */
fun SupportMessageRequest.toRequestBody(): MultipartBody {
    return MultipartBody.Builder()
        .setType(MultipartBody.FORM)
        .apply {
            addFormDataPart(KEY_REQUEST_NAME, name)
            addFormDataPart(KEY_REQUEST_PHONE, phone)
            addFormDataPart(KEY_REQUEST_EMAIL, email)
            addFormDataPart(KEY_REQUEST_MESSAGE, message)
            // employeeId is an Int, so it is sent as its decimal text; 42 becomes "42".
            addFormDataPart(KEY_REQUEST_EMPLOYEE_ID, employeeId.toString())
            // map runs only for its side effect; a null list adds no parts, and a file whose part
            // builder returns null is skipped.
            files?.map { storageFile ->
                multipartBodyFromFile(storageFile.url)?.let {
                    addPart(it)
                }
            }
            // The log zip is sent with the file name Log_zip.zip, and only when the helper returns
            // a non-null part.
            createMultipartBody(logZip, "Log_zip.zip")?.let {
                addPart(it)
            }
        }
        .build()
}

private const val KEY_REQUEST_NAME = "name"
private const val KEY_REQUEST_PHONE = "phone"
private const val KEY_REQUEST_EMAIL = "email"
private const val KEY_REQUEST_MESSAGE = "message"
private const val KEY_REQUEST_EMPLOYEE_ID = "employeeId"
