/*
 * Returns the byte size behind a Uri, reading the SIZE column for content Uris and the file
 * descriptor's stat size otherwise, with 0 when neither source yields a value.
 */
package co.lanrevan.mobile.android.utils

import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import timber.log.Timber
import java.io.FileNotFoundException

fun Uri.getFileSize(context: Context): Long {
    // A null scheme compares false, so such Uris take the descriptor branch.
    val isContentUri = scheme.equals(ContentResolver.SCHEME_CONTENT)

    var fileSize = 0L

    if (isContentUri) {
        val cursor: Cursor? = context.contentResolver.query(
            this,
            null,
            null,
            null,
            null
        )
        cursor.use { cursor ->
            if (cursor != null) {
                val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
                // An empty cursor or a provider without a SIZE column leaves the size at 0.
                if (sizeIndex != -1 && cursor.moveToFirst()) {
                    fileSize = cursor.getLong(sizeIndex)
                }
            }
        }
        // Because this branch returns here, only the descriptor branch reaches the log call below.
        return fileSize
    } else {
        var descriptor: ParcelFileDescriptor?
        try {
            descriptor = context.contentResolver.openFileDescriptor(this, "r")
        } catch (e: FileNotFoundException) {
            descriptor = null
        }
        descriptor?.use { descriptor ->
            fileSize = descriptor.statSize
        }
    }

    Timber.d(fileSize.toString())
    return fileSize
}
