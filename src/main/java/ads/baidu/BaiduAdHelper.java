/*
 * Static helpers for the ad listeners and loader. They provide a table from SDK error-code strings
 * to small integer categories, assembly of an AdData from a factory function through an
 * AdDataBuilder, and a dotted-version check against the installed SDK. They also probe methods by
 * reflection to detect bidding callbacks, convert dp to pixels, build request parameters from an
 * AdDataHolder and map ad-type integers. The only shared state is the static code map; hasBidding*
 * call hasMethod, and the version check calls parseIntOr0.
 */
package ads.baidu;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import com.baidu.mobads.sdk.api.AdSettings;
import com.baidu.mobads.sdk.api.BiddingListener;
import com.baidu.mobads.sdk.api.RequestParameters;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import ad.listener.OauthUtils;
import mediation.AdData;
import mediation.AdDataBuilder;
import config.AdDataHolder;

/**
 公用工具类
 */
public final class BaiduAdHelper {

    // 百度错误码到内部错误类型的映射
    public static HashMap codeMap = new HashMap();
    static {
        // Several codes share one category, e.g. "0103010" to "0103012" all give 1; a code not
        // listed gives null from get, and values come back as Object since the map is raw.
        codeMap.put("0", 0);
        codeMap.put("0103010", 1);
        codeMap.put("0103011", 1);
        codeMap.put("0103012", 1);
        codeMap.put("0103060", 2);
        codeMap.put("0107001", 3);
        codeMap.put("0107002", 3);
        codeMap.put("0107003", 4);
        codeMap.put("1020001", 5);
        codeMap.put("1040001", 6);
        codeMap.put("1040003", 7);
        codeMap.put("3030002", 8);
    }

    /**
     * Returns null for a null factory. Otherwise the builder runs in a fixed sequence: base and
     * layout first, then the six bind calls, then the three values are read into the base, and the
     * two finish calls come last.
     */
    public static AdData buildResult(Function<SparseArray<Object>, Object> factory){
        if (factory == null){
            return null;
        }
        AdDataBuilder builder = new AdDataBuilder(factory, 0);
        AdData.Base base = new AdData.Base(builder.getBase());
        builder.initLayout();

        Map map = builder.getExtras();
        if (map != null){
            // A shallow copy, so later changes to the builder's map do not show in base.extras; a
            // null map leaves extras as the Base constructor set them.
            base.extras = new HashMap(map);
        }
        builder.bindFirst();
        builder.bindSecond();
        builder.bindThird();
        builder.bindFourth();
        builder.bindFifth();
        builder.bindSixth();
        base.mainValue = builder.getMainValue();
        base.firstValue = builder.getFirstValue();
        base.secondValue = builder.getSecondValue();

        builder.finishFirst();
        builder.finishSecond();

        return new AdData(base);
    }

    public static boolean isSdkVersionAtLeast(String minSdkVersion) {
        boolean version = false;

        // Kept when getSDKVersion throws, so the check still runs, comparing against "0.0"; a null
        // SDK version counts as empty.
        String sdkVersion = "0.0";
        try{
            sdkVersion = AdSettings.getSDKVersion();
        }catch(Throwable t){
            t.printStackTrace();
        }
        if (!TextUtils.isEmpty(sdkVersion)
                && !TextUtils.isEmpty(minSdkVersion)) {
            // Compares number by number, so "10.0" is at least "9.9". An empty SDK or minimum
            // version gives false.
            String[] have = sdkVersion.split("\\."), need = minSdkVersion.split("\\.");
            int cmp = 0;
            // Stops at the first unequal part, and a missing part counts as 0: "9" vs "9.0" is
            // equal, so true; "9.2" vs "9.10" compares 2 with 10, so false.
            for (int i = 0; cmp == 0 && i < Math.max(have.length, need.length); i++) {
                cmp = Integer.compare(i < have.length ? parseIntOr0(have[i]) : 0, i < need.length ? parseIntOr0(need[i]) : 0);
            }
            version = cmp >= 0;
        }
        return version;
    }

    /**
     * getMethod finds only public methods, inherited ones included, with exactly these parameter
     * types; a null target or empty name gives false without lookup, and a miss is logged before
     * returning false.
     */
    public static boolean hasMethod(Object target, String methodName, Class<?>... parameterType){
        boolean result = false;
        if (target != null && !TextUtils.isEmpty(methodName)) {
            Class clazz = target.getClass();
            try {
                clazz.getMethod(methodName, parameterType);
                result = true;
            } catch (NoSuchMethodException e) {
                OauthUtils.logTmeError("-------baidu_no_method --------- " + e.getMessage());
            }
        }
        return result;
    }

    /**
     * A non-numeric part such as "beta" counts as 0, and surrounding spaces are trimmed first.
     */
    private static int parseIntOr0(String part) {
        try {
            return Integer.parseInt(part.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to nearest for positive values: 10dp at density 2.75 gives 27.5 + 0.5
        // = 28.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 构建百度广告请求参数，宽高均大于0时才设置宽高
     */
    public static RequestParameters buildRequestParameters(AdDataHolder holder){
        // 创建Request Parameter对象，设置广告请求参数
        RequestParameters.Builder builder = new RequestParameters.Builder();

        // Extras from a caller-supplied RequestParameters are copied into the new builder one
        // entry at a time; if the copy throws, the error is printed and the request is still built
        // with the extras added so far.
        if (holder.getExtraObject() instanceof RequestParameters){
            RequestParameters requestParameters = (RequestParameters)holder.getExtraObject();
            if (requestParameters != null){
                Map<String, String> map = requestParameters.getExtras();
                if (map != null){
                    try{
                        Set<Map.Entry<String, String>> set = map.entrySet();
                        for (Map.Entry<String, String> entry : set){
                            if (entry != null){
                                builder.addExtra(entry.getKey(), entry.getValue());
                            }
                        }
                    } catch (Throwable t){
                        t.printStackTrace();
                    }
                }
            }
        }

        // Negative sizes become 0, and the size is set only when both are positive, so 600 by 0
        // sets neither.
        int w = holder.getWidth() > 0 ? holder.getWidth() : 0, h = holder.getHeight() > 0 ? holder.getHeight() : 0;
        if (w > 0 && h > 0){
            builder.setWidth(w)
                    .setHeight(h);
        }
        return builder.build();
    }

    /**
     * Type 2 gives 4, type 1 gives 3, and every other value gives -1.
     */
    public static int mapAdType(int type){
        switch (type){
            case 2:
                return 4;
            case 1:
                return 3;
        }
        return -1;
    }

    /**
     * Lets callers skip biddingFail when the response's runtime class has no public
     * biddingFail(LinkedHashMap, BiddingListener).
     */
    public static boolean hasBiddingFail(Object response){
        return BaiduAdHelper.hasMethod(response, "biddingFail", LinkedHashMap.class, BiddingListener.class);
    }

    public static boolean hasBiddingSuccess(Object response){
        return BaiduAdHelper.hasMethod(response, "biddingSuccess", LinkedHashMap.class, BiddingListener.class);
    }
}
