/*
 * Holds one book's listing and detail fields as a Java-serializable value, so it can travel whole
 * between components; the counts are kept as strings.
 */
package com.albevex.jhca.homepage.bean

import java.io.Serializable

/**
 * Only id, title and description must be passed. Name, coverUrl and tag can still be changed after
 * construction, and the three counts default to "0".
 */
data class BookItemBean(
    val id:String,
    var name:String = "",
    val title: String,
    val description: String,
    var coverUrl:String = "",
    var tag:String = "",
    val tagVisible:Boolean = false,
    val contentTags:List<String> = emptyList(),
    val detailContent: String = "",
    val viewCount: String = "0",     // 总浏览
    val favCount: String = "0",      // 收藏
    val commentCount: String = "0",  // 评论
    val author: String = "",         // 作者
    val illustrator: String = "",    // 画师
    val status: String = "",         // 状态
    val lastUpdate: String = "",
    val libraryId:String = ""
) : Serializable
