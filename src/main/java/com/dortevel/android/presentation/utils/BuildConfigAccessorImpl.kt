package com.dortevel.android.presentation.utils

import com.dortevel.android.data.network.ApiClient
import com.dortevel.components.utils.BuildConfigAccessorInterface

class BuildConfigAccessorImpl : BuildConfigAccessorInterface {
    /**
     * Both base URLs end with a slash so relative paths resolve beneath them. The server setting
     * (ApiClient.SERVER_URL_PROPERTY) replaces both when set.
     */
    override fun getApiUrl(): String {
        return ApiClient.baseUrl("https://api.backend.example/")
    }

    override fun getAppUrl(): String {
        return ApiClient.baseUrl("https://app.backend.example/")
    }
}
