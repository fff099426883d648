package co.lanrevan.mobile.android.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

/**
 * The base of the screens that set their views up in setupViews() (finish-setup, splash and the
 * one-screen sign-up versions): the binding lives from onCreateView to onDestroyView.
 */
abstract class BaseMainViewBindingFragment<VB : ViewBinding> : BaseFragment() {

    abstract fun bindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> VB

    abstract fun setupViews()

    private var _binding: VB? = null

    val binding: VB? get() = _binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = bindingInflater().invoke(inflater, container, false)
        return requireNotNull(_binding).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
