/*
 * Gives the home video player a builder that takes IFrame parameters by their string names,
 * forwards each to the matching setter of the library's IFramePlayerOptions.Builder, and builds
 * the options from it.
 */
package player.options

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions

/**
 * The home video's player settings, given as the YouTube IFrame player's parameter names and built
 * into the player library's IFramePlayerOptions.
 */
object PlayerOptions {

    class Builder {
        private val options = IFramePlayerOptions.Builder()

        fun setAutoplay(value: Int): Builder {
            options.autoplay(value)
            return this
        }

        /** One IFrame parameter: rel, iv_load_policy, cc_load_policy, controls or fs. */
        fun put(name: String, value: Int): Builder {
            // A name not listed is ignored without error and the builder is still returned, so
            // put("loop", 1) changes nothing; "autoplay" works here as well as through
            // setAutoplay.
            when (name) {
                "rel" -> options.rel(value)
                "iv_load_policy" -> options.ivLoadPolicy(value)
                "cc_load_policy" -> options.ccLoadPolicy(value)
                "controls" -> options.controls(value)
                "fs" -> options.fullscreen(value)
                "autoplay" -> options.autoplay(value)
            }
            return this
        }

        fun build(): IFramePlayerOptions = options.build()
    }
}
