/*
 * Builds the Retrofit callback for attachment downloads; a successful body is written to disk
 * through the view.
 */
package com.dortevel.android.presentation.presenter.notifications

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Saves a downloaded attachment through the view, under the last segment of the download url.
 */
internal fun WorkspaceNotificationsPresenter.downloadFileCallback(): Callback<ResponseBody> =
    object : Callback<ResponseBody> {
        override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
            val body = response.body()
            if (response.isSuccessful && body != null) {
                // The file name is the url's last path segment, so .../files/report.pdf is saved
                // as report.pdf.
                viewState.writeResponseBodyToDisk(body, call.request().url.pathSegments.last())
            } else {
                // An error status or an empty body shows the HTTP status message instead.
                viewState.snackBarLong(response.message())
            }
        }

        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
            handleError(t)
        }
    }
