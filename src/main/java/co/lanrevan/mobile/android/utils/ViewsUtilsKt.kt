package co.lanrevan.mobile.android.utils

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import co.lanrevan.mobile.android.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

/**
 * Exécute [function] uniquement si le fragment est attaché.
 * Sinon, ne fait rien (évite les crash `requireContext()`).
 */
fun Fragment.runIfFragmentAttached(function: Context.() -> Unit) {
    // Both checks are needed before requireContext(), which throws when the fragment is detached;
    // a detached fragment simply skips function.
    if (isAdded && context != null) {
        // Safe here because the guard above has already confirmed a non-null context.
        val context = requireContext()
        context.function()
    }
}

/**
 * Détermine si un *Context* est encore utilisable pour Glide.
 *
 * @param context Le contexte à tester (peut être `null`).
 * @return `true` si le contexte est vivant et permet un chargement Glide ; `false` sinon.
 *
 * ### Règles
 * - `null` → `false`
 * - `Activity` détruite ou en cours de fermeture → `false`
 * - Autres types → présumés OK
 */
fun isContextAlive(context: Context?): Boolean {
    // Glide.with() throws for a destroyed activity. Rejecting finishing activities too skips loads
    // whose results would never be shown.
    if (context == null) return false
    return when (context) {
        is Activity -> !context.isDestroyed && !context.isFinishing
        else -> true
    }
}

/**
 * Charge une ressource image dans l'[ImageView] sous forme
 * d'**icône arrondie** (`RoundedCorners(25)`).
 *
 * @param drawableRes Id de la ressource `R.drawable.*`
 * @return `Unit`
 */
fun ImageView.loadRoundedResourceImage(drawableRes: Int?) {
    try {
        // A dead context makes the call a no-op. The ImageView keeps whatever it showed before.
        if (isContextAlive(context)) {
            // Binding to the view ties the request to the lifecycle of the fragment or activity
            // that hosts the view.
            Glide.with(this).asDrawable()
                .load(drawableRes)
                .apply(
                    RequestOptions()
                        .transform(
                            RoundedCorners(25),
                        )
                )
                .placeholder(R.color.avatarViewBg)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(this)
        }
    }catch (e: Exception) {
        // Load setup errors are recorded, not rethrown, so callers never see an exception from
        // this helper.
        FirebaseCrashlytics.getInstance().recordException(e)
    }
}

/**
 * Charge une image distante via Glide dans l'[ImageView],
 * avec mise en cache disque et affichage d’un *placeholder* pendant le chargement.
 *
 * @param url URL ou ressource distante à charger
 * @param placeholder Id du *placeholder* affiché pendant le chargement
 * @return `Unit`
 *
 * ### Comportement
 * - **Cache disque** : `ALL`
 * - **Placeholder** : ressource passée en paramètre
 */
