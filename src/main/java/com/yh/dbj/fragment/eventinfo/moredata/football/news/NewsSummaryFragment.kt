/*
 * Shows a game's intelligence items in three themed cards (good, harmful, neutral), each with its
 * own list adapter and a title that ends in the item count. onViewCreated styles each card and
 * attaches its list; setIntelligences fills the adapters and counts; updateIntelligenceTitles does
 * the same and then rewrites the titles. The counts are shared state, and onViewCreated builds
 * titles from whatever counts exist at that moment, so data that arrives later must go through
 * updateIntelligenceTitles for the titles to change.
 */
package com.yh.dbj.fragment.eventinfo.moredata.football.news

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.NewsSummaryBinding
import com.yh.dbj.base.BaseFragment
import com.yh.dbj.constant.NewsTheme
import com.yh.dbj.fragment.eventinfo.bean.GameLiveDetail
import app.news.NewsAdapter
class NewsSummaryFragment : BaseFragment<NewsSummaryBinding>(BindingInflater) {

    /**
     * Counts start at zero, so each title ends in (0) until data is set.
     */
    private var goodCount = 0
    private var harmfulCount = 0
    private var neutralCount = 0
    /**
     * The adapters are created with the fragment rather than with its view, so items given before
     * the view exists are kept and shown once onViewCreated attaches them.
     */
    private val goodAdapter = NewsAdapter()
    private val harmfulAdapter = NewsAdapter()
    private val neutralAdapter = NewsAdapter()

    companion object {
        // BaseFragment uses this to inflate the binding; attachToParent is false because the
        // framework adds the fragment's root view to the container itself.
        internal object BindingInflater : (LayoutInflater, ViewGroup?) -> NewsSummaryBinding {
            override fun invoke(inflater: LayoutInflater, container: ViewGroup?): NewsSummaryBinding {
                return NewsSummaryBinding.inflate(inflater, container, false)
            }

        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // 设置Good类型
        binding?.goodCard?.apply {
            titleText.apply {
                text = "${requireContext().getString(NewsTheme.GOOD.titleId)}($goodCount)"
                setTextColor(ContextCompat.getColor(requireContext(), NewsTheme.GOOD.colorId))
            }
            cardView.setCardBackgroundColor(ContextCompat.getColor(requireContext(), NewsTheme.GOOD.colorId))

            listView.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                adapter = goodAdapter
            }
        }
        // 设置Harmful类型
        binding?.harmfulCard?.apply {
            titleText.apply {
                text = "${requireContext().getString(NewsTheme.HARMFUL.titleId)}($harmfulCount)"
                setTextColor(ContextCompat.getColor(requireContext(), NewsTheme.HARMFUL.colorId))
            }
            cardView.setCardBackgroundColor(ContextCompat.getColor(requireContext(), NewsTheme.HARMFUL.colorId))

            listView.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                adapter = harmfulAdapter
            }
        }
        // 设置Neutral类型
        binding?.neutralCard?.apply {
            titleText.apply {
                text = "${requireContext().getString(NewsTheme.NEUTRAL.titleId)}($neutralCount)"
                setTextColor(ContextCompat.getColor(requireContext(), NewsTheme.NEUTRAL.colorId))
            }
            cardView.setCardBackgroundColor(ContextCompat.getColor(requireContext(), NewsTheme.NEUTRAL.colorId))

            listView.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                adapter = neutralAdapter
            }
        }

    }

    // 设置数据
    fun setIntelligences(data: GameLiveDetail.Intelligences.IntelligenceDetail?, neutralData: List<String>?) {
        // A null argument leaves that group's adapter and count unchanged: good and harmful are
        // updated together from data, neutral on its own from neutralData, and the titles are not
        // touched here.
        data?.let {
            goodAdapter.updateItems(it.goodIntelligences)
            harmfulAdapter.updateItems(it.harmfulIntelligences)
            goodCount = it.goodIntelligences.size
            harmfulCount = it.harmfulIntelligences.size
        }

        neutralData?.let {
            neutralAdapter.updateItems(it)
            neutralCount = it.size
        }
    }


    // 更新情报分类数量
    fun updateIntelligenceTitles(data: GameLiveDetail.Intelligences.IntelligenceDetail?, neutralData: List<String>?) {
        // Counts are updated first so the titles below read the new sizes; for example, 3 good
        // items make the good title end in (3).
        setIntelligences(data, neutralData)

        binding?.apply {
            // Only the title text is rebuilt here; the colours set in onViewCreated stay as they
            // are.
            val context = root.context

            goodCard.titleText.text =
                "${context.getString(NewsTheme.GOOD.titleId)}($goodCount)"

            harmfulCard.titleText.text =
                "${context.getString(NewsTheme.HARMFUL.titleId)}($harmfulCount)"

            neutralCard.titleText.text =
                "${context.getString(NewsTheme.NEUTRAL.titleId)}($neutralCount)"
        }
    }

}
