/*
 * Base fragment giving subclasses a Segment events logger through the SegmentAnalytics delegate, a
 * SessionManager built on first access, and a RemoteConfigHelper created with the fragment.
 */
package co.lanrevan.mobile.android.ui.base

import androidx.fragment.app.Fragment

import co.lanrevan.mobile.android.utils.SegmentAnalytics
import co.lanrevan.mobile.android.utils.SegmentEventsLogger
import co.lanrevan.mobile.android.utils.helper.RemoteConfigHelper
import co.lanrevan.mobile.shared.cache.SessionManager

open class BaseFragment : Fragment() {

   val segment: SegmentEventsLogger by SegmentAnalytics()
    /**
     * Built on first use, so fragments that never read it never create one.
     */
    val sessionManager : SessionManager by lazy { SessionManager() }

    /**
     * used to fetch the value that's been set on remote CONFIG
     */
    val remoteConfigHelper = RemoteConfigHelper()

}
