// Stands in for RxHttp's generated rxhttp.wrapper.param.RxHttpNoBodyParam (served by no registry
// here): a GET whose params go into the query, run on RxHttp's OkHttpClient on Schedulers.io(),
// its JSON body turned into the asked class with Gson.
package rxhttp.wrapper.param;

import com.bridaro.bearing.entity.ApiConfig;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import rxhttp.RxHttpPlugins;

public class RxHttpNoBodyParam extends RxHttp {
    private static final Gson GSON = new Gson();

    RxHttpNoBodyParam(String url) {
        super(url);
    }

    /** Emits the parsed body once; a non-2xx answer or an IO failure is an onError. */
    public <T> Observable<T> asClass(Class<T> type) {
        return Observable.fromCallable(() -> GSON.fromJson(execute(), type))
                .subscribeOn(Schedulers.io());
    }

    private String execute() throws IOException {
        // A relative url is resolved against the base url as it is at request time.
        HttpUrl base = url.startsWith("http://") || url.startsWith("https://")
                ? HttpUrl.get(url) : HttpUrl.get(ApiConfig.baseUrl).resolve(url);
        if (base == null) {
            throw new IOException("bad url: " + url);
        }
        HttpUrl.Builder builder = base.newBuilder();
        for (Map.Entry<String, Object> param : params.entrySet()) {
            builder.addQueryParameter(param.getKey(), String.valueOf(param.getValue()));
        }
        HttpUrl httpUrl = builder.build();
        log("GET " + httpUrl);
        int code;
        String body;
        try (Response response = client().newCall(new Request.Builder().url(httpUrl).get().build()).execute()) {
            code = response.code();
            body = response.body().string();
        } catch (IOException e) {
            String cached = RxHttpPlugins.readCache(httpUrl);
            if (cached == null) {
                throw e;
            }
            log("network failed, cache for " + httpUrl + "\n" + cached);
            return cached;
        }
        log(code + " " + httpUrl + "\n" + body);
        if (code < 200 || code >= 300) {
            throw new IOException("HTTP " + code + " for " + httpUrl);
        }
        RxHttpPlugins.writeCache(httpUrl, body);
        return body;
    }
}
