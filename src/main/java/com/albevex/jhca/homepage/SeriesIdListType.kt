package com.albevex.jhca.homepage

import com.google.gson.reflect.TypeToken

// 用于解析 seriesId 列表的类型
class SeriesIdListType : TypeToken<List<String>>()
