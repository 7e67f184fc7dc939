/*
 * Extends Glide's AppGlideModule with no overrides, so Glide keeps its default settings.
 */
package com.ralsafen.yougoapp.utils

import com.bumptech.glide.module.AppGlideModule

class GlideModule : AppGlideModule()
