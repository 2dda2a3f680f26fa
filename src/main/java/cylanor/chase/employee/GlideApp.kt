package cylanor.chase.employee

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/**
 * The app's entry to Glide, which Glide's annotation processor would generate from an
 * AppGlideModule; here it hands on to Glide itself.
 */
object GlideApp {
    @JvmStatic
    fun with(context: Context): RequestManager = Glide.with(context)
}
