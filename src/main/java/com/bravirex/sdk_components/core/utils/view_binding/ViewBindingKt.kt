package com.bravirex.sdk_components.core.utils.view_binding

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Missing from the tree; written from its callers: a fragment's view binding, bound to its view on
 * first read and dropped with it.
 */
internal fun <F : Fragment, T : ViewBinding> F.viewBinding(viewBinder: (View) -> T): FragmentViewBindingProperty<F, T> =
    FragmentViewBindingProperty { fragment: F -> viewBinder(fragment.requireView()) }
