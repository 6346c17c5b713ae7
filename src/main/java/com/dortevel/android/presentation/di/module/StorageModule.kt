/*
 * Supplies a single app-wide Preferences wrapper around the default SharedPreferences, built from
 * the context handed to the module's constructor.
 */
package com.dortevel.android.presentation.di.module

import android.content.Context
import androidx.preference.PreferenceManager
import com.dortevel.android.data.preferences.Preferences
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class StorageModule(private val applicationContext: Context) {

    @Provides
    @Singleton
    fun providePreferences(): Preferences {
        // Using the application context keeps the preferences from being tied to an Activity's
        // lifetime.
        return PreferenceManager.getDefaultSharedPreferences(applicationContext)
            .let(::Preferences)
    }
}
