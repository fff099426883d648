/*
 * Feeds a MediatorLiveData from a source, choosing its behaviour by an action code. Code 0 filters
 * the owner adapter's country list by a query. Any other code passes an SMS-code state through
 * unless the owner's attempts have reached the limit. The owner is cast to the type its action
 * expects, so a mismatched pair throws ClassCastException.
 */
package phone.ui

import androidx.lifecycle.MediatorLiveData
import com.bravirex.sdk_components.feature.phonevalidation.fragment.SelectPhoneCodeAdapter
import com.bravirex.sdk_components.feature.phonevalidation.vm.SmsCodeInputVM
import androidx.lifecycle.Observer
import java.util.Locale

internal class MediatorSourceObserver(
    private val liveData: MediatorLiveData<Any?>,
    private val owner: Any,
    private val action: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (action) {
            ACTION_COUNTRY_FILTER -> {
                owner as SelectPhoneCodeAdapter
                val query = value as String?
                val filterIsBlank = query == null || query.isBlank()

                // A null or blank query shows the full list. Otherwise a country matches if the
                // lowercased query occurs in its code, position or name. For example, "4" matches
                // position 44.
                liveData.value =
                    if (filterIsBlank) owner.countries else owner.countries.filter {
                        val lowerQuery = query.lowercase(Locale.getDefault())
                        lowerQuery in it.code.lowercase(Locale.getDefault())
                                || lowerQuery in "${it.position}".lowercase(Locale.getDefault())
                                || lowerQuery in it.name.lowercase(Locale.getDefault())
                    }
            }

            else -> {
                owner as SmsCodeInputVM
                // Once attempts reach or exceed maxAttempts, every incoming state is replaced. For
                // example, 3 attempts out of 3 emits TryAnotherPhoneNumber even when the state is
                // null.
                val state = value as SmsCodeInputVM.State?
                liveData.value = if (owner.attempts >= owner.maxAttempts) {
                    SmsCodeInputVM.State.TryAnotherPhoneNumber
                } else {
                    state
                }
            }
        }
    }

    companion object {
        private const val ACTION_COUNTRY_FILTER = 0
    }
}
