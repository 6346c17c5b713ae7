/*
 * Runs a callback at once when both the external storage read and write permissions are already
 * granted, and otherwise asks the system for both under the given request code.
 */
package com.dortevel.components.ext.android

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.app.ComponentActivity
import androidx.core.content.ContextCompat

fun ComponentActivity.checkStoragePermissions(code: Int, onGranted: () -> Unit) {

    val writePermission =
        ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    val readPermission =
        ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)

    if (listOf(writePermission, readPermission).all { it == PackageManager.PERMISSION_GRANTED }) {

        onGranted.invoke()

    } else {

        // onGranted is not called on this path; the user's answer arrives in the activity's
        // permission result callback with code.
        ActivityCompat.requestPermissions(
            this,
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ),
            code
        )

    }

}
