package com.dortevel.android.presentation.utils

import com.dortevel.components.utils.BuildConfigAccessorInterface

class BuildConfigAccessorImpl : BuildConfigAccessorInterface {
    /**
     * Both base URLs end with a slash so relative paths resolve beneath them.
     */
    override fun getApiUrl(): String {
        return "https://api.backend.example/"
    }

    override fun getAppUrl(): String {
        return "https://app.backend.example/"
    }
}
