// Plain stand-in for the ad SDK (com.bytedance.sdk.openadsdk): no network, no real ads.
package com.bytedance.sdk.openadsdk;

import java.util.List;

public class DislikeInfo {
    private final List<FilterWord> filterWords;
    private final PersonalizationPrompt personalizationPrompt;

    public DislikeInfo(List<FilterWord> filterWords, PersonalizationPrompt personalizationPrompt) {
        this.filterWords = filterWords;
        this.personalizationPrompt = personalizationPrompt;
    }

    public List<FilterWord> getFilterWords() {
        return filterWords;
    }

    // null when the ad offers no personalization prompt.
    public PersonalizationPrompt getPersonalizationPrompt() {
        return personalizationPrompt;
    }
}
