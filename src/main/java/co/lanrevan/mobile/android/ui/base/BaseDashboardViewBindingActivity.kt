package co.lanrevan.mobile.android.ui.base

import androidx.viewbinding.ViewBinding

/**
 * Base of the dashboard activity: the binding handling of BaseViewBindingActivity.
 */
abstract class BaseDashboardViewBindingActivity<VB : ViewBinding> : BaseViewBindingActivity<VB>()
