package com.anythink.core.api;

/**
 * Stand-in for the TopOn ad SDK's ad events, one listener for every format.
 */
public interface ATAdListener {
    default void onAdLoaded() {
    }

    default void onAdFailed(String error) {
    }

    default void onAdShow() {
    }

    default void onReward() {
    }

    default void onAdClose() {
    }
}
