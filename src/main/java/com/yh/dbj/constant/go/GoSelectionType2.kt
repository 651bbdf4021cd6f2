/*
 * Wraps any selection id string as a SerializableMarker, with equality by id.
 */
package com.yh.dbj.constant.go

import app.odds.SerializableMarker

data class GoSelectionType2(
    override val id: String
) : SerializableMarker
