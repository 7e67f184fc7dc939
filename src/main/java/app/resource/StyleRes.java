/*
 * Holds one style identifier, assigned at class initialization rather than as a compile-time
 * constant.
 */
package app.resource;

public final class StyleRes {

    public static final int ayp_youtube_player;

    static {
        ayp_youtube_player = 2131820544;
    }
}
