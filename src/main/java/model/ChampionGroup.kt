package model

import com.yh.dbj.bean.sport.EventOddsInfo

/**
 * One market of an outright (champion) event: its name, the betting deadline line and its odds.
 */
class ChampionGroup {
    var id: Long = 0
    var title: String = ""
        private set
    private var deadline: String = ""
    val deadlineText: String get() = deadline
    var eventOddsInfoList: List<EventOddsInfo> = emptyList()
        private set

    fun setMarketName(name: String) {
        title = name
    }

    fun setDeadlineText(text: String) {
        deadline = text
    }

    fun setOddsInfoList(list: List<EventOddsInfo>) {
        eventOddsInfoList = list
    }
}
