package com.dortevel.android.presentation.ui.common.activity.result.contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContract

/**
 * Asks the camera app to write a photo into the given content Uri. The result is that Uri when the
 * camera reports success, null when it is cancelled. A contract made anew for a recreated activity
 * reports the Uri its caller sets back into outputUri.
 */
class TakePicture : ActivityResultContract<Uri, Uri?>() {

    var outputUri: Uri? = null

    override fun createIntent(context: Context, input: Uri): Intent {
        outputUri = input
        return Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, input)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? =
        if (resultCode == Activity.RESULT_OK) outputUri else null
}
