/*
 * Stateless helpers for sport event screens: favourite lookup, stream checks, chat condition text
 * and analytics logging. isFavorite reads the platform's favourite events from SportCacheManager
 * and hands the match to containsEvent, which takes the list for the sport type and searches it by
 * event id. getConditionText turns a condition type into a formatted string resource, and
 * logMediaSelection turns a stream type into a page tag before sending a "select_content" event.
 * Nothing is kept between calls.
 */
package o8

import android.content.Context
import app.common.SportCacheManager
import app.res.ResourceIds2
import com.yh.dbj.api.manager.ga.GoogleAnalyzeHelper
import com.yh.dbj.bean.event.Event
import com.yh.dbj.bean.response.SpeakingConditions
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.im.LiveStreamingType
import com.yh.dbj.constant.sport.SportType
import com.yh.dbj.fragment.eventinfo.bean.GameLiveDetail

class SportStreamUtils {
    companion object {
        fun containsEvent(
            sportType: SportType,
            id: Long,
            favoriteMap: Map<SportType, List<Event>>?
        ): Boolean {
            // A null map, a missing sport type or no matching id all give null here, so the result
            // is false. Ids are only compared within one sport's list: with {FOOTBALL: [id 5]},
            // asking for BASKETBALL and 5 gives false.
            val eventFound = favoriteMap?.get(sportType)?.find {
                it.id == id
            }
            return eventFound != null
        }

        fun hasVideoStream(videoLiveStreamingMap: HashMap<LiveStreamingType, ArrayList<GameLiveDetail.Live>>): Boolean {
            // Only keys are checked, so a key whose list is empty still counts as a stream.
            return videoLiveStreamingMap.containsKey(LiveStreamingType.VIDEO)
                    || videoLiveStreamingMap.containsKey(LiveStreamingType.LIVE_HOST_VIDEO)
        }

        fun getConditionText(context: Context, chatConditionType: Int, conditionValue: String): String {
            // Vip and RechargeMoney format conditionValue into their own resource; any other type
            // gives an empty string.
            val requirement: String = when {
                chatConditionType == SpeakingConditions.Vip.type -> {
                    context.getString(
                        ResourceIds2.vipConditionText,
                        conditionValue
                    )
                }

                chatConditionType == SpeakingConditions.RechargeMoney.type -> {
                    context.getString(
                        ResourceIds2.rechargeConditionText,
                        conditionValue
                    )
                }

                else -> {
                    ""
                }
            }
            return requirement
        }

        fun logMediaSelection(liveStreamingType: LiveStreamingType, context: Context, currentSportPlatform: SportPlatform) {
            // Only VIDEO and IFRAME get their own tag; LIVE_HOST_VIDEO and every other type are
            // logged as "Unknown".
            val page_tag = when(liveStreamingType) {
                LiveStreamingType.VIDEO -> {
                    "more_bet_media_video_page"
                }
                LiveStreamingType.IFRAME -> {
                    "more_bet_media_iframe_page"
                }
                else -> {
                    "Unknown"
                }
            }
            GoogleAnalyzeHelper.logEventParameter(
                context,
                currentSportPlatform,
                mapOf("page_tag" to page_tag),
                "select_content"
            )
        }

        fun isFavorite(sportType: SportType, id: Long, currentSportPlatform: SportPlatform): Boolean {
            // When the cached value is null, the event is reported as not favourite.
            val value = SportCacheManager.getFavoriteEvents(currentSportPlatform).value
            return if (value != null) {
                containsEvent(sportType, id, value.map)
            } else {
                false
            }
        }
    }
}
