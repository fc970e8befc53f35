/*
 * A chapter-click callback that ignores the chapter it receives and does nothing.
 */
package com.albevex.jhca.homepage

import com.albevex.jhca.homepage.bean.BookBean

internal object ChapterDialogNoopListener : (BookBean) -> Unit {
    override fun invoke(chapter: BookBean) {
    }
}
