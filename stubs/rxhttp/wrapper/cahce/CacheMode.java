// Stands in for RxHttp's rxhttp.wrapper.cahce.CacheMode (package spelled as the library spells
// it; served by no registry here): the cache mode RxHttpPlugins.setCache takes.
package rxhttp.wrapper.cahce;

public enum CacheMode {
    /** Ask the network; when it fails, answer with the body last kept for the same request. */
    REQUEST_NETWORK_FAILED_READ_CACHE
}
