/*
 * Holds one bet type as a BetTypeItem whose Int id and desc can be reassigned.
 */
package com.yh.dbj.constant.go

import app.odds.BetTypeItem
import app.sports.ui.BetContainers

/**
 * Leaving out arguments gives canCombo true and a new container setting for each instance.
 */
data class GoBetType(
    override var id: Int,
    override var desc: String,
    override val betTypeContainerSetting: BetContainers.BetTypeContainerSetting = BetContainers.BetTypeContainerSetting(),
    val canCombo: Boolean = true
) :
    BetTypeItem
