/*
 * Reads all bytes behind a content URI and wraps them in a base64 data URI carrying the resolver's
 * MIME type; on any exception it shows an error toast and returns null.
 */
package co.lanrevan.mobile.android.utils.extension

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.util.Base64
import co.lanrevan.mobile.android.utils.showErrorToast

@SuppressLint("Recycle")
fun Uri.toBase64DataUri(context: Context): String? {
    return try {
        val contentResolver = context.contentResolver
        val inputStream = contentResolver.openInputStream(this)
        val bytes = inputStream?.use { it.readBytes() }
        val base64String = Base64.encodeToString(bytes, Base64.NO_WRAP)
        // If the resolver reports no type, the result starts with "data:null;base64,".
        val mimeType = contentResolver.getType(this)

        "data:$mimeType;base64,$base64String"
    } catch (e: Exception) {
        context.showErrorToast(e.message)
        e.printStackTrace()
        null
    }
}
