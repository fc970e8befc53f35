/*
 * Loads images into an ImageView through Glide, and for some failed loads falls back to a direct
 * OkHttp download. Each public method builds Glide request options (placeholder and error
 * resources, cropping, rounding, blurring or tinting) and starts one load. The exception is
 * showImgWithDefault. It first turns a data: URL into decoded bytes, or a comic-server API URL
 * into a GlideUrl carrying headers. If Glide then fails and the original model was a String, a
 * background thread runs fetchImageOverHttp, which decodes the bytes itself and posts the result
 * back to the view. The view's tag, set to the requested url before each load, is the state both
 * paths share, so a late background result for an earlier url is dropped.
 */
package com.albevex.jhca.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Base64;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.signature.ApplicationVersionSignature;
import com.albevex.jhca.R;
import com.albevex.jhca.widget.BlurTransformation;
import com.albevex.jhca.widget.GlideCircleTransform;
import com.albevex.jhca.widget.GlideRoundTransform;

import jp.wasabeef.glide.transformations.ColorFilterTransformation;

/**
 * Glide  工具类
 *
 */

public class ImageLoadUtil {

    /**
     * Created lazily by getInstance; none of the static methods read it.
     */
    private static ImageLoadUtil instance = null;

    private ImageLoadUtil() {
    }

    /**
     * Creates the object on the first call and returns that same object on every later call.
     */
    public static ImageLoadUtil getInstance() {
        if (instance == null) {
            instance = new ImageLoadUtil();
        }
        return instance;
    }

    /**
     * Builds the Glide model from url, cancels whatever the view was loading, tags the view with
     * url and starts the load, with a listener that hands failures to the OkHttp fallback.
     */
    public static void showImgWithDefault(ImageView imageView, Object url) {
        // 预处理Data URL
        Object processedUrl = url;
        // Models that are not Strings (byte arrays, resource ids, Uris) reach Glide unchanged.
        if (url instanceof String) {
            String urlStr = (String) url;

            // 处理Data URL格式
            if (urlStr.startsWith("data:")) {
                // The payload is everything after the first comma. For "data:a,b" the comma is at
                // 5 and the length is 8, so 5 < 7 and "b" is decoded. A data URL with no comma, or
                // one ending in a comma, stays the original string.
                int commaIndex = urlStr.indexOf(',');
                if (commaIndex > 0 && commaIndex < urlStr.length() - 1) {
                    String base64Data = urlStr.substring(commaIndex + 1);
                    // On bad Base64 input the model stays the string; if Glide then fails, the
                    // listener still passes that original string to the fallback.
                    try {
                        // 解码Base64数据为字节数组
                        processedUrl = Base64.decode(base64Data, Base64.DEFAULT);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // 解码失败，使用原始URL
                        processedUrl = url;
                    }
                }
            } else if (urlStr.startsWith("http")) {
                // 检查是否是需要手动添加请求头的图片
                boolean requiresHeaders = requiresHeaders(urlStr);

                // Only http URLs that match requiresHeaders are wrapped; every other http URL
                // stays a plain string and gets Glide's default request.
                if (requiresHeaders) {
                    // 对于需要请求头的Komga URL，使用GlideUrl手动添加请求头
                    LazyHeaders.Builder headersBuilder = new LazyHeaders.Builder();
                    headersBuilder.addHeader("Accept", "*/*");
                    headersBuilder.addHeader("X-API-Key", "YOUR_API_KEY");

                    LazyHeaders headers = headersBuilder.build();
                    processedUrl = new GlideUrl(urlStr, headers);
                }
            }
        }

        // 配置Glide请求选项
        RequestOptions requestOptions = new RequestOptions();
        // Without animation the new image replaces the old one directly, with no cross-fade.
        requestOptions.dontAnimate();

        // 清除之前的请求
        Glide.with(imageView.getContext()).clear(imageView);
        // The view now shows url: a fallback fetch still running for an earlier url drops its answer.
        imageView.setTag(url);

        // Glide loads the processed model, but the tag and the fallback both use the original url,
        // so the fallback rebuilds its own headers from the string.
        RequestBuilder<Drawable> requestBuilder = Glide.with(imageView.getContext())
                .load(processedUrl)
                .apply(requestOptions);

        // 添加监听器处理图片加载成功和失败的情况
        requestBuilder.listener(new com.bumptech.glide.request.RequestListener<Drawable>() {
            // For a non-String url there is no fallback, and returning true stops Glide from
            // handling the failure, so the view is left as the clear call made it.
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                android.util.Log.w("ImageLoadUtil", "图片加载失败: " + model + ", 错误: " + (e != null ? e.getMessage() : "未知错误"));

                // 如果Glide加载失败，尝试使用OkHttp加载
                if (url instanceof String) {
                    loadImageWithOkHttp((String) url, imageView);
                }
                // Returning true stops Glide from touching the target on failure. From here on the
                // background fetch owns the view and always posts either a bitmap or the default
                // avatar, shown only while the view still has this url.
                return true; // 返回true，表示我们已经处理了错误
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                android.util.Log.d("ImageLoadUtil", "图片加载成功: " + model);
                return false; // 返回false，让Glide正常显示图片
            }
        });

