package com.dortevel.android.domain.entities

/**
 * Integer constants for message states: sending, sent and read.
 */
object MessageStatus {
    const val SENDING = 0
    const val SENT = 1
    const val READ = 2
}
