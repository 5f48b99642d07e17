/*
 * Serves as an Html.ImageGetter: for each image it returns an empty LevelListDrawable at once and
 * starts a Picasso load. When the bitmap arrives it becomes level 1, and the TextView's text is
 * reassigned so the span picks up its new size. textView must be assigned before any load
 * finishes, and the companion's instance before anything reads it.
 */
package html

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LevelListDrawable
import android.text.Html
import android.widget.TextView
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

/**
 * The HTML shown in textView, and the image getter that loads its images with Picasso; each
 * loaded image lays the text out again.
 */
class HtmlSource(val context: Context) : Html.ImageGetter {
    var html = ""
    var flags = 0
    /**
     * Reading this in onBitmapLoaded before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var textView: TextView

    // Picasso keeps targets only weakly.
    private val targets = mutableListOf<Target>()

    override fun getDrawable(source: String): Drawable {
        // Starts at level 0 with no drawable and zero bounds, so the image takes no space until
        // loaded.
        val drawable = LevelListDrawable()
        val target = object : Target {
            override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
                drawable.addLevel(1, 1, BitmapDrawable(context.resources, bitmap))
                // Bounds equal the bitmap's pixel size, unscaled; without bounds the span would
                // draw at zero size.
                drawable.setBounds(0, 0, bitmap.width, bitmap.height)
                drawable.level = 1
                // Reassigning the same text makes the TextView lay out its spans again with the
                // new bounds.
                textView.text = textView.text
            }

            // On failure the drawable stays empty at level 0.
            override fun onBitmapFailed(e: Exception, errorDrawable: Drawable?) {}

            override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}
        }
        // Targets are never removed, so each stays reachable as long as this object lives.
        targets.add(target)
        Picasso.get().load(source).into(target)
        return drawable
    }

    companion object {
        lateinit var instance: HtmlSource
    }
}
