/*
 * Data for an author-style row; coverUrl, when present, replaces authorAvatar as the avatar image.
 */
package com.albevex.jhca.wiki

class BigDynamicItem(
    val authorAvatar: Int,
    val authorName: String,
    val dynamicContent: String,
    val time: String,
    val tag: String,
    val coverUrl: String?= null
) : WikiDynamicItem(TYPE_BIG)
