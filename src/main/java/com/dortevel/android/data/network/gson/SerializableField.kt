package com.dortevel.android.data.network.gson

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

/**
 * Marks a DTO field whose null value is written to JSON as an explicit null
 * by [SerializableAsNullConverter].
 */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class SerializableField()
