/*
 * Manages the metaMapData folder under the app's internal files directory. getMetaMapDataDir
 * creates the folder on demand and returns it. cleanDataDir deletes the folder and all of its
 * contents on a background IO coroutine.
 */
package com.bravirex.sdk_components.core.utils

import android.content.Context
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal object AppFileManager {

    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    fun getMetaMapDataDir(context: Context): File {
        val filesDir = context.filesDir
        val metaMapDataDir = File("$filesDir/metaMapData")
        // mkdir returns false when the folder already exists, and that result is ignored, so
        // repeated calls return the same folder.
        metaMapDataDir.mkdir()
        return metaMapDataDir
    }

    fun cleanDataDir(context: Context) {
        // The launch does not wait, so the folder may still exist when this method returns.
        scope.launch {
            val filesDir = context.filesDir
            val metaMapDataDir = File("$filesDir/metaMapData")
            metaMapDataDir.exists().takeIf { it }?.run {
                metaMapDataDir.deleteRecursively()
            }
        }
    }
}
