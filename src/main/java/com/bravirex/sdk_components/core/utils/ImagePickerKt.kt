/*
 * Starts image selection from the gallery or the camera and copies picked content into the SDK's
 * metaMapData folder. The gallery path requires the fragment to also implement ImagePicker. The
 * camera path always targets the same temp.jpg through a FileProvider URI kept in latestTmpUri, so
 * each capture overwrites the previous one.
 */
package com.bravirex.sdk_components.core.utils

import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The cast throws ClassCastException if the fragment does not also implement ImagePicker.
 */
internal fun BaseVerificationFragment.launchImagePicker() {
    (this as ImagePicker).itemPickResultLauncher.launch("image/*")
}

internal fun <T> T.launchTakePhoto() where T : Fragment, T : PhotoCapture {
    // Nothing is launched while the fragment has no context, for example when it is detached.
    context?.run {
        val authority = Util.getFileProviderAuthority(this@run)
        val tmpFile = File("${AppFileManager.getMetaMapDataDir(this@run)}/temp.jpg")
        latestTmpUri =
            FileProvider.getUriForFile(this@run, authority, tmpFile)
        takePhotoResultLauncher.launch(latestTmpUri!!)
    }
}

/**
 * Copies the content at uri into a new file and returns it. Any failure, including a null uri or a
 * null stream, yields null instead of throwing.
 */
internal suspend fun BaseVerificationFragment.copyContentToCache(uri: Uri?): File? =
    withContext(Dispatchers.IO) {
        try {
            requireContext().let { context ->
                context.contentResolver.openInputStream(uri!!).use { inputStream ->
                    val mimeType = context.contentResolver.getType(uri)
                    val fileExtension = MimeTypeMap.getSingleton()
                        .getExtensionFromMimeType(mimeType)
                    // The millisecond timestamp prefix keeps successive copies apart. For an
                    // image/png source the name ends in _temp_image.png.
                    val fileName =
                        "${System.currentTimeMillis()}_temp_image.$fileExtension"
                    val file = File("${AppFileManager.getMetaMapDataDir(context)}/$fileName")
                    file.writeBytes(inputStream!!.readBytes())
                    return@withContext file
                }
            }
        } catch (e: Exception) {
            return@withContext null
        }
    }
