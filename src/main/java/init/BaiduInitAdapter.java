package init;

import android.content.Context;
import android.util.SparseArray;

import com.baidu.mobads.sdk.api.AdSettings;

import app.baidu.adapter.BaiduSdkAdapter;

/** Baidu's init (10000): starts the SDK once per process and answers the version codes. */
public class BaiduInitAdapter extends BaiduSdkAdapter {
    public static boolean initialized;

    public boolean initSdk(Context context, String appId, String appName, Object closeShake) {
        return AdSettings.init(context, appId, appName);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T dispatchFunction(int code, SparseArray<Object> objects, Class<T> type) {
        if (code == 8101) {
            return (T) "9.372.0.0";
        }
        if (code == 8104) {
            return (T) AdSettings.getSDKVersion();
        }
        return null;
    }
}
