/*
 * The annotation lets Glide generate its app-level API, and the empty body keeps the default
 * settings.
 */
package co.lanrevan.mobile.android.utils

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

@GlideModule
class MyAppGlideModule: AppGlideModule() {


}
