// Stands in for RxHttp's rxhttp.wrapper.cookie.CookieStore (served by no registry here): an
// okhttp3 CookieJar that keeps its persistent cookies in a file, one "url<TAB>Set-Cookie" a line.
package rxhttp.wrapper.cookie;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * Keeps every cookie in one in-memory list, where a new cookie replaces any with the same name,
 * domain and path; expired ones are dropped before each load and after each save, and each save
 * rewrites the whole file with only the persistent cookies, so session cookies live in memory
 * alone.
 */
public class CookieStore implements CookieJar {
    private final File file;
    private final List<Cookie> cookies = new ArrayList<>();

    public CookieStore(File file) {
        this.file = file;
        if (file.isFile()) {
            try {
                for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                    int tab = line.indexOf('\t');
                    HttpUrl url = tab > 0 ? HttpUrl.parse(line.substring(0, tab)) : null;
                    Cookie cookie = url == null ? null : Cookie.parse(url, line.substring(tab + 1));
                    if (cookie != null) {
                        cookies.add(cookie);
                    }
                }
            } catch (IOException e) {
                // An unreadable file starts the store empty.
            }
        }
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> newCookies) {
        for (Cookie cookie : newCookies) {
            Iterator<Cookie> it = cookies.iterator();
            while (it.hasNext()) {
                Cookie old = it.next();
                if (old.name().equals(cookie.name()) && old.domain().equals(cookie.domain())
                        && old.path().equals(cookie.path())) {
                    it.remove();
                }
            }
            cookies.add(cookie);
        }
        removeExpired();
        write();
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        removeExpired();
        List<Cookie> matching = new ArrayList<>();
        for (Cookie cookie : cookies) {
            if (cookie.matches(url)) {
                matching.add(cookie);
            }
        }
        return matching;
    }

    private void removeExpired() {
        long now = System.currentTimeMillis();
        cookies.removeIf(cookie -> cookie.expiresAt() < now);
    }

    private void write() {
        StringBuilder lines = new StringBuilder();
        for (Cookie cookie : cookies) {
            if (cookie.persistent()) {
                lines.append(cookie.secure() ? "https://" : "http://").append(cookie.domain())
                        .append(cookie.path()).append('\t').append(cookie).append('\n');
            }
        }
        try {
            File dir = file.getParentFile();
            if (dir != null) {
                dir.mkdirs();
            }
            Files.write(file.toPath(), lines.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            // Cookies stay in memory when the file cannot be written.
        }
    }
}
