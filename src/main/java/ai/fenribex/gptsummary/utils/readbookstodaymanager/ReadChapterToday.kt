package ai.fenribex.gptsummary.utils.readbookstodaymanager

/**
 * Stored under "READ_CHAPTER_TODAY": the chapters opened for free today and the books that used up
 * today's free chapters.
 */
data class ReadChapterToday(
    var lastTimeRead: Long? = null,
    val list: MutableList<BookAndChapter> = mutableListOf(),
    val listBookReachLimitChapter: MutableList<String> = mutableListOf(),
)

data class BookAndChapter(
    val idBook: String,
    val indexChapterInludeFinal: Int,
)
