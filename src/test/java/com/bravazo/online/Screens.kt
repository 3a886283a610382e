/*
 * Collects a screen's visible texts and, once the window has a size, renders the window to a PNG.
 * A test can then assert on the texts and also keep an image of that state.
 */
package com.bravazo.online

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File

/** What a person sees on a screen: its visible texts, printed, and a picture saved to target/screens. */
object Screens {

    fun texts(root: View): List<String> {
        val out = mutableListOf<String>()
        fun walk(view: View) {
            // Returning here skips the whole subtree, so children of an INVISIBLE or GONE parent
            // are left out even when they are VISIBLE themselves.
            if (view.visibility != View.VISIBLE) return
            // The walk is depth-first in child order, so texts come out in the order the tree
            // lists them; blank ones are dropped and the rest are trimmed.
            if (view is TextView && !view.text.isNullOrBlank()) out.add(view.text.toString().trim())
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(root)
        return out
    }

    fun show(name: String, activity: Activity): List<String> {
        val root = activity.window.decorView
        val texts = texts(root)
        println("== screen $name (${activity.javaClass.simpleName}) ==")
        texts.forEach { println("  | $it") }
        // A decor view that was never measured has zero size, and Bitmap.createBitmap rejects zero
        // dimensions, so no picture is taken and only the texts are returned.
        if (root.width > 0 && root.height > 0) {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            // The screens.dir system property overrides the folder. A picture with the same name
            // replaces the previous one.
            val dir = File(System.getProperty("screens.dir", "target/screens")).apply { mkdirs() }
            File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        return texts
    }
}
