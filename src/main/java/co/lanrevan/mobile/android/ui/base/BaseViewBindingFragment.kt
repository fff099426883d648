package co.lanrevan.mobile.android.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

abstract class BaseViewBindingFragment<VB : ViewBinding> : BaseFragment() {

    /** initiated by Concrete Fragment */
    abstract fun getBindingInflater() : (LayoutInflater, ViewGroup?, Boolean) -> VB

    /** setup is for setting up fragment after binding has been initialized && onCreate has been called*/
    abstract fun setup()

    private var binding : VB? = null

    /**
     * Only holds a binding between onCreateView and onDestroyView.
     */
    fun getBinding() : VB = binding as VB

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the binding does not keep views alive after the fragment's view is gone.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setup runs after onCreateView, so the binding is already set.
        setup()
    }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View?{
            // attachToRoot is false because the framework attaches the returned root itself.
            binding = getBindingInflater().invoke(inflater, container, false)
        return requireNotNull(binding).root
    }
}