fun ImageView.loadImageWithPlaceholder(url: String?, placeholder: Int){
    try {
        if (isContextAlive(context)){
            Glide.with(this)
                .load(url)
                .placeholder(placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(this)
        }

    }catch (e: Exception) {
        FirebaseCrashlytics.getInstance().recordException(e)
    }
}

/**
 * Chargement générique d’une image distante dans une vue [ImageView].
 *
 * @param view [ImageView] cible
 * @param url [String] URL de l’image
 * @return `Unit`
 *
 * ### Comportement
 * - **Cache disque** : `ALL`
 * - **Placeholder** : `R.color.avatarViewBg`
 */
fun loadAvatarImage(view: ImageView, url: String?){
    view.loadImageWithPlaceholder(url, R.color.avatarViewBg)
}

/**
 * Affiche une miniature distante avec **coins arrondis**.
 *
 * @param url `optional link` Lien de l'image
 * @return `Unit`
 *
 * ### Effets
 * - **Transformation** : `RoundedCorners(8)`
 * - **Placeholder** : `R.color.avatarViewBg`
 * - **Cache disque** : `ALL`
 */
fun ImageView.loadRoundedThumbnail(url: String?) {
    try {
        if (isContextAlive(context)) {
            val options: RequestOptions =
                RequestOptions().transform(
                    RoundedCorners(8),
                )
            Glide.with(this) // la vue elle‑même
                .load(url)
                .apply(options)
                .placeholder(R.color.avatarViewBg)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(this)
        }
    }catch (e: Exception){
        FirebaseCrashlytics.getInstance().recordException(e)
    }

}

/**
 * Définit un drawable comme **background** d’une vue [View].
 *
 * @param v [View] à décorer
 * @param drawableRes Id du drawable à appliquer
 * @return `Unit`
 *
 * ### Détails
 * - **Context** : tiré de [v]
 * - **Placeholder** : `R.color.avatarViewBg`
 * - **Cache disque** : `ALL`
 *
 * ### Exemples
 * ```kotlin
 * loadBackgroundDrawable(myLayout, R.drawable.ic_custom_toast_bg)
 * ```
 */
fun loadBackgroundDrawable(v: View?, drawableRes: Int?) {
    try {
        if (isContextAlive(v?.context)) {
            // This loads through the view's context, not the view. When the view was inflated from
            // an application context, as in the toast helpers, the request follows the application
            // lifecycle.
            v?.let { view ->
                view.context?.let { ctx ->
                    Glide.with(ctx)
                        .asDrawable()
                        .load(drawableRes)
                        .placeholder(R.color.avatarViewBg)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(object : CustomTarget<Drawable>() {
                            // This replaces the whole background, including any background
                            // declared in the layout XML.
                            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                                view.background = resource
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {
                                Timber.d("onLoadCleared")
                            }
                        })
                }
            }

        }
    }catch (e: Exception) {
        FirebaseCrashlytics.getInstance().recordException(e)
    }
}

/**
 * Affiche un **toast personnalisé** pour signaler une **erreur**.
 *
 * Le contexte receveur sert à inflater le layout et à créer le toast.
 *
 * @param message `optional string` Message à afficher (par défaut : `R.string.an_error_occured`)
 * @return `Unit`
 *
 * ### Comportement
 * - **Gravité** : `Gravity.TOP`
 * - **Position** : X=0, Y=80 (ancrage haut)
 * - **Durée** : `Toast.LENGTH_LONG`
 * - **Style** :
 *   - Fond : `R.drawable.ic_error_toast`
 *   - Icône : `R.drawable.ic_error_t_icon`
 * - **Contenu** : message passé en paramètre
 */
fun Context.showErrorToast(message: String?) {
    val duration = Toast.LENGTH_LONG
    try {
        // If the inflater is missing, layout stays null and every later lookup yields null. The
        // calls below then do nothing instead of throwing.
        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater
        // There is no parent root, so layout params from the XML root are not applied. The toast
        // hosts the view once it is assigned below.
        val layout = inflater?.inflate(R.layout.custom_toast_layout, null)
        // A null or empty message falls back to the generic error string. The same text goes to
        // both the toast and the custom layout.
        val text = if (message.isNullOrEmpty()) getString(R.string.an_error_occured) else message
        val toast = Toast.makeText(
            this,
            text,
            duration,
        )
        // The safe cast skips the text when the id is missing or isn't a TextView.
        val toastMessage = layout?.findViewById<View>(R.id.toast_message) as? TextView
        val toastLayout: LinearLayout? = layout?.findViewById(R.id.custom_toast_container)
        val icon: ImageView? = layout?.findViewById(R.id.icon)
        loadBackgroundDrawable(toastLayout, R.drawable.ic_error_toast)
        icon?.let { it.loadRoundedResourceImage(R.drawable.ic_error_t_icon) }
        toastMessage?.text = text

        // Assigning a custom view replaces the default view built by makeText. That is why the
        // message is written into the layout above.
        toast.view = layout
        toast.duration = duration
        // The Y offset of 80 is in pixels, measured down from the top edge.
        toast.setGravity(
            Gravity.TOP,
            0,
            80
        )
        toast.show()
    }catch (e: Exception){
        FirebaseCrashlytics.getInstance().recordException(e)
    }
}

/**
 * Helper de haut niveau : affiche un **toast d’erreur** depuis un [Fragment].
 *
 * @param message `optional string` Message d’erreur à afficher (par défaut : `R.string.an_error_occured`)
 * @return `Unit`
 *
 * ### Détails
 * - **Context** : `applicationContext` du fragment (évite les *leaks* d’Activity)
 * - **Style & position** : voir [showErrorToast]
 *
 * @see showErrorToast
 */
fun Fragment.showFragmentErrorToast(message: String?) {
    runIfFragmentAttached {
        // applicationContext is taken from the fragment's context. The toast therefore never holds
        // the hosting activity.
        applicationContext.showErrorToast(message)
    }
}

/** Called as `showFragmentErrorToast(fragment, message)` too. */
@JvmName("showFragmentErrorToast0")
fun showFragmentErrorToast(fragment: Fragment, message: String?) = fragment.showFragmentErrorToast(message)

/**
 * Affiche un **toast personnalisé** pour signaler une **information** (message neutre).
 *
 * @param context [Context] servant à inflater le layout et créer le toast
 * @param message `optional string` Message à afficher
 * @return `Unit`
 *
 * ### Comportement
 * - **Gravité** : `Gravity.TOP`
 * - **Position** : X=0, Y=80 (ancrage haut)
 * - **Durée** : `Toast.LENGTH_LONG`
 * - **Style** :
 *   - Fond : `R.drawable.ic_custom_toast_bg`
 *   - Icône : `R.drawable.ic_info_t_icon`
 * - **Contenu** : message passé en paramètre
 *
 * @see showErrorToast pour un toast d’erreur
 */
fun showInfoToast(context: Context, message: String?) {
    val duration = Toast.LENGTH_LONG
    try {
        val inflater = context.applicationContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater
        val layout = inflater?.inflate(R.layout.custom_toast_layout, null)
        // Using the application context keeps the caller's context, such as an activity, from
        // being held by the toast.
        val toast = Toast.makeText(context.applicationContext, message, duration)
        val toastMessage = layout?.findViewById<View>(R.id.toast_message) as? TextView
        val toastLayout: LinearLayout? = layout?.findViewById(R.id.custom_toast_container)
        val icon: ImageView? = layout?.findViewById(R.id.icon)

        loadBackgroundDrawable(toastLayout, R.drawable.ic_custom_toast_bg)
        icon?.let { it.loadRoundedResourceImage(R.drawable.ic_info_t_icon) }
        // Unlike showErrorToast, a null or empty message is not replaced by a default message.
        toastMessage?.text = message

        toast.view = layout
        toast.duration = duration
        toast.setGravity(
            Gravity.TOP,
            0,
            80,
        )
        toast.show()
    }catch (e: Exception){
        FirebaseCrashlytics.getInstance().recordException(e)
    }
}

/**
 * Affiche un **toast personnalisé** de **succès** depuis un [Fragment]
 * (utilise `requireContext()` pour le contexte).
 *
 * @param message `optional string` Message à afficher
 * @return `Unit`
 *
 * ### Comportement
 * - **Gravité** : `Gravity.TOP`
 * - **Position** : X=0, Y=80 (ancrage haut)
 * - **Durée** : `Toast.LENGTH_LONG`
 * - **Style** :
 *   - Fond : `R.drawable.ic_custom_toast_bg`
 *   - Icône : `R.drawable.ic_success_icon`
 * - **Contenu** : message passé en paramètre
 *
 * ### Exemple
 * ```kotlin
 * fragment.showSuccessToast("Profil mis à jour")
 * ```
 */
fun Fragment.showSuccessToast(message: String?) {
    // requireContext() sits outside the try. The fragment must be attached, or this throws instead
    // of being recorded.
    val context = requireContext()
    val duration = Toast.LENGTH_LONG
    try {
        val inflater = context.applicationContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater
        val layout = inflater?.inflate(R.layout.custom_toast_layout, null)
        val toast = Toast.makeText(context.applicationContext, message, duration)
        val toastMessage = layout?.findViewById<View>(R.id.toast_message) as? TextView
        val toastLayout: LinearLayout? = layout?.findViewById(R.id.custom_toast_container)
        val icon: ImageView? = layout?.findViewById(R.id.icon)

        loadBackgroundDrawable(toastLayout, R.drawable.ic_custom_toast_bg)
        icon?.let { it.loadRoundedResourceImage(R.drawable.ic_success_icon) }
        toastMessage?.text = message

        toast.view = layout
        toast.duration = duration
        toast.setGravity(
            Gravity.TOP,
            0,
            80,
        )
        toast.show()
    }catch (e: Exception){
        FirebaseCrashlytics.getInstance().recordException(e)
    }
}

/** Called as `showSuccessToast(fragment, message)` too. */
@JvmName("showSuccessToast0")
fun showSuccessToast(fragment: Fragment, message: String?) = fragment.showSuccessToast(message)
