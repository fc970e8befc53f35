package com.albevex.jhca.homepage

import com.albevex.jhca.homepage.bean.BookBean

/**
 * Sorts books by chapter number in ascending order.
 * Non-numeric chapter numbers are sorted last.
 */
class ChapterNumberComparator  : Comparator<BookBean> {
    override fun compare(o1: BookBean?, o2: BookBean?): Int {
        // Numbers that do not parse as Int, such as "1.5" or values above Int.MAX_VALUE, become
        // Int.MAX_VALUE and sort last. A null book throws.
        val n1 = o1!!.number.toIntOrNull() ?: Int.MAX_VALUE
        val n2 = o2!!.number.toIntOrNull() ?: Int.MAX_VALUE
        return compareValues(n1, n2)
    }
}
