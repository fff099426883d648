package com.bravirex.sdk_components.core.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

/**
 * Written from their callers (launchImagePicker, launchTakePhoto and the screens that offer them).
 */
internal interface ImagePicker {
    val itemPickResultLauncher: ActivityResultLauncher<String>
}

internal interface PhotoCapture {
    var latestTmpUri: Uri?
    val takePhotoResultLauncher: ActivityResultLauncher<Uri>
}

/** The system's content picker, limited to the MIME types set here. */
internal class GetContentForMimeTypes : ActivityResultContracts.GetContent() {
    var mimeTypes: Array<String> = emptyArray()

    override fun createIntent(context: Context, input: String): Intent =
        super.createIntent(context, input).apply {
            if (mimeTypes.isNotEmpty()) putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        }
}
