/*
 * Switches the reader to a chapter picked from the list. It points the activity at that book's
 * first page and records the book's position in the sorted list. It then refreshes the title
 * labels and saves the book as last read for the series. Finally it loads the page image and
 * updates the page info.
 */
package com.albevex.jhca.homepage

import com.albevex.jhca.homepage.bean.BookBean

/**
 * 在章节列表中选中某章后，切换到该章的第一页。
 */
class ChapterSelectAction(
    private val activity: ReaderActivity,
    private val sorted: List<BookBean>,
) : (BookBean) -> Unit {
    override fun invoke(selectedBook: BookBean) {
        activity.currentBookId = selectedBook.id
        activity.totalPages = selectedBook.media.pagesCount
        activity.currentPage = 1

        // Stays -1 when the selected book is absent from sorted.
        activity.currentChapterIndex = sorted.indexOfFirst { book -> book.id == selectedBook.id }

        val chapterNumberStr = "第${selectedBook.number}话"
        val displayTitle = activity.currentBookName.ifBlank {
            activity.binding.tvReaderTitle.text?.toString() ?: ""
        }
        activity.binding.tvReaderTitle.text = displayTitle
        try {
            activity.tvChapterNumber.text = chapterNumberStr
        } catch (e: UninitializedPropertyAccessException) {
            // 章节号视图尚未初始化时跳过
        }
        if (activity.currentSeriesId.isNotEmpty()) {
            activity.saveLastReadBookId(activity.currentSeriesId, activity.currentBookId)
        }
        activity.loadBookPageImage(activity.currentBookId, activity.currentPage)
        activity.updatePageInfo()
    }
}
