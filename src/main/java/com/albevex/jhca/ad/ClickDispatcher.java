/*
 * Routes a view click to one of several static handlers, chosen by an integer type fixed at
 * construction. Each instance carries a target object and a payload. These are cast to the
 * handler's expected types only when the click arrives, so a mismatched pair fails then with a
 * ClassCastException rather than at construction. The handler receives the target, the payload and
 * the clicked view, and onClick returns nothing.
 */
package com.albevex.jhca.ad;

import android.app.AlertDialog;
import android.view.View;

import com.albevex.jhca.homepage.ComicDetailActivity;
import com.albevex.jhca.homepage.adapter.BannerViewPagerAdapter;
import com.albevex.jhca.homepage.adapter.BookAdapter;
import com.albevex.jhca.homepage.adapter.ChapterAdapter;
import com.albevex.jhca.homepage.adapter.ReaderChapterAdapter;
import com.albevex.jhca.homepage.adapter.RecommendBookAdapter;
import com.albevex.jhca.homepage.bean.BookBean;
import com.albevex.jhca.homepage.bean.BookItemBean;
import com.albevex.jhca.mine.MyPermissAdapter;
import com.albevex.jhca.mine.bean.MypermissBean;
import com.albevex.jhca.work.BookshelfAdapter;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the handler in onClick. Values 0 to 8 each have their own case, and any other value
     * falls through to the bookshelf handler.
     */
    public final int type;
    public final Object target;
    public final Object payload;

    public ClickDispatcher(Object target, Object payload, int type) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                SplashAdActivity.handleUnlockClick((SplashAdActivity) this.target, (AlertDialog) this.payload, view);
                return;
            case 1:
                ComicDetailActivity.onStartReadClicked((ComicDetailActivity) this.target, (BookItemBean) this.payload, view);
                return;
            // Types 2 and 7 reach the same banner handler with the same casts, so either value
            // behaves identically.
            case 2:
                BannerViewPagerAdapter.dispatchBannerClick((BannerViewPagerAdapter) this.target, (BookItemBean) this.payload, view);
                return;
            case 3:
                BookAdapter.dispatchBookClick((BookAdapter.BookViewHolder) this.target, (BookItemBean) this.payload, view);
                return;
            case 4:
                ChapterAdapter.dispatchChapterClick((ChapterAdapter) this.target, (BookBean) this.payload, view);
                return;
            case 5:
                ReaderChapterAdapter.dispatchReaderChapterClick((ReaderChapterAdapter) this.target, (BookBean) this.payload, view);
                return;
            case 6:
                RecommendBookAdapter.dispatchRecommendClick((RecommendBookAdapter) this.target, (BookItemBean) this.payload, view);
                return;
            case 7:
                BannerViewPagerAdapter.dispatchBannerClick((BannerViewPagerAdapter) this.target, (BookItemBean) this.payload, view);
                return;
            case 8:
                MyPermissAdapter.dispatchItemClick((MyPermissAdapter) this.target, (MypermissBean) this.payload, view);
                return;
            // Any type outside 0 to 8, negatives included, ends here, so the target must then be a
            // BookshelfAdapter and the payload a BookItemBean.
            default:
                BookshelfAdapter.dispatchBookClick((BookshelfAdapter) this.target, (BookItemBean) this.payload, view);
                return;
        }
    }
}
