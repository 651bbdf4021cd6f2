/*
 * Describes a bet type entry by container setting, id and description.
 */
package app.odds

import app.sports.ui.BetContainers

interface BetTypeItem {
    val betTypeContainerSetting: BetContainers.ContainerSetting
    var id: Int
    val desc: String
}
