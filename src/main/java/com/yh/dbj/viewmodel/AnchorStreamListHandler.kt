/*
 * Builds the view model's anchor item list from raw anchor streams. It records the raw count, then
 * adds finished, in-progress and not-started sections in that order. It updates the contraction
 * counts, appends a footer only when sections were added, and publishes the result to
 * rawAnchorItems.
 */
package com.yh.dbj.viewmodel

import com.yh.dbj.AppBootstrap
import com.yh.dbj.bean.sport.RawAnchorStreamData
import com.yh.dbj.bean.ui_bean.AnchorItem
import com.yh.dbj.bean.ui_bean.MatchType
import app.res.ResourceIds2

private class AnchorStreamListHandler(private val model: GamesViewModel) : (List<RawAnchorStreamData>) -> Unit {
    override fun invoke(needList: List<RawAnchorStreamData>) {
        val list = mutableListOf<AnchorItem>()
        model.contentCountLD.value = needList.size
        with(model) {
            list.addMatchTypeSection(MatchType.Finish, needList)
            list.addMatchTypeSection(MatchType.Processing, needList)
            list.addMatchTypeSection(MatchType.NotStarted, needList)
        }
        model.updateContractionCounts(list)

        // When no section adds items, no footer is added, so an empty list is published.
        if (list.isNotEmpty()) {
            val endingText = AppBootstrap.context.getString(ResourceIds2.anchor_list_footer)
            list.add(AnchorItem.Footer(endingText))
        }

        model.rawAnchorItems.value = list
    }
}
