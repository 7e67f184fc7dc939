/*
 * YouTube player listener that waits until the player is ready, then loads the video whose id is
 * the fragment's view-model display value.
 */
package app.home.landing;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;

public final class ChartValueFormatter extends AbstractYouTubePlayerListener {
    public final LandingPageFragment key;

    public ChartValueFormatter(LandingPageFragment activity) {
        this.key = activity;
    }

    @Override
    public void onReady(YouTubePlayer highlight) {
        // Playback starts at 0 seconds, and the value's toString is the video id.
        highlight.loadVideo(this.key.getViewModel().getDisplayValue().toString(), 0.0f);
    }
}
