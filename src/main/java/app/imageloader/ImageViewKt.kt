/*
 * Every extension forwards its view as the target to one of four ImageLoader calls: plain,
 * rounded, circle or with a placeholder. The many names are aliases: every overload that takes a
 * radius goes to loadRounded.
 */
package app.imageloader

import android.widget.ImageView
import androidx.annotation.DrawableRes

// ImageLoader as ImageView extensions; a radius is in dp.

fun ImageView.load(url: String?) = ImageLoader.loadUrl(this, url)
fun ImageView.load(url: String?, radius: Int) = ImageLoader.loadRounded(this, url, radius)
fun ImageView.loadImage(url: String?) = ImageLoader.loadUrl(this, url)
fun ImageView.loadImage(url: String?, radius: Int) = ImageLoader.loadRounded(this, url, radius)
fun ImageView.loadNet(url: String?, radius: Int) = ImageLoader.loadRounded(this, url, radius)
fun ImageView.loadRounded(url: String?, radius: Int) = ImageLoader.loadRounded(this, url, radius)
fun ImageView.loadRoundedImage(url: String?, radius: Int) = ImageLoader.loadRounded(this, url, radius)
/**
 * Unlike the others, this turns a null url into an empty string before passing it on.
 */
fun ImageView.loadCircleImage(url: String?) = ImageLoader.loadCircle(this, url ?: "")
fun ImageView.loadImageWithPlaceholder(url: String?, @DrawableRes placeholder: Int) =
    ImageLoader.loadImageWithPlaceholder(this, url, placeholder)
