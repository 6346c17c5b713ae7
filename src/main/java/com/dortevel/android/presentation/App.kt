/*
 * The application entry point sets up the app-wide context, Realm, Koin and the Dagger component
 * in onCreate, in that order. Koin must start before the Dagger component is built, and the
 * component must exist before anything reads App.appComponent, as FilterWrapper's constructor
 * does. The companion holds the component and the context as static state that the rest of the app
 * reads. Both stay unset until onCreate runs.
 */
package com.dortevel.android.presentation

import android.app.Application
import android.content.Context
import com.dortevel.android.analytics.AnalyticsManager
import com.dortevel.android.data.preferences.Preferences
import com.dortevel.android.presentation.di.component.AppComponent
import com.dortevel.android.presentation.di.component.DaggerAppComponent
import com.dortevel.android.presentation.di.module.AppModule
import com.dortevel.android.presentation.di.module.StorageModule
import com.dortevel.android.presentation.di.module.WebSocketModule
import com.dortevel.feature.auth.di.featureAuthModule
import com.dortevel.feature.calendar.di.featureCalendarModule
import com.dortevel.feature.dashboard.di.featureDashboardModule
import com.dortevel.feature.orders.create.di.featureCreateOrderModule
import com.dortevel.feature.relations.di.featureRelationsModule
import com.dortevel.feature.socialcredentials.di.featureWorkspaceSocialCredentialsModule
import com.dortevel.feature.tags.di.featureTagsModule
import com.dortevel.feature.tasks.di.featureTasksModule
import com.dortevel.feature.worklog.di.featureWorklogModule
import com.dortevel.mobile.di.coreModule
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import io.realm.Realm
import javax.inject.Inject
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class App : Application() {

    @Inject
    lateinit var preferences: Preferences

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var googleSignInClient: GoogleSignInClient

    override fun onCreate() {
        super.onCreate()
        // Set before any other step. Reading getAppContext or context before this line runs throws
        // UninitializedPropertyAccessException.
        appContext = this
        Realm.init(this)
        // Koin first: Dagger providers of RepositoryModule and ModelModule read GlobalContext.
        startKoin {
            androidContext(this@App)
            // featureTasksModule, featureWorklogModule and featureCalendarModule each define the
            // CalendarHttpClient; the last one loaded, the calendar module's own, is kept.
            modules(
                appKoinModule,
                coreModule,
                featureAuthModule,
                featureTasksModule,
                featureWorklogModule,
                featureCalendarModule,
                featureDashboardModule,
                featureCreateOrderModule,
                featureRelationsModule,
                featureTagsModule,
                featureWorkspaceSocialCredentialsModule,
            )
        }
        appComponent = DaggerAppComponent.builder()
            .appModule(AppModule(this))
            .storageModule(StorageModule(this))
            .webSocketModule(WebSocketModule(this))
            .build()
        // Fills the three injected fields. Reading preferences, analyticsManager or
        // googleSignInClient before this throws UninitializedPropertyAccessException.
        appComponent.inject(this)
    }

    companion object {
        lateinit var appComponent: AppComponent

        /**
         * Without this name the getter would be getAppContext, which clashes on the JVM with the
         * function below. Java reaches the property as App.Companion.context() and the function as
         * the static App.getAppContext().
         */
        @get:JvmName("context")
        lateinit var appContext: Context

        @JvmStatic
        fun getAppContext(): Context = appContext
    }
}
