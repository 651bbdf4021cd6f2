/*
 * Shows promotions passed in through fragment arguments as a vertical list and opens the tapped
 * one in another activity. newInstance stores the list under KEY_PROMOTION_LIST; onViewCreated
 * reads it back, builds the adapter around promotionClickListener and hands it the list. A tap
 * with carouselType 3 opens innerUrl in WebViewH5Activity. Any other type joins linkUrl onto the
 * H5 endpoint kept in SharedPreferencesManager, then opens PromotionProcessActivity when the title
 * matches a string resource, otherwise WebViewH5Activity.
 */
package app.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.RecyclerListBinding
import app.common.SharedPreferencesManager
import app.res.ResourceIds2
import com.yh.dbj.PromotionProcessActivity
import com.yh.dbj.WebViewH5Activity
import com.yh.dbj.adapter.PromotionListAdapter
import com.yh.dbj.bean.response.CarouselSale
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

@AndroidEntryPoint
class PromotionFragment : MessageHiltFragment<RecyclerListBinding>({ inflater, group ->
    RecyclerListBinding.inflate(inflater, group, false)
}) {
    private lateinit var mPromotionListAdapter: PromotionListAdapter
    // Null when the arguments lack the key, in which case showPromotions leaves the adapter empty.
    private var promotionList: ArrayList<CarouselSale>? = null

    // Hilt fills this when the fragment attaches, before any tap can reach openLinkUrl.
    @Inject
    lateinit var sharedPreferencesManager: SharedPreferencesManager

    private val promotionClickListener = object : PromotionListAdapter.OnPromotionClickListener {
        override fun onPromotionClick(carouselSale: CarouselSale) {
            // Type 2 and any unlisted type both take openLinkUrl; only 3 uses innerUrl.
            when (carouselSale.carouselType) {
                2 -> openLinkUrl(carouselSale)
                3 -> openInnerUrl(carouselSale)
                else -> openLinkUrl(carouselSale)
            }
        }
    }

    private fun loadPromotionList() {
        promotionList =
            arguments?.getParcelableArrayList<CarouselSale>(KEY_PROMOTION_LIST)
    }

    private fun setupRecyclerView() {
        binding?.listView?.layoutManager = LinearLayoutManager(requireContext())
        // A new adapter per created view; it must exist before showPromotions, which touches the
        // lateinit field.
        mPromotionListAdapter = PromotionListAdapter(promotionClickListener)
        binding?.listView?.adapter = mPromotionListAdapter
        // Decoration is added only when the adapter supplies one.
        mPromotionListAdapter.spacingItemDecoration?.let {
            binding?.listView?.addItemDecoration(it)
        }
    }

    private fun showPromotions() {
        promotionList?.let { mPromotionListAdapter.updateData(it) }
    }

    private fun openInnerUrl(carouselSale: CarouselSale) {
        // A null or empty innerUrl makes the tap do nothing.
        carouselSale.innerUrl?.let { url ->
            if (url.isNotEmpty()) {
                WebViewH5Activity.createIntent(
                    this.requireContext(),
                    url,
                    carouselSale.title,
                    true,
                    showTitleBar = true
                ).also {
                    startActivity(it)
                }
            }
        }
    }

    private fun openLinkUrl(carouselSale: CarouselSale) {
        carouselSale.linkUrl?.let { url ->
            if (url.isNotEmpty()) {
                var linkUrl = url
                // Only one leading slash is dropped, so "/a/b" becomes "a/b". This is the segment
                // string passed to addPathSegments on the endpoint's builder below.
                if (linkUrl.startsWith("/")) {
                    linkUrl = linkUrl.removeRange(0, 1)
                }
                // If no OSS data or no H5 endpoint is stored, or the endpoint does not parse as a URL, the tap
                // opens nothing.
                sharedPreferencesManager.getOssData()?.h5ClientEndpoint?.let {
                    it.toHttpUrlOrNull()
                }?.let { httpUrl ->
                    if (carouselSale.title == getString(ResourceIds2.promotion_process_title)) {
                        // Reached only when the title equals the promotion_process_title string in
                        // the current locale, so the same promotion can take either branch
                        // depending on language.
                        PromotionProcessActivity.createIntent(
                            requireContext(),
                            1,
                            httpUrl.newBuilder()
                                .addPathSegments(linkUrl)
                                .build().toString()
                        ).also {
                            startActivity(it)
                        }
                    } else {
                        WebViewH5Activity.createIntent(
                            requireContext(),
                            httpUrl.newBuilder()
                                .addPathSegments(linkUrl)
                                .build().toString(),
                            carouselSale.title,
                            true,
                            showTitleBar = true
                        ).also {
                            startActivity(it)
                        }
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: the list is read, the adapter built, then the list shown.
        loadPromotionList()
        setupRecyclerView()
        showPromotions()
    }

    companion object {
        private const val KEY_PROMOTION_LIST: String = "key_promotion_list"

        fun newInstance(promotionList: ArrayList<CarouselSale>): PromotionFragment {
            val fragment = PromotionFragment()
            val args = Bundle()
            // Stored as a parcelable list in the arguments bundle, which Android restores when the
            // fragment is recreated.
            args.putParcelableArrayList(KEY_PROMOTION_LIST, promotionList)
            fragment.setArguments(args)
            return fragment
        }
    }
}
