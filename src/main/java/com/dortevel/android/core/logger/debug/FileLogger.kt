/*
 * Appends lines of text to a log file, which by default is an sdcard path built from the package
 * name with its dots replaced by underscores.
 */
package com.dortevel.android.core.logger.debug

import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter

var DEFAULT_PATH = "sdcard/" + "com.dortevel.android".replace(".", "_") + ".txt"

/**
 * Дописывает сообщение отдельной строкой в конец файла, создавая его при необходимости.
 */
fun appendLog(message: String, filePath: String = DEFAULT_PATH) {
    try {
        val file = File(filePath)
        if (!file.exists()) {
            file.createNewFile()
        }
        // The writer opens in append mode, and close flushes the buffered line.
        BufferedWriter(FileWriter(file, true)).apply {
            append(message)
            newLine()
            close()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
