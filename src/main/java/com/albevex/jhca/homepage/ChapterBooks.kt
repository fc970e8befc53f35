/*
 * Fetches the given series' books for the chapter list via fetchBooksBySeries(seriesId, 0, 2000).
 */
package com.albevex.jhca.homepage

import com.albevex.jhca.homepage.bean.BookBean

/**
 * 章节列表对话框：加载指定系列的全部章节。
 */
suspend fun ReaderActivity.fetchChapterBooks(seriesId: String): List<BookBean> {
    return fetchBooksBySeries(seriesId, 0, 2000)
}
