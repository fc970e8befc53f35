/*
 * Base type for feed rows; the type code selects the adapter's view type.
 */
package com.albevex.jhca.wiki

sealed class WikiDynamicItem(val type: Int) {
    companion object {
        const val TYPE_CARD = 0
        const val TYPE_BIG = 1
        const val TYPE_AD = 2
    }
}
