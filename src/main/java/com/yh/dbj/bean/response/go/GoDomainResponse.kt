/*
 * Reads a JSON array of groups, each with a type and its domain entries, with JSON keys matching
 * the property names.
 */
package com.yh.dbj.bean.response.go

class GoDomainResponse : ArrayList<GoDomainResponse.GoDomainResponseItem>() {

    data class GoDomainResponseItem(
        val domainList: List<Domain>?,
        val type: Int?
    )

    data class Domain(
        val domain: String?,
        val remark: String?,
        val weight: Int?,
        val logoUrl: String?
    )
}
