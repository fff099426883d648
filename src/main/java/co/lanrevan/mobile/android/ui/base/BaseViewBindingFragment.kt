/*
 * Fragment base where subclasses supply a binding inflater and a setup step. The binding is
 * created in onCreateView, setup runs from onViewCreated, and the binding is cleared in
 * onDestroyView. Unlike the bottom sheet variant, binding is typed as non-null.
 */
package co.lanrevan.mobile.android.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

abstract class BaseViewBindingFragment<VB : ViewBinding> : BaseFragment() {

    /** initiated by Concrete Fragment */
    abstract val bindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> VB

    /** setup is for setting up fragment after binding has been initialized && onCreate has been called*/
    abstract fun setup()

    private var _binding : VB? = null

    /**
     * _binding is null outside the span from onCreateView to onDestroyView, so binding is only
     * meant to be read inside it.
     */
    val binding : VB get() = _binding as VB

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView has set _binding, so setup can use the binding's views.
        setup()
    }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View?{
            _binding = bindingInflater.invoke(inflater, container, false)
        return requireNotNull(_binding).root
    }
}
