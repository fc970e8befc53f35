/*
 * Fetches the current series' books for cross-chapter navigation via
 * fetchBooksBySeries(currentSeriesId, 0, 2000).
 */
package com.albevex.jhca.homepage

import com.albevex.jhca.homepage.bean.BookBean

/**
 * 加载当前系列全部章节，用于跨章节导航。
 */
suspend fun ReaderActivity.fetchCrossNavigationBooks(): List<BookBean> {
    return fetchBooksBySeries(currentSeriesId, 0, 2000)
}
