// Plain stand-in for the Umeng analytics SDK (com.umeng.analytics): no network, nothing is reported.
package com.umeng.analytics;

public class MobclickAgent {
    private MobclickAgent() {
    }

    public static void setPageCollectionMode(PageMode mode) {
    }

    public enum PageMode {
        AUTO
    }
}
