/*
 * Reacts to every fragment attach by removing that fragment's tag from the dialog navigator's e
 * and g collections.
 */
package navigation.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentOnAttachListener
import androidx.navigation.fragment.DialogFragmentNavigator

class DialogFragmentAttachListener(
    private val navigator: DialogFragmentNavigator
) : FragmentOnAttachListener {
    override fun onAttachFragment(fragmentManager: FragmentManager, fragment: Fragment) {
        // Only a tag that e still held causes f to be passed to the fragment's lifecycle; g loses
        // the tag either way.
        if (navigator.e.remove(fragment.tag)) {
            fragment.lifecycle.a(navigator.f)
        }
        navigator.g.remove(fragment.tag)
    }
}
