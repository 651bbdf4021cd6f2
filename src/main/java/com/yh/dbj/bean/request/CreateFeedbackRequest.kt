/*
 * Feedback request with a required title and content, both non-null strings.
 */
package com.yh.dbj.bean.request

data class CreateFeedbackRequest(
    val title: String,
    val content: String)
