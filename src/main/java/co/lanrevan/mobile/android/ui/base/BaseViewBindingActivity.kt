package co.lanrevan.mobile.android.ui.base

import android.os.Bundle
import android.view.LayoutInflater

import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.viewbinding.ViewBinding

abstract class BaseViewBindingActivity<VB : ViewBinding> : BaseActivity() {

    private var _binding : VB? = null

    /** initiated by Concrete Activity */
    abstract val bindingInflater : (LayoutInflater) -> VB

    /** setup is for setting up activity after binding has been initialized && onCreate has been called*/
    abstract fun setup()

    /**
     * Holds a binding only between onCreate and onDestroy.
     */
    val binding : VB get() = _binding as VB

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come before super.onCreate for the splash screen to install.
        installSplashScreen()
        super.onCreate(savedInstanceState)
        _binding = bindingInflater.invoke(layoutInflater)
        setContentView(requireNotNull(_binding).root)
        // setup runs last, once the binding exists and the content view is set.
        setup()
    }

    final override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

}
