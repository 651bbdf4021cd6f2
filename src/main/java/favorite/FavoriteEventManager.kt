package favorite

import com.yh.dbj.bean.event.Event
import com.yh.dbj.constant.sport.SportType

/**
 * Whether an event is among the favourites, given the favourite events by sport type; a missing
 * list counts as not favourite.
 */
object FavoriteEventManager {

    fun isFavorite(sportType: SportType, eventId: Long, favorites: Map<SportType, List<Event>>?): Boolean =
        favorites?.get(sportType)?.any { it.id == eventId } == true
}
