/*
 * Downloads a receipt from a URL as a PDF or PNG, writes it into the public Downloads folder and
 * opens a share chooser for it. saveReceipt fetches the bytes on the IO dispatcher.
 * savePDFTOStorage and saveBitmapImageToStorage then name the file with a millisecond timestamp
 * and hand a write lambda to writeFileToStorage, which opens an OutputStream through MediaStore on
 * Android Q and later, or through a plain File below Q. The lambda receives either a file path or
 * a content Uri, and shareReceipt turns whichever is non-null into the shared stream. Outcomes go
 * back through fileResult as a success flag plus a message.
 */
package co.lanrevan.mobile.android.utils

import android.Manifest
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.LifecycleCoroutineScope
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.ui.base.BaseViewBindingFragment
import co.lanrevan.mobile.android.ui.dashboard.transactionHistory.TransactionsFilterSharedViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The permission is chosen from the SDK level: READ_MEDIA_IMAGES on Android 13 (TIRAMISU) and
 * later, WRITE_EXTERNAL_STORAGE on older versions.
 */
val storagePermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
    Manifest.permission.READ_MEDIA_IMAGES
} else {
    Manifest.permission.WRITE_EXTERNAL_STORAGE
}

/**
 * Calls onEnabled only when the permission is already granted; after a fresh grant, the launcher's
 * own result callback has to continue the flow.
 */
fun BaseViewBindingFragment<*>.checkStoragePermissionAndCreateFile(
    storagePermissionResult: ActivityResultLauncher<String>,
    onEnabled: () -> Unit
) {
    storagePermission.let { permission ->
        when {
            (ContextCompat.checkSelfPermission(
                requireContext(),
                permission
            ) == PackageManager.PERMISSION_GRANTED) -> onEnabled()
            // True after an earlier denial, so the alert explains the need first and its action
            // launches the same request.
            shouldShowRequestPermissionRationale(permission) -> requireContext()
                .showAlert(
                    title = requireContext().getString(R.string.permission_required),
                    message = requireContext().getString(R.string.grey_needs_storage_permission_to_create_receipt),
                    action = { storagePermissionResult.launch(permission) }
                )
            else -> storagePermissionResult.launch(permission)
        }
    }
}

/**
 * A non-null filePath takes precedence over uri and is wrapped through FileProvider with authority
 * "<package>.provider"; getUriForFile throws if no provider with that authority is declared.
 */
fun shareReceipt(
    context: Context,
    fileType: String,
    filePath: String?,
    uri: Uri?
) {
    val intent = Intent().apply {
        action = Intent.ACTION_SEND
        type = fileType
        putExtra(
            Intent.EXTRA_STREAM, if (filePath != null) {
                val file = File(filePath)
                FileProvider.getUriForFile(
                    context,
                    "${context.applicationContext.packageName}.provider",
                    file
                )
            } else uri
        )
        // Grants the receiving app read access to the content Uri.
        flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
    }
    // A null result means no installed app handles ACTION_SEND for this MIME type.
    if (intent.resolveActivity(context.packageManager) == null)
        context.showErrorToast(context.getString(R.string.you_have_no_apps_to_view_pdf))
    else
        context.startActivity(
            Intent.createChooser(
                intent,
                context.getString(R.string.share_transaction_receipt)
            )
        )
}

fun saveBitmapImageToStorage(
    bitmap: Bitmap,
    context: Context,
    fileResult: (Boolean, String) -> Unit
) {
    // A timestamp of 1000 gives grey_receipt_1000.png, so two saves in the same millisecond
    // produce the same name.
    val timestamp = System.currentTimeMillis()
    val fileName = "grey_receipt_$timestamp.png"
    writeFileToStorage(
        context,
        fileName,
        "image/png",
        Environment.DIRECTORY_DOWNLOADS,
        fileResult
    ) { fos, filePath, uri ->
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
        // Runs inside writeFileToStorage's use block, before that function closes the stream.
        shareReceipt(context, "image/png", filePath, uri)
        fileResult(true, "")
    }
}

/**
 * writeFunction runs only when a stream was opened, and it must report success itself. On Q and
 * later, uri is set and filePath stays null; below Q, filePath is set and uri stays null. Failure
 * paths call fileResult(false, ...) and skip writeFunction.
 */
