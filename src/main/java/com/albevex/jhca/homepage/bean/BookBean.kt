package com.albevex.jhca.homepage.bean

/** A book of a series on the comic server, shown as one chapter. */
data class BookBean(
    val id: String = "",
    val seriesId: String = "",
    val name: String = "",
    val number: String = "",
    val media: MediaBean = MediaBean(0)
)
