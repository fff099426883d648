// Stand-in for the Kotlin extensions of Firebase Dynamic Links (firebase-dynamic-links-ktx, which
// no registry serves for the Java API the app uses, firebase-dynamic-links 18.0.0): only the
// members ReferralFragment calls. The builder scope fills the library's own DynamicLink.Builder.
package com.google.firebase.dynamiclinks.ktx

import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.ShortDynamicLink
import com.google.firebase.ktx.Firebase

val Firebase.dynamicLinks: FirebaseDynamicLinks get() = FirebaseDynamicLinks.getInstance()

class DynamicLinkScope internal constructor(val builder: DynamicLink.Builder) {
    var link: Uri? = null
        set(value) { field = value; builder.setLink(value!!) }
    var domainUriPrefix: String? = null
        set(value) { field = value; builder.setDomainUriPrefix(value!!) }
}

class IosParametersScope {
    var appStoreId: String? = null
}

fun FirebaseDynamicLinks.shortLinkAsync(init: DynamicLinkScope.() -> Unit): Task<ShortDynamicLink> {
    val scope = DynamicLinkScope(createDynamicLink())
    scope.init()
    return scope.builder.buildShortDynamicLink()
}

/** Opens links with the app that builds them (its package). */
fun DynamicLinkScope.androidParameters(init: DynamicLink.AndroidParameters.Builder.() -> Unit) {
    builder.setAndroidParameters(DynamicLink.AndroidParameters.Builder().apply(init).build())
}

/** The iOS app is named by its App Store id; the bundle id is the link's domain. */
fun DynamicLinkScope.iosParameters(init: IosParametersScope.() -> Unit) {
    val scope = IosParametersScope().apply(init)
    val ios = DynamicLink.IosParameters.Builder(Uri.parse(domainUriPrefix ?: "").host ?: "")
    scope.appStoreId?.let { ios.setAppStoreId(it) }
    builder.setIosParameters(ios.build())
}