fun writeFileToStorage(
    context: Context,
    fileName: String,
    fileMimeType: String,
    storageDirectory: String,
    fileResult: (Boolean, String) -> Unit,
    writeFunction: (OutputStream, String?, Uri?) -> Unit
) {
    var fos: OutputStream? = null
    var uri: Uri? = null
    var filePath: String? = null
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        // Scoped storage: the file is created through MediaStore in Downloads
        context.contentResolver?.also { resolver ->
            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                put(MediaStore.MediaColumns.MIME_TYPE, fileMimeType)
                // Places the entry under the given public directory, such as
                // Environment.DIRECTORY_DOWNLOADS.
                put(MediaStore.MediaColumns.RELATIVE_PATH, storageDirectory)
            }
            // insert can return null, which leaves fos null and triggers the error report below.
            uri = resolver.insert(
                MediaStore.Downloads.EXTERNAL_CONTENT_URI,
                contentValues
            )
            fos = uri?.let {
                resolver.openOutputStream(it)
            }
            if (fos == null)
                fileResult(false, context.getString(R.string.cannot_generate_receipts))
        }
    } else {
        val imagesDir =
            if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                val publicDir = Environment.getExternalStoragePublicDirectory(storageDirectory)
                filePath = "$publicDir/$fileName"
                publicDir
            } else null
        if (imagesDir == null) {
            fileResult(false, context.getString(R.string.cannot_generate_receipts))
        } else {
            val file = File(imagesDir, fileName).also {
                try {
                    // A regular file occupying the folder name is removed so that mkdir can create
                    // the folder; mkdir simply returns false when the folder already exists.
                    if (imagesDir.exists() && !imagesDir.isDirectory)
                        imagesDir.delete()
                    imagesDir.mkdir()
                    if (!it.exists())
                        it.createNewFile()
                } catch (ex: Exception) {
                    fileResult(
                        false,
                        context.getString(R.string.something_went_wrong_generating_receipts)
                    )
                    Firebase.crashlytics.recordException(ex)
                    // Because also is inline, this return leaves writeFileToStorage entirely, so
                    // no stream is opened.
                    return
                }
            }
            fos = FileOutputStream(file)
        }
    }
    // use closes the stream even if writeFunction throws, but the exception still propagates to
    // the caller.
    fos?.use { out ->
        writeFunction(out, filePath, uri)
    }
}

fun savePDFTOStorage(
    context: Context,
    pdfByteArray: ByteArray,
    fileResult: (Boolean, String) -> Unit
) {
    val timestamp = System.currentTimeMillis()
    val fileName = "grey_receipt_$timestamp.pdf"
    writeFileToStorage(
        context,
        fileName,
        "application/pdf",
        Environment.DIRECTORY_DOWNLOADS,
        fileResult
    ) { fos, filePath, uri ->
        fos.write(pdfByteArray)
        shareReceipt(context, "application/pdf", filePath, uri)
        fileResult(true, "")
    }
}

fun saveReceipt(
    context: Context,
    lifecycleScope: LifecycleCoroutineScope,
    url: String,
    receiptType: TransactionsFilterSharedViewModel.ReceiptType,
    fileResult: (Boolean, String) -> Unit
) {
    // The download, the file write, fileResult, shareReceipt and the toasts in this call all run
    // on the IO dispatcher's thread.
    lifecycleScope.launch(Dispatchers.IO) {
        try {
            val receiptUrl = URL(url)
            when (receiptType) {
                TransactionsFilterSharedViewModel.ReceiptType.PDF -> {
                    val connection = receiptUrl.openConnection()
                    val inputStream = connection.inputStream
                    savePDFTOStorage(context, inputStream.use { it.readBytes() }, fileResult)
                }
                TransactionsFilterSharedViewModel.ReceiptType.PNG -> {
                    val connection = receiptUrl.openConnection()
                    val input = connection.inputStream
                    val myBitmap = input.use { BitmapFactory.decodeStream(it) }
                    // decodeStream returns null for bytes it cannot decode, and the !! then
                    // throws, which the catch below handles.
                    saveBitmapImageToStorage(myBitmap!!, context, fileResult)
                }
            }

        } catch (ex: Exception) {
            // Malformed URLs, network errors and decode failures all end here; fileResult is not
            // called on this path.
            FirebaseCrashlytics.getInstance().recordException(ex)
            context.showErrorToast(ex.message)
        }
    }
}

/**
 * Same behaviour as checkStoragePermissionAndCreateFile under another name.
 */
fun BaseViewBindingFragment<*>.requestFolderAccess(
    storagePermissionResult: ActivityResultLauncher<String>,
    onEnabled: () -> Unit
) = checkStoragePermissionAndCreateFile(storagePermissionResult, onEnabled)

/**
 * Same behaviour as saveReceipt under another name.
 */
fun downloadReceipt(
    context: Context,
    lifecycleScope: LifecycleCoroutineScope,
    url: String,
    receiptType: TransactionsFilterSharedViewModel.ReceiptType,
    fileResult: (Boolean, String) -> Unit
) = saveReceipt(context, lifecycleScope, url, receiptType, fileResult)
