/*
 * Builds a BetTypeGroup from a runtime id and text. descRes defaults to -1.
 */
package com.yh.dbj.constant.panda

import com.yh.dbj.constant.sport.BetTypeGroup

class PandaCustomBetTypeGroup(override val id: String, override val desc: String, override var descRes: Int = -1) : BetTypeGroup
