/*
 * Models a list of domain groups, each pairing an integer type code with its domains, each domain
 * carrying a remark and a weight.
 */
package com.yh.dbj.bean.response.fb

class FbDomainResponse : ArrayList<FbDomainResponse.FbDomainResponseItem>() {


    data class FbDomainResponseItem(
        val domainList: List<Domain>,
        val type: Int
    )

    data class Domain(
        val domain: String,
        val remark: String,
        val weight: Int
    )

    companion object {
        /**
         * Type code 1, compared against FbDomainResponseItem.type.
         */
        const val DOMAIN_TYPE_APP = 1
    }
}
