package co.lanrevan.mobile.android.utils.extension

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController

// Screens hand a value back to the screen below them through that screen's back stack entry:
// the sender writes it into the previous entry's SavedStateHandle, and the receiver observes the
// same key on its own (current) entry. A key not given is "result".

/** The value under [key] that a screen above handed back to this one. */
fun <T> Fragment.getNavigationResult(key: String = "result"): MutableLiveData<T>? =
    findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<T>(key)

@JvmName("getNavigationResultString")
fun Fragment.getNavigationResult(key: String = "result"): MutableLiveData<String>? =
    getNavigationResult<String>(key)

/** Hands [result] back under [key] to the screen below this one. */
fun <T> Fragment.setNavigationResult(result: T, key: String = "result") {
    findNavController().previousBackStackEntry?.savedStateHandle?.set(key, result)
}

fun <T> Fragment.getLiveData(key: String): MutableLiveData<T>? = getNavigationResult<T>(key)

@JvmName("getLiveDataString")
fun Fragment.getLiveData(key: String): MutableLiveData<String>? = getNavigationResult<String>(key)

fun <T> Fragment.getSavedStateLiveData(key: String): MutableLiveData<T>? = getNavigationResult<T>(key)

@JvmName("getSavedStateLiveDataString")
fun Fragment.getSavedStateLiveData(key: String): MutableLiveData<String>? =
    getNavigationResult<String>(key)

fun <T> Fragment.getArgumentLiveData(key: String): MutableLiveData<T>? = getNavigationResult<T>(key)

@JvmName("getArgumentLiveData0")
fun getArgumentLiveData(fragment: Fragment, key: String): MutableLiveData<String>? =
    fragment.getNavigationResult<String>(key)

fun <T> Fragment.argumentLiveData(key: String): MutableLiveData<T>? = getNavigationResult<T>(key)

fun <T> Fragment.getSavedLiveData(key: String): MutableLiveData<T>? = getNavigationResult<T>(key)

fun <T> Fragment.getLiveDataArg(key: String): MutableLiveData<T>? = getNavigationResult<T>(key)

fun <T> Fragment.savedStateLiveData(key: String): MutableLiveData<T>? = getNavigationResult<T>(key)

fun <T> Fragment.getNavigationResultLiveData(key: String): MutableLiveData<T>? =
    getNavigationResult<T>(key)

fun Fragment.getFragmentResult(key: String): MutableLiveData<String>? = getNavigationResult<String>(key)

fun Fragment.fragmentResultLiveData(key: String): MutableLiveData<String>? =
    getNavigationResult<String>(key)

fun <T> getResultLiveData(fragment: Fragment, key: String): MutableLiveData<T>? =
    fragment.getNavigationResult<T>(key)

fun <T> getNavResult(fragment: Fragment, key: String): MutableLiveData<T>? =
    fragment.getNavigationResult<T>(key)

/** The receipt format picked in the download-method sheet: "0" image, "1" PDF. */
fun Fragment.getReceiptFormatResult(): MutableLiveData<String>? = getNavigationResult<String>()

/** Whether the transaction was verified on the screen above (its own key: "result" carries the receipt format). */
fun Fragment.getVerificationResult(): MutableLiveData<Boolean>? = getNavigationResult<Boolean>("verified")

fun sendResult(fragment: Fragment, result: String, key: String) =
    fragment.setNavigationResult(result, key)

fun sendFragmentResult(fragment: Fragment, result: String, key: String) =
    fragment.setNavigationResult(result, key)

fun Fragment.setFragmentResult(result: String, key: String) = setNavigationResult(result, key)

fun Fragment.showWalletCreated(result: String, key: String) = setNavigationResult(result, key)

/** "0" camera, "1" gallery. */
fun Fragment.selectImageOption(option: String) = setNavigationResult(option)

/** "0" image, "1" PDF. */
fun Fragment.saveDownloadMethod(method: String) = setNavigationResult(method)

/** Asks the screen below to reload, e.g. with "refreshContent". */
fun Fragment.notifyRefresh(signal: String) = setNavigationResult(signal)

fun Fragment.logScreenEvent(signal: String) = setNavigationResult(signal)

fun Fragment.logEvent(signal: String) = setNavigationResult(signal)

/** Hands the manage-expense tab index back to ManageExpenseFragment ("resultInt"). */
fun showVersion(fragment: Fragment, position: Int) = fragment.setNavigationResult(position, "resultInt")
