package co.lanrevan.mobile.android.sdk

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.bravirex.metamap_sdk.R
import org.json.JSONArray
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The SDK's document and biometry steps: the flow the stand-in holds is shaped per test, the app
 * starts the SDK, the user passes its start screen and picks files (the screens' file/PDF path)
 * where a device would use its camera.
 */
abstract class SdkDocumentFlowSupport : SdkTestSupport() {

    fun step(id: String, vararg documents: String): JSONObject = JSONObject().put("id", id).apply {
        if (documents.isNotEmpty()) put("documents", JSONArray(documents.toList()))
    }

    /** The flow's steps, countries and patterns; then the app starts the SDK ([start]) and the user passes its start screen. */
    fun startFlow(vararg steps: JSONObject, countries: List<String> = listOf("BR"), patterns: JSONObject = JSONObject(),
                  start: () -> Unit = ::startVerification) {
        sdk.store.flow.put("verificationSteps", JSONArray(steps.toList()))
            .put("supportedCountries", JSONArray(countries)).put("pinnedCountries", JSONArray())
            .put("verificationPatterns", patterns)
        start()
        toFirstStep()
    }

    fun screenName(): String? = sdkScreen()?.javaClass?.simpleName

    fun reach(name: String) = sdkUntil(name) { screenName() == name && sdkScreen()!!.view != null }

    /** Back, as the user presses it. */
    fun back() { sdkActivity.onBackPressedDispatcher.onBackPressed(); idle() }

    /**
     * A JPEG as a phone camera leaves it (960 x 600, the least the document screens take): a sharp
     * pattern on a plain margin, or what [draw] paints on a 400 x 250 plan.
     */
    fun photo(name: String, draw: (x: Int, y: Int) -> Int = ::sharp): File {
        val pixels = IntArray(960 * 600) { draw(it % 960 * 400 / 960, it / 960 * 250 / 600) }
        val bitmap = Bitmap.createBitmap(pixels, 960, 600, Bitmap.Config.ARGB_8888)
        return File(sdkActivity.cacheDir, name).apply { outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) } }
    }

    fun sharp(x: Int, y: Int): Int =
        if (x < 30 || y < 30 || x >= 370 || y >= 220) Color.rgb(200, 200, 200)
        else if ((x / 6 + y / 6) % 2 == 0) Color.BLACK else Color.rgb(110, 110, 110)

    /** A face on a card or in a selfie: a skin-toned patch on the sharp pattern. */
    fun card(x: Int, y: Int): Int = if (x in 60..140 && y in 60..160) Color.rgb(224, 172, 140) else sharp(x, y)

    /** The file picker the screen opened, answered with [file]. */
    fun pickFile(file: File) {
        var started: Intent? = null
        until("the file picker") { shadowOf(sdkActivity).nextStartedActivityForResult?.also { started = it.intent } != null }
        shadowOf(sdkActivity).receiveResult(started!!, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        idle()
    }

    /** The e-signature step: one document to read and sign by name, then a signature drawn by touch. */
    fun eSignStep(): JSONObject = step("electronic-signature-with-full-name")
        .put("electronicSignature", JSONObject().put("order", JSONArray().put("terms-of-service"))
            .put("list", JSONArray().put(JSONObject().put("id", "terms-of-service").put("url", "esign/terms-of-service.pdf"))))
        .put("acceptanceCriteria", JSONObject().put("isDocumentsRequired", false).put("isFaceMatchRequired", false)
            .put("isFullNameRequired", true).put("isTouchSignRequired", true))

    /** A finger drawn [dy] pixels down [view] (up when negative), as the user scrolls or signs. */
    fun swipe(view: View, dy: Float) {
        val t = SystemClock.uptimeMillis()
        val x = view.width / 2f
        val y = view.height / 2f
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        for (i in 1..5) view.dispatchTouchEvent(MotionEvent.obtain(t, t + 16L * i, MotionEvent.ACTION_MOVE, x + 4 * i, y + dy * i / 5, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x + 20, y + dy, 0))
        idle()
    }

    /** The inputs the stand-in holds for the verification started. */
    fun inputs(): Map<String, JSONObject> = synchronized(sdk.store) { sdk.store.verifications.values.single().inputs.toMap() }
}
