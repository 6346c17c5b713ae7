/*
 * Classifies files into a fixed set of kinds, each carrying a drawable used as its icon.
 * getByContentType matches a mime string by substring against the companion lists in a fixed order
 * and returns the first kind that fits, or null. Each list getter builds a fresh mutable list on
 * every access, so editing a returned list does not change what later calls see.
 */
package com.dortevel.components.contracts

import com.dortevel.components.R

enum class FileType(val iconRes: Int) {
    IMAGE(R.drawable.ic_file_image),
    DOC(R.drawable.ic_file_view),
    LINK(R.drawable.ic_file_view),
    PDF(R.drawable.ic_file_view),
    GOOGLE(R.drawable.ic_file_view),
    MEDIA(R.drawable.ic_file_video),
    ARCHIVE(R.drawable.ic_file_view);

    fun isImage() = this == IMAGE
    fun isLink() = this == LINK
    fun isDocument() = this == DOC
    fun isGoogleFiles() = this == GOOGLE
    fun isPdfFile() = this == PDF
    fun isMedia() = this == MEDIA
    fun isArchive() = this == ARCHIVE

    companion object {
        /**
         * @param contentType - mimeType
         */
        fun getByContentType(contentType: String): FileType? {
            // Checks run top to bottom and stop at the first hit, so order settles overlaps:
            // image/gif becomes IMAGE through the image check even though gif is also a media
            // token, and application/pdf becomes PDF before the document list is tried; text/plain
            // reaches GOOGLE and video/mp4 reaches MEDIA.
            return when {
                imageTypes.any { contentType.contains(it) } || contentType.contains("image") -> IMAGE
                pdfFileTypes.any { contentType.contains(it) } -> PDF
                linkFileType.any { contentType.contains(it) } -> LINK
                googleTypes.any { contentType.contains(it) } -> GOOGLE
                mediaTypes.any { contentType.contains(it) } -> MEDIA
                archiveTypes.any { contentType.contains(it) } -> ARCHIVE
                else -> null
            }
        }

        /**
         * Full mime strings for word processing, spreadsheet and presentation formats plus HTML,
         * RTF, plain text and CSV; it includes all three MimeType constants.
         */
        val googleTypes: List<String>
            get() = mutableListOf(
                "application/msword",
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                "application/vnd.oasis.opendocument.text",
                "text/html",
                "application/rtf",
                "text/plain",
                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
                "application/vnd.oasis.opendocument.spreadsheet",
                "text/csv",
                "application/vnd.ms-powerpoint",
                "application/vnd.openxmlformats-officedocument.presentationml.presentation"
            )

        val mediaTypes: List<String>
            get() = mutableListOf(
                "gif", "video", "mp4", "webm", "mkv", "flv", "avi",
                "audio", "mp3", "wav", "aif", "mid"
            )

        val imageTypes: List<String>
            get() = mutableListOf(
                "jpg", "png", "jpeg"
            )

        /**
         * Media tokens followed by image tokens, built as one new list per access.
         */
        val mediaFileTypes: List<String>
            get() = mutableListOf<String>().apply {
                addAll(mediaTypes)
                addAll(imageTypes)
            }

        val linkFileType: List<String>
            get() = mutableListOf("link")

        val pdfFileTypes: List<String>
            get() = mutableListOf("pdf")

        val documentTypes: List<String>
            get() = mutableListOf<String>().apply {
                addAll(googleTypes)
                addAll(pdfFileTypes)
            }

        val archiveTypes: List<String>
            get() = mutableListOf("application/zip")

        /**
         * Full mime strings that FileModel.isGoogleFile compares for exact equality.
         */
        object MimeType {
            const val DOCX = "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
            const val PPTX = "application/vnd.openxmlformats-officedocument.presentationml.presentation"
            const val XLSX = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
        }
    }
}
