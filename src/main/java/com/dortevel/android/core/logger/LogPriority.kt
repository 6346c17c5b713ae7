package com.dortevel.android.core.logger

/**
 * Контракт уровней логов.
 */
class LogPriority {

    /**
     * FILE lies outside the android.util.Log levels (2 to 7), so only file trees accept it.
     */
    companion object {

        /**
         * Записывать лог в файл в папке sdcard/{package_name}.txt.
         */
        const val FILE = 15
    }
}
