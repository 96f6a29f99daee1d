// Plain stand-in for the ad SDK (com.bytedance.sdk.openadsdk): no network, no real ads.
package com.bytedance.sdk.openadsdk;

import java.util.Arrays;
import java.util.List;

// A dislike reason; one with options stands for the second-level reasons it lists.
public class FilterWord {
    private final String name;
    private final List<FilterWord> options;

    public FilterWord(String name, FilterWord... options) {
        this.name = name;
        this.options = Arrays.asList(options);
    }

    public String getName() {
        return name;
    }

    public boolean hasSecondOptions() {
        return !options.isEmpty();
    }

    public List<FilterWord> getOptions() {
        return options;
    }
}
