/*
 * Supplies an abstract ContentProvider whose only job is to call initApplication with the hosting
 * Application once the provider is created. Every data operation is final and returns null or
 * zero, so subclasses cannot serve data through it.
 */
package com.bravirex.sdk_components.core

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri

abstract class DefaultContentProvider : ContentProvider() {

    abstract fun initApplication(app: Application)

    final override fun onCreate(): Boolean {
        // The cast throws if the provider's context is not an Application instance.
        initApplication(context as Application)
        return true
    }

    final override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    final override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? = null

    final override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?
    ): Int = 0

    final override fun delete(
        uri: Uri,
        selection: String?,
        selectionArgs: Array<out String>?
    ): Int = 0

    final override fun getType(uri: Uri): String? = null
}
