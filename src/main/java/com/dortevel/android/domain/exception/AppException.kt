/*
 * Open base type for the domain's own Throwable subclasses.
 */
package com.dortevel.android.domain.exception

open class AppException : Throwable()
