/*
 * Handles the app's file work: it makes temp files in the cache or in app-specific external
 * folders, writes byte data into a Pictures subfolder named after the app, copies a file into
 * shared storage, deletes files and folder contents, queues downloads, and zips the rolling log
 * files for sharing. Most paths go through createFile or external, which pick a directory and
 * create it if it is missing. Results come back as File objects, or as Uri values in one of two
 * forms: file URIs from uriByFile, or FileProvider content URIs from externalUriByFile. The
 * content URIs are the ones other apps can be granted access to. Failures are mostly logged and
 * turned into null rather than thrown.
 */
package com.dortevel.android.data.manager

import android.app.DownloadManager
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import androidx.core.net.toFile
import com.dortevel.android.R
import com.dortevel.components.selector.FileSystemManagerInterface
import com.dortevel.utils.lazyLogger
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter
import org.slf4j.Logger
import timber.log.Timber

class FileSystemManager @Inject constructor(
        private val context: Context
) : FileSystemManagerInterface {

    companion object {
        private const val TAG = "FileSystemManager"

        private const val FILE_PROVIDER_AUTHORITY = "com.dortevel.android.provider"
        private const val LOGS_DIRECTORY = "logs"
        /**
         * Filled with the indexes 0 to 9 by logUri, giving "upservice_log.0.log" through
         * "upservice_log.9.log".
         */
        private const val LOG_FILE_NAME = "upservice_log.%d.log"
        private const val ZIP_BUFFER = 1024
        private const val ZIP_FORMAT = ".zip"
    }

    private val appMediaDirName: String by lazy {
        context.getString(R.string.app_name) }

    /**
     * Falls back to internal cache when external storage is unavailable, so the result is null
     * only if both lookups return null.
     */
    private val externalCacheDirectory: File?
        get() = context.externalCacheDir ?: context.cacheDir

    val cacheDirectoryPath: String?
        get() = externalCacheDirectory?.absolutePath

    /**
     * The pattern uses underscores between fields, so the formatted time holds no colons or spaces
     * and can go straight into a file name.
     */
    private val FORMATTER: DateTimeFormatter = DateTimeFormat.forPattern("yyyy_MM_dd_HH_mm_ss")
        .withLocale(Locale.getDefault())

    private val logger: Logger by lazyLogger(TAG)

    fun uriByFile(file: File): Uri = Uri.fromFile(file)

    /**
     * Produces a content URI under the provider authority, which is the form to hand to other apps
     * through an Intent.
     */
    fun externalUriByFile(file: File): Uri =
            FileProvider.getUriForFile(context, FILE_PROVIDER_AUTHORITY, file)

    /**
     * Only the URI's path part is used, whatever the scheme, so the returned File may point to
     * nothing on disk.
     */
    fun fileByUri(uri: Uri?): File? = uri?.path?.let { fileByPath(it) }

    fun fileByPath(path: String?): File? = path?.let { File(it) }

    fun saveFileAndGetUri(data: ByteArray, fileName: String) =
            saveFileToPublicDirectory(data, fileName, appMediaDirName, Environment.DIRECTORY_PICTURES)
                    ?.let { uriByFile(it) }

    fun saveFileAndGetUri(data: List<Int>, fileName: String) =
            saveFileToPublicDirectory(data, fileName, appMediaDirName, Environment.DIRECTORY_PICTURES)
                    ?.let { uriByFile(it) }

    fun saveFileAndGetExternalUri(data: List<Int>, fileName: String): Uri? =
        saveFileToPublicDirectory(data, fileName, appMediaDirName,
                Environment.DIRECTORY_PICTURES)?.let { externalUriByFile(it) }

    fun createFileAndGetUriForIntent(
            fileName: String,
            suffix: String,
            onError: ((Throwable) -> Unit)?
    ): Uri? = createFile(fileName, suffix, null, null, onError)?.let { externalUriByFile(it) }

    // Files that cannot be deleted right away are scheduled for deletion on exit
    fun deleteFileByPath(path: String?) {
        // A null path or a missing file ends in the error log, and a file whose delete returns
        // false falls through to deleteOnExit.
        fileByPath(path)?.let { if (it.exists()) it else null }?.let { if (it.delete()) null else it }
                ?.also { it.deleteOnExit() } ?: run { Timber.tag(TAG).e("Could not delete file: does not exist.") }
    }

    // Deletes the children one by one when the directory itself cannot be deleted
    fun deleteFolderContent(path: String?) {
        // A path that is missing or is not a directory goes to the log, and only direct children
        // are handled, each through deleteFileByPath.
        fileByPath(path)?.let { if (it.exists()) it else null }?.let { if (it.isDirectory) it else null }
                ?.let { if (it.delete()) null else it }?.listFiles()?.forEach { deleteFileByPath(it.path) }
                ?: run { Timber.tag(TAG).e("Could not delete file: does not exist.") }
    }

    fun createUriForFile(
            fileName: String,
            suffix: String?,
            directoryName: String?,
            environmentDirectory: String?,
            onError: ((Throwable) -> Unit)?
    ) = createFile(fileName, suffix, directoryName, environmentDirectory, onError)?.let { uriByFile(it) }

    override fun downloadFile(url: String, name: String) {
        // The File's string form is the DIRECTORY_DOWNLOADS constant itself, and that string is
        // what setDestinationInExternalPublicDir receives as the public directory type.
        File(Environment.DIRECTORY_DOWNLOADS).apply { if (!exists()) mkdirs() }.also {
            val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            val request = DownloadManager.Request(Uri.parse(url)).apply {
                // Both Wi-Fi and mobile data are allowed, metered networks included, but roaming
                // is refused.
                setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or
                        DownloadManager.Request.NETWORK_MOBILE)
                setAllowedOverMetered(true)
                setAllowedOverRoaming(false)
                setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                setTitle(name)
                setDescription("")
                setDestinationInExternalPublicDir(it.toString(), name)
            }
            downloadManager.enqueue(request)
        }
    }

    /**
     * Android Q and later write through MediaStore; older versions copy into the public Pictures
     * folder directly.
     */
    fun saveFileToExternalStorage(inputFileUri: Uri, filename: String, mimeType: String): Uri? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                saveFileToExternalStorageApiQ(inputFileUri, filename, mimeType)
            else
                saveFileToExternalStorageLegacy(inputFileUri, filename)

    /**
     * Any exception in this chain makes the result null. That includes toFile on a URI whose
     * scheme is not file, and any failure to create or copy.
     */
    private fun saveFileToExternalStorageLegacy(inputFileUri: Uri, filename: String): Uri? =
            getExternalStoragePublicDirectory()?.let{
                File(it, appMediaDirName).also { if (!it.exists()) it.mkdirs() }
                        .runCatching {
                            // If the file already exists, createNewFile returns false and the
                            // FileOutputStream then overwrites it.
                            File(this, filename).also { it.createNewFile() }
                                    .let { FileOutputStream(it).use { outputStream ->
                                        FileInputStream(inputFileUri.toFile()).use { inputStream ->
                                            inputStream.copyTo(outputStream)
                                        }
                                    }
                                        uriByFile(it).also {
                                            // The scan broadcast lets the media index pick up the
                                            // new file, since nothing here goes through
                                            // MediaStore.
                                            val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, it)
                                            context.applicationContext.sendBroadcast(intent)
                                        }
                                    }
                        }.getOrNull()
            }

    private fun saveFileToExternalStorageApiQ(inputFileUri: Uri, filename: String, mimeType: String): Uri? =
            ContentValues().apply {
                put(MediaStore.Files.FileColumns.TITLE, filename)
                put(MediaStore.Files.FileColumns.DISPLAY_NAME, filename)
                put(MediaStore.Files.FileColumns.MIME_TYPE, mimeType)
                // IS_PENDING set to 1 keeps other apps from seeing the row while bytes are still
                // being written.
                put(MediaStore.Files.FileColumns.IS_PENDING, 1) }.let { contentValues ->
                        runCatching {
                            context.contentResolver.let {
                                it.insert(MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), contentValues)
                                        ?.let { itemUri ->
                                            it.openOutputStream(itemUri)?.use { outputStream ->
                                                FileInputStream(inputFileUri.toFile()).use { inputStream ->
                                                    inputStream.copyTo(outputStream)
                                                }
                                            } ?: throw FileNotFoundException("Failed to open output stream. File")
                                            // Clearing the pending flag makes the record visible
                                            contentValues.clear()
                                            contentValues.put(MediaStore.Files.FileColumns.IS_PENDING, 0)
                                            it.update(itemUri, contentValues, null, null)
                                            itemUri
                                        } ?: throw IOException("Failed to create new MediaStore record.")
                            }
                        }.onFailure {
                            Timber.tag(TAG).e(it, "Failed to save to external storage")
                        }.getOrNull()
                    }

    /**
     * The app-specific external folder is used only when both directoryName and
     * environmentDirectoryName are given; otherwise the file goes to the cache. createTempFile
     * adds random digits between prefix and suffix, and a null suffix becomes ".tmp". For example,
     * "report" plus the current millis plus ".pdf" gives a name like report<millis><digits>.pdf.
     * The millis alone keep the prefix above the three-character minimum.
     */
    private fun createFile(
            fileName: String,
            suffix: String?,
            directoryName: String?,
            environmentDirectoryName: String?,
            onError: ((Throwable) -> Unit)?
    ): File? = (if (directoryName != null && environmentDirectoryName != null)
                external(environmentDirectory = environmentDirectoryName, directoryName = directoryName)
            else
                externalCacheDirectory)?.run {
                try {
                    File.createTempFile("$fileName${System.currentTimeMillis()}", suffix, this)
                } catch (e: IOException) {
                    Timber.tag(TAG).e(e, "Could not create file in external storage.")
                    onError?.invoke(e)
                    null
                } }

    /**
     * Data write errors are only logged inside writeToFile, so a File is still returned when the
     * write fails; only failure to create the file returns null.
     */
    private fun saveFileToPublicDirectory(
            data: ByteArray,
            fileName: String,
            directoryName: String,
            environmentDirectory: String
    ): File? = File(external(environmentDirectory, directoryName), fileName).let {
        try {
            // The return value is ignored, so an existing file of the same name is reused and
            // overwritten.
            it.createNewFile()
        } catch (e: IOException) {
            Timber.tag(TAG).e(e, "Could not create file in external storage.")
            return null
        }
        writeToFile(data, it)
        it
    }

    private fun saveFileToPublicDirectory(
            data: List<Int>,
            fileName: String,
            directoryName: String,
            environmentDirectory: String
    ): File? = File(external(environmentDirectory, directoryName), fileName).let {
        try {
            it.createNewFile()
        } catch (e: IOException) {
            Timber.tag(TAG).e(e, "Could not create file in external storage.")
            return null
        }
        writeToFile(data, it)
        it
    }

    private fun writeToFile(data: ByteArray, file: File) {
        try {
            FileOutputStream(file).use {
                it.write(data)
                it.flush()
            }
        } catch (e: IOException) {
            Timber.tag(TAG).e(e, "Could not write the file to external storage.")
        }
    }

    private fun writeToFile(data: List<Int>, file: File) {
        try {
            FileOutputStream(file).use {
                // Each element becomes one byte through FileOutputStream.write(int), which keeps
                // only the low 8 bits, so 300 is written as 44 and -1 as 255.
                it.writeAsBytes(data)
                it.flush()
            }
        } catch (e: IOException) {
            Timber.tag(TAG).e(e, "Could not write the file to external storage.")
        }
    }

    /**
     * The result sits under the app-specific external files directory for the given type, never
     * under shared storage, and is created on demand.
     */
    private fun external(environmentDirectory: String?, directoryName: String) =
            File(context.getExternalFilesDir(environmentDirectory), directoryName)
                .also { if (!it.exists()) it.mkdirs() }

    /**
     * The deprecated public-directory call is wrapped so that a throw falls back to the
     * app-specific Pictures folder.
     */
    private fun getExternalStoragePublicDirectory(): File? = runCatching {
        @Suppress("DEPRECATION")
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
    }.getOrElse {
        context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
    }

    private fun FileOutputStream.writeAsBytes(data: List<Int>) {
        data.forEach {
            write(it)
        }
    }

    private fun createFileWithTimestamp(
            prefix: String? = null,
            suffix: String? = null,
            directoryName: String? = null,
            onError: ((Throwable) -> Unit)? = null
    ): File? {
        val currentDate = DateTime.now().toString(FORMATTER)
        // The lowercased app name, the optional prefix and the formatted time are joined with no
        // separator, and createFile then appends millis and random digits.
        val fileName = appMediaDirName.toLowerCase(Locale.getDefault()).let {
            if (prefix != null) "$it$prefix$currentDate" else "$it$currentDate"
        }

        // The caller's directoryName is passed on as the environment directory. With the default
        // null, as from logUri, the file lands in the cache directory.
        return createFile(fileName, suffix, appMediaDirName, directoryName, onError)
    }

    /**
     * Each read of this property creates a fresh zip file and rebuilds it, so callers should read
     * it once per share.
     */
    val logUri: Uri? get() =
            createFileWithTimestamp(suffix = ZIP_FORMAT).let { zipFileUri ->
                if (zipFileUri != null) {
                    val filesToZip = ArrayList<File>()
                    val logDir = File(context.getExternalFilesDir(null), LOGS_DIRECTORY)
                    if (!logDir.exists()) {
                        logDir.mkdirs()
                    }
                    // All ten candidate files are always added, since fileByPath returns non-null
                    // for any non-null path. Missing ones are filtered later by zipFile through
                    // their zero length.
                    for (i in 0..9) {
                        val fileName = LOG_FILE_NAME.format(i)
                        fileByPath("$logDir/$fileName")?.let { filesToZip.add(it) }
                    }
                    zipFile(zipFileUri, filesToZip)
                    // The zip lives in the cache directory, and this content URI is what lets a
                    // receiving app open it.
                    externalUriByFile(zipFileUri)
                } else {
                    null
                }
        }

    private fun zipFile(zipFile: File, files: List<File>) {
        logger.debug("zipFile({}, {})", zipFile, files)
        // createFile has already made the file, so this check only matters when zipFile is called
        // with a path that does not exist yet.
        if (!zipFile.exists()) {
            zipFile.createNewFile()
        }

        ZipOutputStream(BufferedOutputStream(FileOutputStream(zipFile))).use {
            files.forEach { file ->
                if (file.length() == 0L) {
                    return@forEach
                }
                FileInputStream(file).use { fileInputStream ->
                    BufferedInputStream(fileInputStream, ZIP_BUFFER).use { inputStream ->
                        val entry = ZipEntry(file.name)
                        // putNextEntry closes any previous open entry, and closing the stream
                        // through use finishes the archive's central directory.
                        it.putNextEntry(entry)
                        inputStream.copyTo(it, ZIP_BUFFER)
                    }
                }
            }
        }
    }
}
