package app.bulletin

/**
 * A sport platform's notices as the bulletin page shows them: the page they came from, the
 * platform's total and the notices themselves.
 */
data class BulletinAnnouncement(
    val current: Int,
    val total: Int,
    val announcement: List<BulletinItem>,
) {

    data class BulletinItem(
        val title: String,
        val content: String,
        val timePublished: String,
    ) {
        /** What the keyword filters look at: the title (sport or notice type) and the content. */
        val text: String
            get() = "$title $content"
    }
}
