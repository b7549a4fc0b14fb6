package com.rallafen.client.android.core.extensions

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.rallafen.client.android.utils.ImageLoader

/** Loads the image at url through ImageLoader (Glide). */
fun ImageView.loadImage(url: String) = ImageLoader.loadImage(context, this, url)

fun ImageView.loadImage(@DrawableRes res: Int) = setImageResource(res)
