package app.sports.ui

import app.odds.BetTypeItem
import com.yh.dbj.bean.sport.EventOddsInfo
import java.io.Serializable

/**
 * Types of the bet panels of an event's detail page: one [BetTypeContainer] per bet type, holding
 * the bet type and its odds, and the [BetTypeContainerSetting] of a bet type, which tells the panel
 * how to lay the odds out (orientation, rows and columns, the selection types of each row and the
 * row labels).
 */
object BetContainers {

    /** VERTICAL lays the rows side by side as a grid, HORIZONTAL stacks them as a list. */
    enum class Orientation { VERTICAL, HORIZONTAL }

    /** Layout of one bet type's panel. */
    interface ContainerSetting : Serializable {
        var orientation: Orientation
        var rowCount: Int
        var columnCount: Int
        var headers: List<String>

        /** Selection types of each row; each entry is the list of one row, or a single type. */
        fun setItems(items: List<Any>)

        fun updateSelectionTypes(selectionTypes: List<List<Any>>)

        fun updateSelectionCount(count: Int)

        fun layoutOrientation(): Orientation = orientation

        fun rowCount(): Int = rowCount

        fun innerSpanCount(): Int = columnCount

        /** Row labels; {H} and {A} stand for the home and away team. */
        fun labelTemplates(): List<String> = headers

        fun selectionTypeGroups(): List<List<Any>>
    }

    open class BetTypeContainerSetting(
        override var orientation: Orientation = Orientation.VERTICAL,
        override var rowCount: Int = 1,
        override var columnCount: Int = 1,
        teamColumns: List<String> = emptyList(),
        items: List<Any> = emptyList(),
    ) : ContainerSetting {

        override var headers: List<String> = teamColumns

        // Kept as given: the bet types fill the list after handing it over.
        private var items: List<Any> = items

        override fun setItems(items: List<Any>) {
            this.items = items
        }

        override fun updateSelectionTypes(selectionTypes: List<List<Any>>) {
            items = selectionTypes
        }

        override fun updateSelectionCount(count: Int) {
            columnCount = count
        }

        override fun selectionTypeGroups(): List<List<Any>> =
            items.map { item -> (item as? List<*>)?.filterNotNull() ?: listOf(item) }
    }

    /** One bet type of an event with its odds and the teams its labels name. */
    open class BetTypeContainer(
        val id: String,
        val title: String,
        val mainHomeId: Long,
        val homeName: String,
        val mainAwayId: Long,
        val awayName: String,
        val betType: BetTypeItem,
        val data: List<EventOddsInfo>,
    )
}
