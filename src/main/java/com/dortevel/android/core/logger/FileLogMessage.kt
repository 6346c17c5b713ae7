package com.dortevel.android.core.logger

import android.util.Log
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * One entry of the log file: time, tag and message, the message formatted with args when there
 * are any, and the throwable's stack trace after it. No message and no throwable give "".
 */
fun buildFileLogMessage(tag: String?, t: Throwable?, message: String, args: Array<out Any>): String {
    val text = if (args.isEmpty()) message else message.format(*args)
    if (text.isEmpty() && t == null) return ""
    val time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.ROOT).format(Date())
    val stackTrace = t?.let { "\n" + Log.getStackTraceString(it) }.orEmpty()
    return "$time ${tag.orEmpty()}: $text$stackTrace"
}
