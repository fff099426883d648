/*
 * Static helpers for building URL paths and strings, filling a map of string lists, making
 * property references, navigating and posting a loading state. The path helpers null-check two
 * builders with Intrinsics before doing anything else. Intrinsics throws with the given name in
 * its message, so a null builder stops the call before the target changes. The StringBuilder
 * helpers append in argument order. They either return the finished text or hand back the builder
 * so the caller can keep appending. Any helper given a builder leaves it extended.
 */
package unnamed

import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import co.lanrevan.mobile.android.utils.extension.navigateTo
import co.lanrevan.mobile.shared.base.AppState
import dev.icerock.moko.mvvm.livedata.LiveData
import dev.icerock.moko.mvvm.livedata.postValue
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.KProperty1

object UrlStringHelpers {

    // Null-checks two builders with the given messages, then applies the value to the target builder.
    @JvmStatic
    fun checkAndSetPath(
        builder: URLBuilder?,
        builderName: String,
        otherBuilder: URLBuilder?,
        otherBuilderName: String,
        target: URLBuilder,
        value: String,
    ) {
        Intrinsics.checkNotNullParameter(builder, builderName)
        Intrinsics.checkNotNullParameter(otherBuilder, otherBuilderName)
        // Setting encodedPath replaces the target's whole path with the value.
        target.encodedPath = value
    }

    @JvmStatic
    fun appendAndSetPath(sb: StringBuilder, appended: String, target: URLBuilder) {
        sb.append(appended)
        // The caller's builder keeps the appended text, so a later call with the same builder sets
        // a path that also contains this piece.
        target.encodedPath = sb.toString()
    }

    @JvmStatic
    fun scaleOffset(a: Float, pivot: Float, scale: Float, zoom: Float): Float =
        (a - pivot) * scale + zoom

    @JvmStatic
    fun sumInts(v1: Int, v2: Int, v3: Int, v4: Int): Int = v1 + v2 + v3 + v4

    @JvmStatic
    fun concatInt(prefix: String, id: Int): String = StringBuilder(prefix).append(id).toString()

    @JvmStatic
    fun concatUri(prefix: String, uri: Uri): String = StringBuilder(prefix).append(uri).toString()

    @JvmStatic
    fun concatFragment(prefix: String, fragment: Fragment, suffix: String): String =
        StringBuilder(prefix).append(fragment).append(suffix).toString()

    @JvmStatic
    fun concatTwo(a: String, b: String): String = StringBuilder(a).append(b).toString()

    @JvmStatic
    fun concatWithChar(a: String, b: String, c: Char): String =
        StringBuilder(a).append(b).append(c).toString()

    @JvmStatic
    fun concatThree(a: String, b: String, c: String): String =
        StringBuilder(a).append(b).append(c).toString()

    @JvmStatic
    fun appendIntAndString(sb: StringBuilder, n: Int, s: String): String {
        sb.append(n)
        sb.append(s)
        // The result is the builder's whole text, including anything it held before this call, not
        // just the two appended parts.
        return sb.toString()
    }

    @JvmStatic
    fun appendTwoStrings(sb: StringBuilder, a: String, b: String): String {
        sb.append(a)
        sb.append(b)
        return sb.toString()
    }

    @JvmStatic
    fun appendListAndChar(sb: StringBuilder, list: List<*>, c: Char): String {
        // The list goes in through its toString(), so a list of a and b followed by ';' gives [a,
        // b];
        sb.append(list)
        sb.append(c)
        return sb.toString()
    }

    @JvmStatic
    fun checkAndStartPath(
        builder: URLBuilder?,
        builderName: String,
        otherBuilder: URLBuilder?,
        otherBuilderName: String,
        initial: String,
    ): StringBuilder {
        Intrinsics.checkNotNullParameter(builder, builderName)
        Intrinsics.checkNotNullParameter(otherBuilder, otherBuilderName)
        // Only the new builder comes back; no URLBuilder is changed here.
        return StringBuilder(initial)
    }

    @JvmStatic
    fun newBuilderWith(initial: String): StringBuilder = StringBuilder().append(initial)

    @JvmStatic
    fun newBuilderWithIntSuffix(prefix: String, n: Int, suffix: String): StringBuilder =
        StringBuilder(prefix).append(n).append(suffix)

    @JvmStatic
    fun newBuilderWithTwo(prefix: String, mid: String, suffix: String): StringBuilder =
        StringBuilder(prefix).append(mid).append(suffix)

    @JvmStatic
    fun putAndCreateList(
        key: Int,
        destination: HashMap<Int, ArrayList<String>>,
        value: ArrayList<String>,
        capacity: Int,
        element: String,
    ): ArrayList<String> {
        // Stores value under key, replacing any list already there.
        destination[key] = value
        // The fresh list starts with element as its only entry; capacity only sizes its initial
        // storage.
        return ArrayList<String>(capacity).apply { add(element) }
    }

    @JvmStatic
    fun addPutAndCreate(
        existing: ArrayList<String>,
        element: String,
        key: Int,
        destination: HashMap<Int, ArrayList<String>>,
        value: ArrayList<String>,
        capacity: Int,
    ): ArrayList<String> {
        // The element goes into existing, not into value.
        existing.add(element)
        destination[key] = value
        // The returned list is empty and does not yet belong to the map.
        return ArrayList<String>(capacity)
    }

    @JvmStatic
    fun mutablePropertyOf(javaCls: Class<*>, name: String, signature: String, flags: Int): KMutableProperty1<*, *> =
        Reflection.mutableProperty1(MutablePropertyReference1Impl(javaCls, name, signature, flags))

    @JvmStatic
    fun readOnlyPropertyOf(javaCls: Class<*>, name: String, signature: String, flags: Int): KProperty1<*, *> =
        Reflection.property1(PropertyReference1Impl(javaCls, name, signature, flags))

    @JvmStatic
    fun navigateAction(action: Int, navController: NavController) {
        // A directions object built from the action id alone carries no arguments.
        navController.navigateTo(ActionOnlyNavDirections(action))
    }

    @JvmStatic
    fun <T> setLoading(data: LiveData<AppState<T>>) {
        // Each call posts a new Loading instance typed to T.
        data.postValue(AppState.Loading<T>())
    }
}
