// Stand-in for the Baidu ad SDK (not served): no network ad; a plain placeholder ad that reports
// exposure when shown and a click when clicked, a reward video that plays to its end, and
// "no fill" for an empty slot id.
package com.baidu.mobads.sdk.api;

import adstub.Placeholder;

import android.content.Context;
import android.widget.FrameLayout;

/** The video of a feed ad: its start, pause and resume reach the ad's portrait-video listener. */
public class XNativeView extends FrameLayout {
    private XAdNativeResponse item;

    public XNativeView(Context context) {
        super(context);
    }

    public void setNativeItem(XAdNativeResponse item) {
        this.item = item;
    }

    public void render() {
        addView(Placeholder.view(getContext(), "百度视频", 0xFF283593));
        if (item.portraitListener != null) item.portraitListener.playRenderingStart();
    }

    /**
     * A still placeholder stands in for the video, so completion and errors are never reported,
     * unlike the SDK's player.
     */
    public void pause() {
        if (item.portraitListener != null) item.portraitListener.playPause();
    }

    public void resume() {
        if (item.portraitListener != null) item.portraitListener.playResume();
    }
}
