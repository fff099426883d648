package sms.ui

import android.view.View
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.bravirex.sdk_components.feature.phonevalidation.fragment.SmsInputFragment
import com.bravirex.sdk_components.widget.PassCodeView
import com.bravirex.sdk_components.widget.hideKeyboard
import okhttp3.Call
import okhttp3.EventListener

/**
 * One object fills several callback roles. Each override casts owner to the type its role needs,
 * so an owner of the wrong type throws ClassCastException.
 */
internal class SmsVerificationCallbacks(private val owner: Any) :
    PassCodeView.OnChangeListener,
    OnCompleteListener<Void>,
    ComponentFactory<Any>,
    EventListener.Factory {

    /**
     * The kind value is ignored, and this constructor only forwards owner.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(kind: Int, owner: Any) : this(owner)

    override fun onEnteredCodeChanged(enteredCode: String, isComplete: Boolean) {
        val fragment = owner as SmsInputFragment
        fragment.binding.tvError.visibility = View.INVISIBLE
        if (isComplete) {
            fragment.binding.pcvPassCode.hideKeyboard()
            // Verification starts only once the code is complete. phoneDigits must already hold a
            // value or the !! throws.
            fragment.smsCodeViewModel.verify(
                enteredCode,
                fragment.phoneDigits!!,
                fragment.selectedCountry
            )
        }
    }

    override fun onComplete(task: Task<Void>) {
        // The helper this called (IntercomFcmMessengerService.c) exists in no served Intercom
        // version, and nothing registers this object as a completion listener.
    }

    /**
     * The owner itself is returned as the component instance.
     */
    override fun create(container: ComponentContainer): Any {
        return owner
    }

    // The wrapped object is the listener handed out for every call.
    override fun create(call: Call): EventListener {
        return owner as EventListener
    }

}
