/*
 * Extension properties that reach app-wide objects from any Context: an App answers directly, and
 * any other Context repeats the lookup on its applicationContext. Inside the App branch, the App's
 * own member is read, because members take precedence over extensions.
 */
package com.dortevel.android.presentation.di

import android.content.Context
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.di.component.AppComponent

val Context.appComponent: AppComponent
    get() = when (this) {
        is App -> appComponent
        else -> applicationContext.appComponent
    }

val Context.appContext: Context
    get() = when (this) {
        is App -> appContext
        else -> applicationContext.appContext
    }

val Context.googleSignInClient: GoogleSignInClient
    get() = when (this) {
        is App -> googleSignInClient
        else -> applicationContext.googleSignInClient
    }
