/*
 * Data for a book update card: cover, tag, update time, title, chapter, the three counters and
 * author text.
 */
package com.albevex.jhca.wiki

class CardDynamicItem(
    val coverUrl: String?,
    val tag: String,
    val updateTime: String,
    val title: String,
    val chapter: String,
    val viewCount: String,
    val favCount: String,
    val commentCount: String,
    val authorAvatar: String?,
    val authorDynamic: String,
    val authorDynamicDesc: String
) : WikiDynamicItem(TYPE_CARD)
