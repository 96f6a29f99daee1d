// Stands in for RxHttp's rxhttp.RxHttpPlugins (served by no registry here): the response cache.
// A successful body is kept in the cache folder under its url and params less the excluded
// keys, and read back when the network fails.
package rxhttp;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Comparator;

import okhttp3.HttpUrl;
import rxhttp.wrapper.cahce.CacheMode;

public class RxHttpPlugins {
    private static File cacheDir;
    private static long cacheMaxSize;
    private static CacheMode cacheMode;
    private static String[] excludeCacheKeys = new String[0];

    public static void setCache(File dir, long maxSize, CacheMode mode) {
        cacheDir = dir;
        cacheMaxSize = maxSize;
        cacheMode = mode;
    }

    public static void setExcludeCacheKeys(String... keys) {
        excludeCacheKeys = keys;
    }

    /** The body kept for this request, or null. */
    public static synchronized String readCache(HttpUrl url) {
        File file = cacheFile(url);
        if (file == null || !file.isFile()) {
            return null;
        }
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    /** Keeps the body, then drops the oldest entries while the folder is over its size. */
    public static synchronized void writeCache(HttpUrl url, String body) {
        File file = cacheFile(url);
        if (file == null || (!cacheDir.isDirectory() && !cacheDir.mkdirs())) {
            return;
        }
        try {
            Files.write(file.toPath(), body.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            return;
        }
        File[] files = cacheDir.listFiles();
        if (files == null) {
            return;
        }
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        long total = 0;
        for (File f : files) {
            total += f.length();
        }
        for (int i = 0; total > cacheMaxSize && i < files.length; i++) {
            total -= files[i].length();
            files[i].delete();
        }
    }

    private static File cacheFile(HttpUrl url) {
        if (cacheDir == null || cacheMode != CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE) {
            return null;
        }
        HttpUrl.Builder key = url.newBuilder();
        for (String excluded : excludeCacheKeys) {
            key.removeAllQueryParameters(excluded);
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5")
                    .digest(key.build().toString().getBytes(StandardCharsets.UTF_8));
            return new File(cacheDir, String.format("%032x", new BigInteger(1, digest)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
