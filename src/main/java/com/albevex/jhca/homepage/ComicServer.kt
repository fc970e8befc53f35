/*
 * Talks to the comic server. comicGet makes blocking GETs with one shared OkHttp client,
 * fetchSeriesBooks and withSeriesDetail turn the JSON into beans, and the load functions fill the
 * HomePageFragment's banner and recommend lists. Id lists are fetched first and added with blank
 * titles; per-series detail fetches then replace each entry by id and notify the adapter.
 */
package com.albevex.jhca.homepage

import android.util.Log
import com.albevex.jhca.homepage.bean.BookBean
import com.albevex.jhca.homepage.bean.BookItemBean
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import java.io.IOException

/** Address of the comic server; every caller reads it. */
var comicServerHost = "https://books.example"

/**
 * One client for every call, so OkHttp can share its connection pool and threads.
 */
private val client = OkHttpClient()
private val gson = Gson()

/**
 * All its parameters have defaults, so Kotlin adds a no-argument constructor and Gson leaves
 * content empty when the JSON lacks it.
 */
private class BookPage(val content: List<BookBean> = emptyList())

/** GETs [path] from the comic server, with the headers it asks for. */
fun comicGet(path: String): String {
    // The URL is built from comicServerHost at call time, so a changed host applies to later
    // calls.
    val request = Request.Builder().url(comicServerHost + path)
        .addHeader("Accept", "*/*")
        .addHeader("X-API-Key", "YOUR_API_KEY")
        .build()
    // execute blocks, so this must not run on the main thread; use closes the response on every
    // path.
    client.newCall(request).execute().use { response ->
        if (!response.isSuccessful) throw IOException("HTTP ${response.code} for $path")
        return response.body!!.string()
    }
}

/**
 * Only builds the URL; it carries none of the request headers.
 */
fun seriesThumbnailUrl(seriesId: String) = "$comicServerHost/api/v1/series/$seriesId/thumbnail"

/** The books (chapters) of a series, one page of [size] from page [page]. */
fun fetchSeriesBooks(seriesId: String, page: Int, size: Int): List<BookBean> =
    gson.fromJson(comicGet("/api/v1/series/$seriesId/books?page=$page&size=$size"), BookPage::class.java).content

/** This book with the series detail of the server filled in. */
fun BookItemBean.withSeriesDetail(json: JSONObject): BookItemBean {
    val meta = json.optJSONObject("metadata") ?: JSONObject()
    val authors = json.optJSONObject("booksMetadata")?.optJSONArray("authors")
    // Joins the names whose role matches, with a full-width comma: authors writer A, writer B and
    // penciller C give author "A，B" and illustrator "C". With no authors array the result is an
    // empty string.
    fun byRole(role: String) = (0 until (authors?.length() ?: 0)).map { authors!!.getJSONObject(it) }
        .filter { it.optString("role") == role }.joinToString("，") { it.optString("name") }
    val tags = meta.optJSONArray("tags")
    // copy keeps id, coverUrl and the other fields; missing keys give empty strings, title falls
    // back to name, and lastModified keeps its first 10 characters, the date part of an ISO
    // timestamp.
    return copy(
        name = json.optString("name"),
        title = meta.optString("title", json.optString("name")),
        description = meta.optString("summary"),
        contentTags = (0 until (tags?.length() ?: 0)).map { tags!!.getString(it) },
        author = byRole("writer"),
        illustrator = byRole("penciller"),
        status = meta.optString("status"),
        lastUpdate = json.optString("lastModified").take(10),
        libraryId = json.optString("libraryId")
    )
}

private suspend fun loadSeriesIds(path: String, into: MutableList<BookItemBean>, refresh: () -> Unit) {
    // comicGet runs in the caller's dispatcher here, so callers must already be off the main
    // thread. On failure the list and the views stay as they were.
    val ids: List<String> = try {
        gson.fromJson(comicGet(path), SeriesIdListType().type)
    } catch (e: Exception) {
        Log.e("ComicServer", "series list $path failed", e)
        return
    }
    withContext(Dispatchers.Main) {
        into.clear()
        // New entries carry only the id; titles and descriptions stay blank until the detail loads
        // replace them.
        into.addAll(ids.map { BookItemBean(id = it, title = "", description = "") })
        refresh()
    }
}

private suspend fun loadDetailInto(seriesId: String, books: MutableList<BookItemBean>, notify: () -> Unit) {
    // Only the fetch moves to IO; the replacement and notify run in the caller's context, which
    // must be the main thread for the adapter.
    val json = try {
        withContext(Dispatchers.IO) { JSONObject(comicGet("/api/v1/series/$seriesId")) }
    } catch (e: Exception) {
        Log.e("ComicServer", "series $seriesId failed", e)
        return
    }
    // Every entry with this id is replaced; if the list was reloaded meanwhile and lacks the id,
    // nothing changes but notify still runs.
    books.forEachIndexed { i, book -> if (book.id == seriesId) books[i] = book.withSeriesDetail(json) }
    notify()
}

suspend fun loadBannerBooks(fragment: HomePageFragment) =
    loadSeriesIds("/api/v1/series/banner", fragment.bannerBooks) { refreshBannerViews(fragment) }

suspend fun loadRecommendBooks(fragment: HomePageFragment) =
    loadSeriesIds("/api/v1/series/recommend", fragment.recommendBooks) {
        fragment.recommendBookAdapter.notifyDataSetChanged()
        // All thumbnail requests start before any detail request.
        for (book in fragment.recommendBooks) fragment.getRecommendSeriesThumbnail(book.id)
        for (book in fragment.recommendBooks) fragment.getRecommendSeriesDetail(book.id)
    }

suspend fun loadSeriesDetail(seriesId: String, fragment: HomePageFragment) =
    loadDetailInto(seriesId, fragment.bannerBooks) { fragment.bannerAdapter.notifyDataSetChanged() }

suspend fun loadRecommendSeriesDetail(seriesId: String, fragment: HomePageFragment) =
    loadDetailInto(seriesId, fragment.recommendBooks) { fragment.recommendBookAdapter.notifyDataSetChanged() }
