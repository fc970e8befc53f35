/*
 * Refreshes the banner only when bannerBooks has items: redraws, highlights the first dot,
 * restarts auto-scroll, then requests every book's thumbnail before any details.
 */
package com.albevex.jhca.homepage

fun refreshBannerViews(fragment: HomePageFragment) {
    if (fragment.bannerBooks.isNotEmpty()) {
        fragment.bannerAdapter.notifyDataSetChanged()
        fragment.updateIndicator(0)
        fragment.startBannerAutoScroll()

        for (book in fragment.bannerBooks) {
            fragment.getSeriesThumbnail(book.id)
        }
        for (book in fragment.bannerBooks) {
            fragment.getSeriesDetail(book.id)
        }
    }
}
