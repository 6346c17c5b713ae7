/*
 * A Timber tree that writes to the file only what is logged at priority LogPriority.FILE. Timber
 * checks isLoggable before calling log, so other priorities never reach the file. Each message is
 * formatted by buildFileLogMessage and dropped if the result is empty.
 */
package com.dortevel.android.core.logger.debug

import android.text.TextUtils
import com.dortevel.android.core.logger.LogPriority
import com.dortevel.android.core.logger.buildFileLogMessage
import timber.log.Timber

/**
 * Произвольная реализация Timber для записи данных логов в файл.
 */
class FileLoggingDebugTree : Timber.DebugTree() {

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        tryLogToFile(tag, t, message)
    }

    private fun tryLogToFile(tag: String?, t: Throwable?, message: String, vararg args: Any) {
        // Called from log with no varargs, so args is always empty here.
        val resultMessage = buildFileLogMessage(tag, t, message, args)
        if (!TextUtils.isEmpty(resultMessage)) {
            logToFile(resultMessage)
        }
    }

    private fun logToFile(resultMessage: String) {
        appendLog(resultMessage)
    }

    override fun isLoggable(tag: String?, priority: Int): Boolean {
        return priority == LogPriority.FILE
    }
}
