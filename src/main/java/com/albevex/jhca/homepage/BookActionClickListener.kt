/*
 * Turns a click on a book's favorite control into a call to one of two static favorite handlers,
 * chosen by which constructor built the listener. Both constructors store the same preferences,
 * Gson instance, type, favorite flag, book, activity and the icon and label views, which onClick
 * passes on unchanged along with the clicked view. The favorite flag is a Ref.BooleanRef, a
 * mutable box shared by reference with whoever created the listener, so a change made through it
 * is seen by both sides.
 */
package com.albevex.jhca.homepage

import android.content.SharedPreferences
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.google.gson.Gson
import com.albevex.jhca.homepage.bean.BookItemBean
import com.albevex.jhca.wiki.WiliDetailActivity

import java.lang.reflect.Type

import kotlin.jvm.internal.Ref

class BookActionClickListener : View.OnClickListener {

    @JvmField val preferences: SharedPreferences
    @JvmField val gson: Gson
    @JvmField val type: Type
    @JvmField val favoriteFlag: Ref.BooleanRef
    @JvmField val activity: AppCompatActivity
    @JvmField val book: BookItemBean
    @JvmField val icon: ImageView
    @JvmField val label: TextView
    /**
     * Route selector set only by the constructors: 0 for a ComicDetailActivity host, 1 for a
     * WiliDetailActivity host.
     */
    @JvmField val actionKind: Int

    /**
     * Used from ComicDetailActivity; fixes actionKind at 0 so onClick calls the comic handler.
     */
    constructor(
        preferences: SharedPreferences,
        gson: Gson,
        type: Type,
        favoriteFlag: Ref.BooleanRef,
        book: BookItemBean,
        activity: ComicDetailActivity,
        icon: ImageView,
        label: TextView
    ) {
        actionKind = 0
        this.preferences = preferences
        this.gson = gson
        this.type = type
        this.favoriteFlag = favoriteFlag
        this.book = book
        this.activity = activity
        this.icon = icon
        this.label = label
    }

    /**
     * Used from WiliDetailActivity. The activity comes before the book here, the reverse of the
     * other constructor, which keeps the two signatures distinct.
     */
    constructor(
        preferences: SharedPreferences,
        gson: Gson,
        type: Type,
        favoriteFlag: Ref.BooleanRef,
        activity: WiliDetailActivity,
        book: BookItemBean,
        icon: ImageView,
        label: TextView
    ) {
        actionKind = 1
        this.preferences = preferences
        this.gson = gson
        this.type = type
        this.favoriteFlag = favoriteFlag
        this.activity = activity
        this.book = book
        this.icon = icon
        this.label = label
    }

    override fun onClick(view: View) {
        // Any value other than 0 falls to the WiliDetailActivity branch.
        when (actionKind) {
            // The cast holds because actionKind 0 is only ever set together with a
            // ComicDetailActivity.
            0 -> ComicDetailActivity.onFavoriteClicked(
                preferences,
                gson,
                type,
                favoriteFlag,
                book,
                activity as ComicDetailActivity,
                icon,
                label,
                view
            )
            else -> WiliDetailActivity.onFavClicked(
                preferences,
                gson,
                type,
                favoriteFlag,
                activity as WiliDetailActivity,
                book,
                icon,
                label,
                view
            )
        }
    }
}
