/*
 * Holds the Application it is given, exposed as a Context.
 */
package com.bravirex.sdk_components.feature.prefetch

import android.app.Application
import android.content.Context

class DrawablePrefetchUtil(context: Application) {
    val context: Context = context
}
