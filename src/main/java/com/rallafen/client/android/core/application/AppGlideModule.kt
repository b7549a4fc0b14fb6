/*
 * Registers the app's Glide module so Glide's annotation processor generates the app-specific
 * Glide API.
 */
package com.rallafen.client.android.core.application

import com.bumptech.glide.annotation.GlideModule

@GlideModule
class AppGlideModule : com.bumptech.glide.module.AppGlideModule()
