/*
 * Holds one sport game's maintenance record, with each property read from the JSON key named in
 * its SerializedName annotation.
 */
package com.yh.dbj.bean.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the data leaves that value null instead of
 * needing a default.
 */
data class SportMaintainResponse (

	@SerializedName("gameId"                )
	val gameId                : Int?,
	@SerializedName("gameName"              )
	val gameName              : String?,
	@SerializedName("maintenanceEndTime"    )
	val maintenanceEndTime    : Int?,
	@SerializedName("maintenanceStartTime"  )
	val maintenanceStartTime  : Int?,
	@SerializedName("merchantId"            )
	val merchantId            : Int?,
	@SerializedName("platformId"            )
	val platformId            : Int?,
	@SerializedName("typeCode"              )
	val typeCode              : String?,
	@SerializedName("typeId"                )
	val typeId                : Int?,
	@SerializedName("typeName"              )
	val typeName              : String?
)
