package com.albevex.jhca.homepage

import com.albevex.jhca.homepage.bean.BookBean
import kotlin.comparisons.compareValues

class ChapterNumberComparator : Comparator<BookBean> {
    override fun compare(o1: BookBean, o2: BookBean): Int =
        compareValues(o1.number.toIntOrNull() ?: Int.MAX_VALUE, o2.number.toIntOrNull() ?: Int.MAX_VALUE)
}
