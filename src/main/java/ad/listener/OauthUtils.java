/*
 * Static helpers for gated logging, building an OAuth result Intent, AES encryption and MD5 hex
 * hashing, host and key lookup through OauthSettings.decode, and navigation-delegate lookup, plus
 * an instance role as a do-nothing native express ad video listener. The boolean flags are shared
 * static state: each log helper checks one flag before writing, so nothing is logged until a
 * caller sets the matching flag. joinArgs formats the arguments for the oauth_-tagged helpers, and
 * logException goes through logOauthError. findNavDelegate recurses through nested
 * FragmentManagers to reach the deepest delegate that handles state.
 */
package ad.listener;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;

import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.util.AdError;
import com.tiamosu.navigation.delegate.NavDelegate;

import config.OauthSettings;

import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.collections.CollectionsKt;

import org.json.JSONException;
import org.json.JSONObject;

public final class OauthUtils implements NativeExpressMediaListener {
    public static Application application;
    public static Method reflectMethod;
    /**
     * Each flag gates one family of helpers: tmeDebugEnabled the Info pair, errorLogEnabled the
     * Error pair, infoLogEnabled the Verbose pair, tmeLogEnabled the Debug pair, oauthLogEnabled
     * the oauth_ pair, and threadLogEnabled logThreadContent.
     */
    public static boolean tmeLogEnabled;
    public static boolean oauthLogEnabled;
    public static boolean threadLogEnabled;
    public static boolean verboseEnabled;
    public static boolean infoLogEnabled;
    public static boolean debugEnabled;
    public static boolean tmeDebugEnabled;
    public static boolean errorLogEnabled;


    public static void logTmeInfo(String msg) {
        if (tmeDebugEnabled) {
            Log.i("Tme", msg);
        }
    }

    public static void logTagInfo(String tag, String msg) {
        if (tmeDebugEnabled) {
            Log.i(tag, msg);
        }

    }

    /**
     * Gated by errorLogEnabled but written with Log.i, so it shows at info level under the "Tme"
     * tag.
     */
    public static void logTmeError(String msg) {
        if (errorLogEnabled) {
            Log.i("Tme", msg);
        }
    }

    public static void logTagError(String tag, String msg) {
        if (errorLogEnabled) {
            Log.i(tag, msg);
        }

    }

    /**
     * The tag is prefixed with "oauth_" and also passed to joinArgs, which uses it only if
     * formatting itself throws.
     */
    public static void logOauthError(String tag, Object... args) {
        if (oauthLogEnabled) {
            String logTag = "oauth_" + tag;
            String message = joinArgs(tag, args);
            Log.e(logTag, message);
        }
    }

    public static ArrayList getHosts(){
        ArrayList list = new ArrayList(3);
        list.add(OauthSettings.decode("").replace("https://",""));
        list.add(OauthSettings.decode("").replace("https://",""));
        list.add(OauthSettings.decode("").replace("https://",""));
        return list;
    }

    public static void logTmeVerbose(String msg) {
        if (infoLogEnabled) {
            Log.i("Tme", msg);
        }
    }

    public static void logTagVerbose(String tag, String msg) {
        if (infoLogEnabled) {
            Log.i(tag, msg);
        }

    }

    public static void logTmeDebug(String msg) {
        if (tmeLogEnabled) {
            Log.i("Tme", msg);
        }
    }

    public static void logTagDebug(String tag, String msg) {
        if (tmeLogEnabled) {
            Log.i(tag, msg);
        }
    }
    public static void logOauthDebug(String tag, Object... args) {
        if (oauthLogEnabled) {
            String logTag = "oauth_" + tag;
            String message = joinArgs(tag, args);
            Log.d(logTag, message);
        }

    }

    /**
     * The message includes the calling thread's name, so a caller can see which thread the content
     * came from.
     */
    public static void logThreadContent(String content) {
        if (threadLogEnabled) {
            Log.i("GDT_ADN", new StringBuilder("Thread name is：")
                    .append(Thread.currentThread().getName())
                    .append("\nContent is：")
                    .append(content)
                    .toString());
        }
    }

    public static void logException(Throwable throwable) {
        // Because logOauthError prefixes the tag, this logs under "oauth_oauth_", with the
        // throwable rendered as a full stack trace by joinArgs.
        logOauthError("oauth_", throwable);
    }

