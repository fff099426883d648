/*
 * Lets a fragment configure the host activity's shared toolbar and its powered-by view.
 */
package com.bravirex.sdk_components.featue_common.ui.verification

import android.view.View

import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar

interface ActivityViewReceiver {

    fun initToolbar(toolbar: MetamapToolbar)

    fun initPoweredByView(view: View, isVisible: Boolean)
}
