package com.albevex.jhca.utils

// 通用响应封装
data class ApiResponse<T>(
    val code: Int,
    val msg: String,
    val data: T
)
