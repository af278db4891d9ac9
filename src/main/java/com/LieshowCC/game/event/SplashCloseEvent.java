package com.LieshowCC.game.event;

/**
 * Posted when the game has started, so the main screen removes its splash cover.
 */
public class SplashCloseEvent {
    public static SplashCloseEvent createData() {
        return new SplashCloseEvent();
    }
}
