package com.albevex.jhca.mine.bean

// 定义 FileItem 数据类
data class FileItem(
    val name: String,
    val path: String,
    var isSelected: Boolean = false  // 标识是否被选择
)
