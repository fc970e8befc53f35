/*
 * One permission row: its display label and whether it is currently granted.
 */
package com.albevex.jhca.mine.bean

data class MypermissBean(
    val name: String,
    val isGranted: Boolean,
)
