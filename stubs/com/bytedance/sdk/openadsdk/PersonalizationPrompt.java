// Plain stand-in for the ad SDK (com.bytedance.sdk.openadsdk): no network, no real ads.
package com.bytedance.sdk.openadsdk;

// The callers only pass it around; the stand-in offers none (DislikeInfo answers null).
public class PersonalizationPrompt {
}
