package com.dortevel.components.ext.android

import android.content.ContentResolver
import android.database.Cursor
import android.net.Uri

/**
 * Extract a string by column name from the current cursor.
 * @throws IllegalArgumentException if the column does not exist
 * @return the column value. Will return null if it was null in the DB
 */
fun Cursor.getStringFromColumnName(columnName: String): String? {
    // getColumnIndexOrThrow throws IllegalArgumentException for an unknown column, so a misspelt
    // name fails loudly instead of reading index -1.
    val columnIndex = getColumnIndexOrThrow(columnName)
    // Cursor leaves getString on a SQL NULL up to the implementation, so checking isNull first
    // makes NULL always come back as null.
    return if (isNull(columnIndex)) null
    else getString(columnIndex)
}

/**
 * Get a string data from a ContentProvider. The value is only returned if
 * the cursor is not empty. The cursor is closed afterwards.
 * @return the cursor data given [columnName]. We only retrieve the first row
 */
fun ContentResolver.loadColumnDataFromUri(contentUri: Uri,
                                                   columnName: String,
                                                   projection: Array<String>? = null,
                                                   selection: String? = null,
                                                   selectionArgs: Array<String>? = null,
                                                   sortOrder: String? = null): String? = this.query(contentUri, projection, selection, selectionArgs, sortOrder)
        ?.use { it.loadOrNull { getStringFromColumnName(columnName) } }

/**
 * Get a generic data from a ContentProvider. The value is only returned if
 * the cursor is not empty. The cursor is closed afterwards.
 * @return the data produced by [block] for the first row
 */
fun <T> ContentResolver.loadColumnDataFromUri(contentUri: Uri,
                                              projection: Array<String>? = null,
                                              selection: String? = null,
                                              selectionArgs: Array<String>? = null,
                                              sortOrder: String? = null,
                                              block: Cursor.() -> T?): T? = this.query(contentUri, projection, selection, selectionArgs, sortOrder)
        ?.use { it.loadOrNull(block) }

/**
 * Moves the cursor to the first row and returns the data from [block].
 * @return null if the cursor data was not present
 */
fun <T> Cursor.loadOrNull(block: Cursor.() -> T?): T? {
    // moveToFirst is false on an empty cursor, so block never runs on empty results and null is
    // returned.
    val data: T? = if (moveToFirst()) {
        return block()
    } else null
    return data
}

/**
 * Moves the cursor to the next row and, if there is one, passes it together
 * with an empty list to [block] and returns its result.
 * @return an empty list if there was no next row
 */
fun <T> Cursor.loadManyOrNull(block: Cursor.(list: MutableList<T>) -> MutableList<T>): List<T> {
    // Callers get this list only when there are no rows; otherwise block's returned list is the
    // result.
    val list = mutableListOf<T>()
    // This advances from the current position, so a fresh cursor starts at row 0; block must walk
    // any rows after this one.
    if (moveToNext()) {
        return block(this, list)
    }
    return list
}