        requestBuilder.into(imageView);
    }

    /**
     * Series thumbnails and book pages are the comic server's images, which ask for the API key.
     */
    private static boolean requiresHeaders(String urlStr) {
        // Since && binds tighter than ||, either test alone is enough:
        // "/api/v1/series/7/thumbnail" and "/api/v1/books/3/pages/1" match, while
        // "/api/v1/books/3/thumbnail" does not.
        return urlStr.contains("/api/v1/series/") && urlStr.endsWith("/thumbnail")
                || urlStr.contains("/api/v1/books/") && urlStr.contains("/pages/");
    }

    /**
     * 使用OkHttp直接加载图片作为备选方案
     */
    private static void loadImageWithOkHttp(String imageUrl, ImageView imageView) {
        // Each failed load starts its own thread so that the blocking request stays off the main
        // thread; the result comes back only through imageView.post.
        android.util.Log.d("ImageLoadUtil", "尝试使用OkHttp加载图片: " + imageUrl);

        // 创建后台线程加载图片
        new Thread(() -> fetchImageOverHttp(imageUrl, imageView)).start();
    }

    /**
     * Sets no placeholder or error resource. Fit-center is set on the view, not in the request,
     * and the options object adds nothing.
     */
    public static void showImgWithDefaultBanner(ImageView imageView, Object url) {
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);//设置imageView的scaleType
        RequestOptions options = new RequestOptions();
        RequestBuilder<Drawable> request = Glide.with(imageView.getContext())
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        request.apply(options).into(imageView);
    }

    /**
     * 居中裁剪显示头像，加载失败时显示默认头像
     */
    public static void showImgWithDefaultHeader(ImageView imageView, Object url) {

        // Methods called on a fresh RequestOptions change that same object, so their ignored
        // return values still take effect; ic_user is shown while loading and on failure.
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.ic_user);
        options.error(R.mipmap.ic_user);

        Glide.with(imageView.getContext())
                .load(url)
                .apply(options)
                .apply(RequestOptions.bitmapTransform(new CenterCrop()))
                .into(imageView);
    }

    /**
     * 显示头像，加载失败时显示默认头像
     */
    public static void showImgWithDefaultOtherHeader(ImageView imageView, Object url) {

        // Same as showImgWithDefaultHeader but without the center crop, so the view's own scale
        // type governs.
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.ic_user);
        options.error(R.mipmap.ic_user);

        Glide.with(imageView.getContext())
                .load(url)
                .apply(options)
                .into(imageView);
    }

    /**
     * 居中裁剪后按指定半径显示圆角图片
     */
    public static void showImgWithAroundTop(ImageView imgView, Object url, int dp) {

        // dp goes to GlideRoundTransform as given; icon_avatar_def covers both loading and
        // failure.
        RequestOptions options = new RequestOptions();
        options.centerCrop();
        options.transform(new GlideRoundTransform(dp));

        options.placeholder(R.mipmap.icon_avatar_def);
        options.error(R.mipmap.icon_avatar_def);

        Glide.with(imgView.getContext())
                .load(url)
                .apply(options)
                .into(imgView);
    }

    /**
     * 居中裁剪后按指定半径显示圆角图片
     */
    public static void showImgWithAroundTopNew(ImageView imgView, Object url, int dp) {

        // Repeats showImgWithAroundTop step for step, so a change to one does not reach the other.
        RequestOptions options = new RequestOptions();
        options.centerCrop();
        options.transform(new GlideRoundTransform(dp));

        options.placeholder(R.mipmap.icon_avatar_def);
        options.error(R.mipmap.icon_avatar_def);

        Glide.with(imgView.getContext())
                .load(url)
                .apply(options)
                .into(imgView);
    }


    /**
     * 显示图片，加载失败时显示默认头像
     */
    public static void showImgWithBlueHeader(ImageView imageView, Object url) {
        // Plain load with icon_avatar_def as both placeholder and error, and no transformation.
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.icon_avatar_def);
        options.error(R.mipmap.icon_avatar_def);

        Glide.with(imageView.getContext())
                .load(url)
                .apply(options)
                .into(imageView);
    }

    public static void showImgWithDefaultOther(ImageView imageView, Object url) {

        RequestOptions options = new RequestOptions();
        // placeholder returns the same options object, so fitCenter applies to the loaded image,
        // not only to the placeholder; the second fitCenter repeats it.
        options.placeholder(R.mipmap.icon_avatar_def).fitCenter();
        options.error(R.mipmap.icon_avatar_def).fitCenter();

        Glide.with(imageView.getContext())
                .load(url)
                .apply(options)
                .into(imageView);
    }

    /**
     * asBitmap makes the target receive a Bitmap, which setResource wraps in a
     * RoundedBitmapDrawable. The placeholder and error drawables do not pass through setResource,
     * so they are not rounded.
     */
    public static void showImgWithCorner(ImageView imageView, Object url, int dp) {
        RequestOptions options = new RequestOptions();
        options.centerCrop();
        options.placeholder(R.mipmap.icon_avatar_def);
        options.error(R.mipmap.icon_avatar_def);

        Glide.with(imageView.getContext())
                .asBitmap()
                .load(url)
                .apply(options)
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    public void setResource(Bitmap resource) {
                        try {
                            RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(imageView.getContext().getResources(), resource);
                            // dp is converted to pixels by DisplayUtils before use, because
                            // setCornerRadius takes pixels.
                            circularBitmapDrawable.setCornerRadius(DisplayUtils.INSTANCE.dp2px(imageView.getContext(), dp));
                            imageView.setImageDrawable(circularBitmapDrawable);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Blur only, with no placeholder or error resource.
     */
    public static void loadBlurImage(ImageView imageView, String url) {
        RequestOptions options = RequestOptions.bitmapTransform(new com.albevex.jhca.widget.BlurTransformation(imageView.getContext()));
        Glide.with(imageView.getContext())
                .load(url)
                .apply(options)
                .into(imageView);
    }

    /**
     * MultiTransformation runs its parts in order, so the image is blurred first and maskColor is
     * applied over the blurred result.
     */
    public static void loadBlurImage(ImageView imageView, Object url, int maskColor) {
        MultiTransformation multiTransformation = new MultiTransformation(
                new BlurTransformation(imageView.getContext()),
                new ColorFilterTransformation(maskColor));
        Glide.with(imageView.getContext())
                .load(url)
                .apply(RequestOptions.bitmapTransform(multiTransformation))
                .into(imageView);
    }


    /**
     * Used by the exception branch of fetchImageOverHttp; an exception while setting the image is
     * logged and not rethrown.
     */
    private static void showDefaultAvatarFallback(ImageView imageView) {
        try {
            imageView.setImageResource(R.mipmap.icon_avatar_def);
        } catch (Exception e) {
            android.util.Log.e("ImageLoadUtil", "设置默认图片时发生异常", e);
        }
    }

    /**
     * This is called on the main thread via post. A bitmap that cannot be shown, or whose view has
     * since been given another url, is recycled here, because no one else holds it.
     */
    private static void applyBitmapToView(ImageView imageView, android.graphics.Bitmap bitmap, String url) {
        try {
            // The tag check drops stale results. If the view asked for url A and then url B, A's
            // posted bitmap finds tag B and is recycled here.
            if (imageView.getContext() != null && !bitmap.isRecycled() && url.equals(imageView.getTag())) {
                imageView.setImageBitmap(bitmap);
                android.util.Log.d("ImageLoadUtil", "OkHttp图片加载成功: " + url);
            } else {
                android.util.Log.w("ImageLoadUtil", "ImageView无效或Bitmap已回收: " + url);
                if (!bitmap.isRecycled()) {
                    bitmap.recycle();
                }
            }
        } catch (Exception e) {
            android.util.Log.e("ImageLoadUtil", "设置图片时发生异常: " + url, e);
            if (!bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
    }

    /**
     * Used when the body cannot be decoded; same action as the other two default setters.
     */
    private static void showDefaultAvatar(ImageView imageView) {
        try {
            imageView.setImageResource(R.mipmap.icon_avatar_def);
        } catch (Exception e) {
            android.util.Log.e("ImageLoadUtil", "设置默认图片时发生异常", e);
        }
    }

    /**
     * Used when the HTTP response is unsuccessful or has no body; same action as the other two
     * default setters.
     */
    private static void showDefaultAvatarRetry(ImageView imageView) {
        try {
            imageView.setImageResource(R.mipmap.icon_avatar_def);
        } catch (Exception e) {
            android.util.Log.e("ImageLoadUtil", "设置默认图片时发生异常", e);
        }
    }

    /**
     * Runs on the background thread started by loadImageWithOkHttp. Every outcome ends in a post
     * to the view's main thread, and each posted action first checks that the tag still equals
     * imageUrl.
     */
    private static void fetchImageOverHttp(String imageUrl, ImageView imageView) {
        try {
            // A new client is built on every call, with 10-second limits on both connecting and
            // reading.
            okhttp3.OkHttpClient client = new okhttp3.OkHttpClient.Builder()
                    .connectTimeout(10, java.util.concurrent.TimeUnit.SECONDS)
                    .readTimeout(10, java.util.concurrent.TimeUnit.SECONDS)
                    .build();

            okhttp3.Request.Builder builder = new okhttp3.Request.Builder()
                    .url(imageUrl)
                    .addHeader("Accept", "*/*");
            // As on the Glide path, the key goes only with the images that ask for it.
            if (requiresHeaders(imageUrl)) {
                builder.addHeader("X-API-Key", "YOUR_API_KEY");
            }
            okhttp3.Request request = builder.build();

            // execute blocks until the response arrives; network errors and timeouts are thrown
            // and end in the catch below.
            okhttp3.Response response = client.newCall(request).execute();

            if (response.isSuccessful() && response.body() != null) {
                // The whole body is read into memory before decoding.
                byte[] imageData = response.body().bytes();

                android.graphics.BitmapFactory.Options options = new android.graphics.BitmapFactory.Options();
                // RGB_565 uses 2 bytes per pixel instead of ARGB_8888's 4 and drops transparency,
                // so a 1000×1000 image takes 2 MB instead of 4 MB. inSampleSize 1 decodes at full
                // size.
                options.inPreferredConfig = android.graphics.Bitmap.Config.RGB_565;
                options.inSampleSize = 1;
                options.inJustDecodeBounds = false;
                options.inMutable = true;

                // decodeByteArray returns null when the bytes are not an image format it
                // recognises.
                android.graphics.Bitmap bitmap = android.graphics.BitmapFactory.decodeByteArray(
                        imageData, 0, imageData.length, options);

                // 在主线程设置图片
                if (bitmap != null && !bitmap.isRecycled()) {
                    // From here the bitmap belongs to applyBitmapToView, which either shows it or
                    // recycles it.
                    imageView.post(() -> applyBitmapToView(imageView, bitmap, imageUrl));
                } else {
                    android.util.Log.w("ImageLoadUtil", "OkHttp无法解码图片或Bitmap已回收: " + imageUrl);
                    imageView.post(() -> { if (imageUrl.equals(imageView.getTag())) showDefaultAvatar(imageView); });
                }
            } else {
                android.util.Log.w("ImageLoadUtil", "OkHttp请求失败: " + response.code() + " - " + imageUrl);
                // Any non-2xx code reaches this branch, and the default is shown only if the view
                // still has this url.
                imageView.post(() -> { if (imageUrl.equals(imageView.getTag())) showDefaultAvatarRetry(imageView); });
            }

            response.close();
        } catch (Exception e) {
            android.util.Log.e("ImageLoadUtil", "OkHttp加载图片异常: " + imageUrl, e);
            // Also catches errors raised while building the request or reading the body, and shows
            // the default under the same tag check.
            imageView.post(() -> { if (imageUrl.equals(imageView.getTag())) showDefaultAvatarFallback(imageView); });
        }
    }

    /**
     * Circle-cropped avatar with ic_user as both placeholder and error.
     */
    public static void displayCircle(ImageView avatar, String avatarUrl) {
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.ic_user);
        options.error(R.mipmap.ic_user);
        options.transform(new GlideCircleTransform());

        Glide.with(avatar.getContext())
                .load(avatarUrl)
                .apply(options)
                .into(avatar);
    }

    /**
     * center chooses between cropping to fill the view and fitting inside it. The 8 passed to
     * setCornerRadius is in pixels, not dp, unlike showImgWithCorner.
     */
    public static void showImgWithDefaultRadius8(ImageView imageView, Object url, boolean center) {
        RequestOptions options = new RequestOptions();
        if (center) {
            options = options.centerCrop();
        } else {
            options = options.fitCenter();
        }
        Glide.with(imageView.getContext())
                .asBitmap()
                .load(url)
                .apply(options)
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    public void setResource(Bitmap resource) {
                        try {
                            RoundedBitmapDrawable circularBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(imageView.getContext().getResources(), resource);
                            // Only the loaded bitmap is rounded; placeholder and error drawables
                            // bypass setResource.
                            circularBitmapDrawable.setCornerRadius(8);
                            imageView.setImageDrawable(circularBitmapDrawable);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Same steps as showImgWithDefaultHeader.
     */
    public static void showImgWithHeader(ImageView imageView, Object url) {
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.ic_user);
        options.error(R.mipmap.ic_user);

        Glide.with(imageView.getContext())
                .load(url)
                .apply(options)
                .apply(RequestOptions.bitmapTransform(new CenterCrop()))
                .into(imageView);
    }

    /**
     * Shortcut for the center-crop case of showImgWithDefaultRadius8.
     */
    public static void showImgWithDefault8(ImageView iv, Object url) {
        showImgWithDefaultRadius8(iv, url, true);
    }

    public static void showImgWithDefault8Local(ImageView imageView, Object url) {
        // Only a placeholder is set. The corner radius below is 26 pixels, fixed and not scaled by
        // density.
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.icon_avatar_def);
        // The crop goes first in the one transformation, since transform() replaces any earlier one.
        Transformation<Bitmap>[] transformations = new Transformation[]{
                new CenterCrop(),
                new RoundedCorners(26)
        };
        options.transform(new MultiTransformation<>(transformations));

        Glide.with(imageView.getContext())
                .load(url)
                .apply(options)
                .into(imageView);
    }

    /**
     * A null context returns without loading anything.
     */
    public static void loadRound8dpPic(Context context, Object drawable, ImageView img) {
        if (context == null) {
            return;
        }
        // 8 dp is converted to pixels and cut to an int, so a fractional result rounds down.
        final float radius = DisplayUtils.INSTANCE.dp2px(context, 8F);
        RoundedCorners roundedCorners = new RoundedCorners((int) radius);
        // transforms applies its arguments in order: the image is first fitted inside the view
        // size, then the corners of that scaled bitmap are rounded.
        RequestOptions options = new RequestOptions()
                .transforms(new FitCenter(),roundedCorners);
        // A white placeholder covers the load, and DiskCacheStrategy.ALL keeps both the source
        // data and the transformed result on disk.
        RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(drawable).placeholder(android.R.color.white).apply(options).diskCacheStrategy(DiskCacheStrategy.ALL);
        requestBuilder.into(img);
    }

    /**
     * Same steps as displayCircle.
     */
    public static void displayCircleProduct(ImageView avatar, String avatarUrl) {

        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.ic_user);
        options.error(R.mipmap.ic_user);
        options.transform(new GlideCircleTransform());

        Glide.with(avatar.getContext())
                .load(avatarUrl)
                .apply(options)
                .into(avatar);
    }

    /**
     * asGif decodes the resource as an animated GifDrawable. The app-version signature is part of
     * the cache key, so a different app version does not reuse earlier cached entries.
     */
    public static void displayGif(ImageView imageView, int resId) {
        RequestOptions options = new RequestOptions().skipMemoryCache(false);
        Glide
                .with(imageView.getContext())
                .asGif()
                .load(resId)
                .apply(RequestOptions.signatureOf(ApplicationVersionSignature.obtain(imageView.getContext())))
                .apply(options)
                .listener(new RequestListener<GifDrawable>() {
                    // Both callbacks return false, so Glide handles failure and display in the
                    // usual way.
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (resource instanceof GifDrawable) {
                        }
                        return false;
                    }
                })
                .into(imageView);
    }
}
