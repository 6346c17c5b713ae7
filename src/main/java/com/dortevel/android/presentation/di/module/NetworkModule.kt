/*
 * Dagger module with no provider methods, so it adds no bindings.
 */
package com.dortevel.android.presentation.di.module

import dagger.Module

@Module
class NetworkModule
