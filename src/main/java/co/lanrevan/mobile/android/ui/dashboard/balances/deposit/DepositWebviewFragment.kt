/*
 * Shows a deposit page in a web view loaded from the "link" argument, with JavaScript, automatic
 * window opening, DOM storage and zoom enabled. The inner client remembers the last visited url in
 * lastUrl on each history update. When the page goes from one fixed completion address to a fixed
 * start address, the client pops this screen off the navigation stack.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.deposit

import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.navigation.fragment.findNavController

import co.lanrevan.mobile.android.databinding.FragmentDepositWebviewBinding
import co.lanrevan.mobile.android.ui.base.BaseViewBindingFragment

import timber.log.Timber

class DepositWebviewFragment: BaseViewBindingFragment<FragmentDepositWebviewBinding>() {

    inner class AbokiWebViewClient : WebViewClient() {
        override fun doUpdateVisitedHistory(
            view: WebView?,
            url: String?,
            isReload: Boolean,
        ) {
            when {
                // Appending an empty string turns a null url into the text "null", so a null url
                // never matches. On this path lastUrl is not updated.
                url + "" == "https://connect.withmono.com/" && lastUrl == "https://connect.withmono.com/done" -> {
                    findNavController().popBackStack()
                }
                else -> {
                    lastUrl = "$url"
                    super.doUpdateVisitedHistory(view, url, isReload)
                }
            }
        }
    }

    private var lastUrl = ""

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDepositWebviewBinding
        get() = FragmentDepositWebviewBinding::inflate

    override fun setup() {
        binding?.webview?.webViewClient = AbokiWebViewClient()

        val url = arguments?.getString("link")

        binding?.webview!!.settings.apply {
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            domStorageEnabled = true
            setSupportZoom(true)
        }

        Timber.d(url)
        binding?.webview?.loadUrl(url!!)
    }
}
