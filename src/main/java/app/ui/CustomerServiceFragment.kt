/*
 * Shows the customer-service web page in a WebView. onViewCreated sets the toolbar title, turns on
 * JavaScript and DOM storage and installs the clients, then loadCustomerService reads the URL from
 * AppBootstrap and loads it. The progress bar stays visible until a page finishes loading or no
 * URL is found.
 */
package app.ui

import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import app.binding.WebViewBinding
import app.common.SharedPreferencesManager
import com.yh.dbj.AppBootstrap
import javax.inject.Inject

/**
 * Bottom tab 4 of ComplexMainActivity: the customer-service page, loaded from the service URL that
 * the start fetched (AppBootstrap.customerService).
 */
class CustomerServiceFragment : ComponentBaseFragmentEta<WebViewBinding>({ inflater, container ->
    WebViewBinding.inflate(inflater, container, false)
}) {

    @Inject
    lateinit var sharedPreferencesManager: SharedPreferencesManager

    companion object {
        fun newInstance(): CustomerServiceFragment {
            return CustomerServiceFragment().apply {
                arguments = Bundle()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no view binding, the whole setup, including the load, is skipped.
        binding?.let { binding ->
            binding.toolBar.setTitle(com.yh.dbj.R.string.serviceDialogTitle)
            binding.webView.settings.javaScriptEnabled = true
            binding.webView.settings.domStorageEnabled = true
            // The progress bar is hidden on every finished page, not only the first.
            binding.webView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    binding.progressBar.visibility = View.GONE
                }
            }
            binding.webView.webChromeClient = WebChromeClient()
            loadCustomerService()
        }
    }

    /**
     * A missing or empty service URL leaves the page empty.
     */
    private fun loadCustomerService() {
        val url = AppBootstrap.customerService?.customerService
        // The bar is hidden here because no page will load, so onPageFinished will not run to hide
        // it.
        if (url.isNullOrEmpty()) {
            binding?.progressBar?.visibility = View.GONE
            return
        }
        binding?.webView?.loadUrl(url)
    }
}
