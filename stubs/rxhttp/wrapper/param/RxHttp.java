// Stands in for RxHttp's generated rxhttp.wrapper.param.RxHttp (com.github.liujingxing.rxhttp,
// served by no registry here): holds the OkHttpClient and starts requests with their params.
package rxhttp.wrapper.param;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.OkHttpClient;

public class RxHttp {
    private static final int LOG_SEGMENT = 3000;

    private static OkHttpClient client;
    private static boolean debug;
    private static boolean segmentPrint;

    protected final String url;
    protected final Map<String, Object> params = new LinkedHashMap<>();

    protected RxHttp(String url) {
        this.url = url;
    }

    public static void init(OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    /** debug logs each request and its response; segmentPrint splits long logs into pieces. */
    public static void setDebug(boolean debug, boolean segmentPrint) {
        RxHttp.debug = debug;
        RxHttp.segmentPrint = segmentPrint;
    }

    public static RxHttpNoBodyParam get(String url) {
        return new RxHttpNoBodyParam(url);
    }

    public RxHttp add(String key, Object value) {
        params.put(key, value);
        return this;
    }

    static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }

    static void log(String message) {
        if (!debug) {
            return;
        }
        if (!segmentPrint) {
            Log.d("RxHttp", message);
            return;
        }
        for (int start = 0; start < message.length(); start += LOG_SEGMENT) {
            Log.d("RxHttp", message.substring(start, Math.min(message.length(), start + LOG_SEGMENT)));
        }
    }
}
