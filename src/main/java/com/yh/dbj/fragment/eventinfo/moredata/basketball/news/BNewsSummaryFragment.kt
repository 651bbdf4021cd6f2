/*
 * Shows three news lists (good, harmful, neutral) in cards, each styled from its NewsTheme entry
 * and titled with its item count. onViewCreated colours each card, sets its title and attaches a
 * vertical list with the matching adapter. bindIntelligences loads new lists into the adapters and
 * records their sizes. updateTitles calls it and then rewrites all three titles. Calling
 * bindIntelligences alone changes the lists but leaves the shown counts stale until updateTitles
 * runs or the view is created again.
 */
package com.yh.dbj.fragment.eventinfo.moredata.basketball.news

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.NewsSummaryBinding
import app.news.NewsAdapter
import com.yh.dbj.base.BaseFragment
import com.yh.dbj.constant.NewsTheme
import com.yh.dbj.fragment.eventinfo.bean.BGameLiveDetail

class BNewsSummaryFragment : BaseFragment<NewsSummaryBinding>(BNewsSummaryFragmentInflater) {

    //Adapters
    private val goodAdapter = NewsAdapter()
    private val harmfulAdapter = NewsAdapter()
    private val neutralAdapter = NewsAdapter()

    /**
     * Sizes of the lists last bound, starting at 0; the titles read them, so a view created before
     * any binding shows "(0)".
     */
    private var goodCount = 0
    private var harmfulCount = 0
    private var neutralCount = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.run {
            good.apply {
                val theme = NewsTheme.GOOD
                // The count follows the title string with no space, for example title text plus
                // "(3)" when three items were bound.
                titleText.text = requireContext().getString(theme.titleId) + "($goodCount)"
                titleText.setTextColor(ContextCompat.getColor(requireContext(), theme.colorId))
                cardView.setCardBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        theme.colorId
                    )
                )
                listView.apply {
                    layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                    adapter = goodAdapter
                }
            }

            harmful.apply {
                val theme = NewsTheme.HARMFUL
                titleText.text = requireContext().getString(theme.titleId) + "($harmfulCount)"
                titleText.setTextColor(ContextCompat.getColor(requireContext(), theme.colorId))
                cardView.setCardBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        theme.colorId
                    )
                )
                listView.apply {
                    layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                    adapter = harmfulAdapter
                }
            }

            neutral.apply {
                val theme = NewsTheme.NEUTRAL
                titleText.text = requireContext().getString(theme.titleId) + "($neutralCount)"


                titleText.setTextColor(ContextCompat.getColor(requireContext(), theme.colorId))
                cardView.setCardBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        theme.colorId
                    )
                )
                listView.apply {
                    layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                    adapter = neutralAdapter
                }
            }
        }
    }

    fun bindIntelligences(
        intelligence: BGameLiveDetail.Intelligences.IntelligenceDetail?,
        effective: List<String>?
    ) {
        // A null intelligence leaves the good and harmful lists and counts as they were; a null
        // list inside it clears that adapter and sets its count to 0.
        intelligence?.let {
            goodAdapter.updateItems(it.goodIntelligences ?: emptyList())
            harmfulAdapter.updateItems(it.harmfulIntelligences ?: emptyList())
            goodCount = it.goodIntelligences?.size ?: 0
            harmfulCount = it.harmfulIntelligences?.size ?: 0
        }
        // A null effective list keeps the previous neutral items and count.
        effective?.let {
            neutralAdapter.updateItems(it)
            neutralCount = it.size
        }
    }

    fun updateTitles(
        intelligence: BGameLiveDetail.Intelligences.IntelligenceDetail?,
        effective: List<String>?
    ) {
        bindIntelligences(intelligence, effective)
        // With no binding (view not created or already destroyed) the counts are still stored, and
        // the next onViewCreated puts them in the titles.
        binding?.run {
            root.context.run {
                good.titleText.text = getString(NewsTheme.GOOD.titleId) + "($goodCount)"
                harmful.titleText.text = getString(NewsTheme.HARMFUL.titleId) + "($harmfulCount)"
                neutral.titleText.text = getString(NewsTheme.NEUTRAL.titleId) + "($neutralCount)"
            }
        }
    }

    companion object
}
