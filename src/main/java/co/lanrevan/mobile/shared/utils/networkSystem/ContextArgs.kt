/*
 * Holds an Android Context so it can be passed as one argument.
 */
package co.lanrevan.mobile.shared.utils.networkSystem

import android.content.Context

class ContextArgs(
    mContext: Context
) {
    val context: Context = mContext
}
