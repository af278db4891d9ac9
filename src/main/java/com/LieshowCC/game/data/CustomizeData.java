package com.LieshowCC.game.data;

/**
 * An ad that the script places itself: its placement token and its place on the screen in pixels.
 * A negative y puts it at the bottom; width and height take -1 to fill the screen.
 */
public class CustomizeData {
    public String token;
    public int x;
    public double y;
    public int width;
    public int height;
}
