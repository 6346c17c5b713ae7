/*
 * Dagger module that builds app-wide singletons from the application Context passed to its
 * constructor. That Context is exposed as a binding itself. It is also fed directly into the
 * Amplitude client, the analytics manager, the Google sign-in client and the calendar settings.
 * Preferences for the analytics manager come from another binding in the graph.
 */
package com.dortevel.android.presentation.di.module

import android.content.Context
import androidx.preference.PreferenceManager
import com.amplitude.api.Amplitude
import com.amplitude.api.AmplitudeClient
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.dortevel.android.analytics.AnalyticsManager
import com.dortevel.android.data.preferences.Preferences
import com.dortevel.android.domain.manager.workspace.WorkspaceManager
import com.dortevel.specification.api.googlecalendar.AndroidCalendarSettings
import com.dortevel.specification.api.googlecalendar.CalendarSettings
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AppModule(private val applicationContext: Context) {

    @Provides
    @Singleton
    fun provideApplicationContext(
    ): Context {
        return applicationContext
    }

    @Provides
    @Singleton
    fun provideRoleManager(): WorkspaceManager = WorkspaceManager()

    /**
     * Singleton scope keeps one initialized Amplitude instance for the component's lifetime.
     */
    @Provides
    @Singleton
    fun provideAmplitudeClient(): AmplitudeClient =
        Amplitude.getInstance().initialize(applicationContext, "YOUR_AMPLITUDE_API_KEY")


    @Provides
    @Singleton
    fun providerAnalyticsManager(
        amplitudeClient: AmplitudeClient,
        workspaceManager: WorkspaceManager,
        preferences: Preferences
    ): AnalyticsManager =
        AnalyticsManager(
            amplitudeClient,
            workspaceManager,
            preferences,
            applicationContext
        )

    @Provides
    @Singleton
    fun provideGoogleSignInClient(): GoogleSignInClient {
        // Besides the default sign-in options, this requests a server auth code, an ID token and
        // the email, with both tokens tied to the same web client ID.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestServerAuthCode("YOUR_GOOGLE_WEB_CLIENT_ID")
            .requestIdToken("YOUR_GOOGLE_WEB_CLIENT_ID")
            .requestEmail()
            .build()
        return GoogleSignIn.getClient(applicationContext, gso)
    }

    @Provides
    @Singleton
    fun provideCalendarSettings(): CalendarSettings {
        // Calendar settings are backed by the app's default SharedPreferences.
        val preferences = PreferenceManager.getDefaultSharedPreferences(applicationContext)
        return AndroidCalendarSettings(preferences)
    }
}
