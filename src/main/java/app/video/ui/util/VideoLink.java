/*
 * A plain mutable holder with one link string per fetched video entry.
 */
package app.video.ui.util;

/**
 * One entry of the fetched video-link list.
 */
public class VideoLink {

    public String link;
}
