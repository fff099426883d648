/*
 * Bottom sheet that inflates its view binding in onCreateView, runs the subclass setup from
 * onViewCreated once the binding exists, and drops the binding in onDestroyView. isFullScreen is
 * passed on to BaseBottomSheet for the theme and dialog choice.
 */
package co.lanrevan.mobile.android.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

abstract class BaseViewBindingBottomSheetFragment<VB: ViewBinding>(isFullScreen: Boolean = false): BaseBottomSheet(isFullScreen) {

    /** initiated by Concrete Fragment */
    abstract val bindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> VB

    /** setup is for setting up bottom sheet after binding has been initialized && onCreate has been called*/
    abstract fun setup()

    /**
     * Nullable, so it reads null before onCreateView and after onDestroyView; callers must check
     * it.
     */
    val binding : VB? get() = _binding

    private var _binding : VB? = null

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference lets the view hierarchy be released while the fragment itself
        // stays alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View{
        // Passing false stops the inflater from attaching the view to container; the fragment
        // system adds the returned root itself.
        _binding = bindingInflater.invoke(inflater, container, false)
        return requireNotNull(_binding).root
    }
}