    /**
     * Builds {"code": code, "msg": msg} as a JSON string under the "extra_oauth_result_json"
     * extra; msg is left out when null or empty.
     */
    public static Intent buildOauthResult(int code, String msg) {
        Intent intent = new Intent();
        JSONObject result = new JSONObject();

        try {
            result.put("code", code);
            if (!TextUtils.isEmpty(msg)) {
                result.put("msg", msg);
            }
        } catch (JSONException e) {
            // On a JSON failure the Intent is still returned, carrying whatever fields were put
            // before the error.
            logException(e);
        }

        intent.putExtra("extra_oauth_result_json", result.toString());
        return intent;
    }
    /**
     * Returns null only when the AES/CBC/NoPadding cipher is unavailable; any other failure, such
     * as a bad key or IV length, propagates to the caller.
     */
    public byte[] encryptAes(String param, String key, String iv) throws Exception {
        byte[] encrypted=null;
        if (param == null || param.length() == 0) {
            throw new Exception("Empty string");
        }else {
            try {

                IvParameterSpec iv2 = new IvParameterSpec(iv.getBytes("UTF-8"));
                SecretKeySpec skeySpec = new SecretKeySpec(key.getBytes(), "AES");
                Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
                cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv2);
                byte[]  dataBytes = param.getBytes();

                int plaintextLength = dataBytes.length;

                // NoPadding mode: pad with spaces up to the next block boundary
                int blockSize =  16;
                // A length already on a block boundary still gets a full block of spaces: 20 bytes
                // gives 20 % 16 = 4, so 12 spaces make 32, while 16 bytes gets 16 spaces, also
                // making 32.
                int plaintextLengths = blockSize - (plaintextLength % blockSize);
                for (int i = 0; i < plaintextLengths; i++) {
                    param+=" ";
                }
                encrypted = cipher.doFinal(param.getBytes());
            } catch (NoSuchAlgorithmException e) {
                logOauthError("oauth_", e.toString());
            }

        }
        return encrypted;
    }
    /**
     * Produces lowercase hex with two characters per digest byte, so a 16-byte MD5 digest yields
     * 32 characters.
     */
    public static String md5Hex(byte[] data) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.reset();
            digest.update(data);
            byte[] hash = digest.digest();
            StringBuilder builder = new StringBuilder();

            try {
                int length = hash.length;

                for(int i = 0; i < length; ++i) {
                    byte b = hash[i];
                    // Masking with 255 turns the signed byte into 0 to 255, so -1 becomes "ff"
                    // instead of a sign-extended value.
                    String hex = Integer.toHexString(b & 255);
                    // Single-digit values get a leading zero, so 0x0A is written as "0a" and every
                    // byte keeps the same width.
                    if (hex.length() == 1) {
                        builder.append("0");
                    }

                    builder.append(hex).append("");
                }
            } catch (Exception ignored) {
            }

            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Concatenates two decoded OauthSettings strings in a fixed order to form the key.
     */
    public static String getConfigKey() {
        StringBuilder sb = new StringBuilder();
        sb.append(OauthSettings.decode(""));
        sb.append(OauthSettings.decode(""));
        return sb.toString();
    }
    /**
     * Null entries are skipped, but the "|" separator depends on the index, so [null, "a"] gives
     * "|a" and ["a", null, "b"] gives "a|b".
     */
    public static String joinArgs(String tag, Object[] args) {
        try {
            if (args.length == 0) {
                return "";
            } else {
                StringBuffer buffer = new StringBuffer();
                int length = args.length;

                for (int i = 0; i < length; ++i) {
                    Object arg = args[i];
                    if (arg != null) {
                        if (i != 0) {
                            buffer.append("|");
                        }

                        try {
                            if (arg instanceof Throwable) {
                                // Throwables are expanded to their full stack trace rather than
                                // their toString.
                                buffer.append(Log.getStackTraceString((Throwable) arg));
                            } else {
                                buffer.append(arg.toString());
                            }
                        } catch (Exception ignored) {
                        }
                    }
                }

                return buffer.toString();
            }
        } catch (Throwable t) {
            Log.e(tag, "converArrayToString t: " + t);
            return "converArrayToString null";
        }
    }

    /**
     * Scans fragments from last to first and follows only the first one that is a NavHostFragment
     * or a NavDelegate reporting handled state, recursing into its child manager. A null or empty
     * manager ends the search with the current fallback.
     */
    public static final NavDelegate findNavDelegate(FragmentManager fragmentManager,
                                                    NavDelegate fallbackDelegate
    ) {
        List<Fragment> fragmentList = fragmentManager != null ? fragmentManager.getFragments() : null;
        if (fragmentList == null) {
            fragmentList = CollectionsKt.emptyList();
        }
        if (fragmentList.isEmpty()) {
            return fallbackDelegate;
        }
        for (int i = fragmentList.size() - 1; i >= 0; i--) {
            final Fragment fragment = fragmentList.get(i);
            final boolean handled = fragment instanceof NavHostFragment
                    || fragment instanceof NavDelegate && ((NavDelegate) fragment).isStateHandled();
            if (!handled) {
                continue;
            }
            FragmentManager childFragmentManager;
            // getChildFragmentManager can throw when the fragment is not attached; a null manager
            // then makes the recursive call return the fallback.
            if (fragment != null) {
                try {
                    childFragmentManager = fragment.getChildFragmentManager();
                } catch (Exception e) {
                    childFragmentManager = null;
                }
            } else {
                childFragmentManager = null;
            }
            // Only a NavDelegate replaces the fallback, so the deepest handling NavDelegate found
            // along the path is returned, while a plain NavHostFragment keeps the outer one.
            return findNavDelegate(childFragmentManager, fragment instanceof NavDelegate ? (NavDelegate) fragment : fallbackDelegate);
        }
        return fallbackDelegate;
    }

    /**
     * The video callbacks are no-ops, so registering this instance as a media listener ignores
     * every video event.
     */
    @Override
    public void onVideoInit(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onVideoLoading(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onVideoReady(NativeExpressADView nativeExpressADView, long l) {

    }

    @Override
    public void onVideoStart(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onVideoPause(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onVideoComplete(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onVideoError(NativeExpressADView nativeExpressADView, AdError adError) {

    }

    @Override
    public void onVideoPageOpen(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onVideoPageClose(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onVideoCached(NativeExpressADView nativeExpressADView) {

    }



    public static boolean isMediaUri(Uri uri) {
        return uri != null && ContentResolver.SCHEME_CONTENT.equals(uri.getScheme()) && MediaStore.AUTHORITY.equals(uri.getAuthority());
    }
}
