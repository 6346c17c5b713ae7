/*
 * Gives subclasses preferences, application context and the API client, each read from one utility
 * wrapper on every access, plus a default Realm instance.
 */
package com.dortevel.android.domain.repository.network

import android.content.Context

import com.dortevel.android.data.network.ApiClient
import com.dortevel.android.data.preferences.Preferences
import com.dortevel.android.presentation.presenter.UtilityWrapper

import io.realm.Realm

@Deprecated(message = "Avoid using this class")
abstract class BaseRepository {

    private val utilityWrapper = UtilityWrapper()

    protected val preferences: Preferences
        get() = utilityWrapper.preferences

    protected val applicationContext: Context
        get() = utilityWrapper.applicationContext

    val client: ApiClient
        get() = utilityWrapper.restApi

    /**
     * Opened when the object is built, so Realm ties it to the constructing thread.
     */
    var realm: Realm = Realm.getDefaultInstance()
        protected set
}
