/*
 * Extension helpers switch view visibility, load images into an ImageView through Glide with a
 * chosen scaling, turn an image file into a Base64 JPEG string, and show toasts or snackbars. The
 * functions keep no shared state and can be called in any order.
 */
package com.bravazo.online.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.Base64
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.google.android.material.snackbar.Snackbar
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException

fun View.toVisible() {
    this.visibility = View.VISIBLE
}

fun View.toInvisible() {
    this.visibility = View.INVISIBLE
}

fun View.toGone() {
    this.visibility = View.GONE
}

/**
 * scaleType picks the Glide transform: 1 (the default) is centerCrop, 2 is fitCenter and 3 is
 * centerInside; any other value loads the image with no transform call.
 */
fun ImageView.movieImage(url: String, scaleType: Int = 1) {
    val builder: RequestBuilder<Drawable> = Glide.with(this.context)
        .load(url)
    when (scaleType) {
        1 -> builder.centerCrop()
        2 -> builder.fitCenter()
        3 -> builder.centerInside()
    }
    builder.into(this)
}

/**
 * Only the path part of the Uri is used, as a local File, and the image is always center-cropped.
 */
fun ImageView.movieImage(uri: Uri) {
    Glide.with(this.context)
        .load(File(uri.path))
        .centerCrop()
        .into(this)
}

fun ImageView.movieImage(file: File) {
    Glide.with(this.context)
        .load(file)
        .fitCenter()
        .into(this)
}

/**
 * Returns null when the file cannot be opened. Otherwise the stream is closed after decoding, and
 * the bitmap is re-encoded as JPEG at quality 40 and returned as Base64 DEFAULT text, which
 * contains line breaks.
 */
fun encodeImage(path: String?): String? {
    val imagefile = File(path)
    var fis: FileInputStream? = null
    try {
        fis = FileInputStream(imagefile)
    } catch (e: FileNotFoundException) {
        e.printStackTrace()
        return null
    }
    val bm = fis.use { BitmapFactory.decodeStream(it) }
    val baos = ByteArrayOutputStream()
    bm.compress(Bitmap.CompressFormat.JPEG, 40, baos)
    return Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT)
}


fun Context.showToast(message: String?, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, message, duration).show()
}

/**
 * color is a color resource id resolved against this Context, and message must be non-null.
 */
fun Context.showSnackbar(view: View, message: String?, color: Int) {
    Snackbar.make(view, message!!, Snackbar.LENGTH_LONG)
        .apply {
            this.view.setBackgroundColor(ContextCompat.getColor(this@showSnackbar, color))
        }.show()
}
