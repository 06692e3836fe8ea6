/*
 * Immutable holder for one room row's two drawable ids and two strings, all set once in the
 * constructor.
 */
package com.prinovik.connectfor.videocalling.model;

/**
 * One chat room: its banner and round icon (drawable ids), title and description.
 */
public class RoomItem {
    private final int circleBanner;
    private final int banner;
    private final String title;
    private final String chat;

    /**
     * The round icon's id comes first and the banner's second, the reverse of the getters' order.
     */
    public RoomItem(int circleBanner, int banner, String title, String chat) {
        this.circleBanner = circleBanner;
        this.banner = banner;
        this.title = title;
        this.chat = chat;
    }

    public int getBanner() {
        return banner;
    }

    public int getCircleBanner() {
        return circleBanner;
    }

    public String getTitle() {
        return title;
    }

    public String getChat() {
        return chat;
    }
}
