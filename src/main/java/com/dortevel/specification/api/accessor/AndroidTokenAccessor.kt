/*
 * Keeps the access and refresh tokens in the given SharedPreferences under fixed keys. Each read
 * goes straight to preferences, and each write is committed asynchronously with apply().
 */
package com.dortevel.specification.api.accessor

import android.content.SharedPreferences

class AndroidTokenAccessor(
    private val preferences: SharedPreferences
) : TokenAccessor {

    override var accessToken: String?
        get() = preferences.getString(ACCESS_TOKEN, "")
        set(value) = preferences.edit().putString(ACCESS_TOKEN, value).apply()

    override var refreshToken: String?
        get() = preferences.getString(REFRESH_TOKEN, "")
        set(value) = preferences.edit().putString(REFRESH_TOKEN, value).apply()

    private companion object {
        const val ACCESS_TOKEN = "access_token"
        const val REFRESH_TOKEN = "refresh_token"
    }
}
