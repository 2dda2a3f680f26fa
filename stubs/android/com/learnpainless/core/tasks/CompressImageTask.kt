// Stand-in for the learnpainless core library (not served by any registry): scales an image file down and saves it as a JPEG in the cache dir.
package com.learnpainless.core.tasks

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.AsyncTask
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Decodes the image at path off the main thread, halving its size until no side exceeds MAX_SIDE
 * pixels, and writes it as a JPEG to cacheDir/compressed/. The listener gets the new file's path, or the error.
 */
class CompressImageTask(
    private val listener: Response.Listener<CompressedModel>,
    context: Context,
    private val path: String?
) : AsyncTask<Void, Void, Any>() {

    private val outputDir = File(context.cacheDir, "compressed")

    class CompressedModel(val path: String)

    override fun doInBackground(vararg params: Void?): Any {
        return try {
            val source = path ?: throw IOException("No image path")
            val bounds = BitmapFactory.Options()
            bounds.inJustDecodeBounds = true
            BitmapFactory.decodeFile(source, bounds)
            var sampleSize = 1
            while (bounds.outWidth / sampleSize > MAX_SIDE || bounds.outHeight / sampleSize > MAX_SIDE) {
                sampleSize *= 2
            }
            val options = BitmapFactory.Options()
            options.inSampleSize = sampleSize
            val bitmap = BitmapFactory.decodeFile(source, options) ?: throw IOException("Cannot decode $source")
            outputDir.mkdirs()
            val output = File(outputDir, File(source).nameWithoutExtension + "_" + System.currentTimeMillis() + ".jpg")
            FileOutputStream(output).use { bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, it) }
            bitmap.recycle()
            CompressedModel(output.absolutePath)
        } catch (e: Exception) {
            e
        }
    }

    override fun onPostExecute(result: Any) {
        if (result is CompressedModel) listener.onResponse(result) else listener.onErrorResponse(result as Exception)
    }

    private companion object {
        const val MAX_SIDE = 1280
        const val QUALITY = 80
    }
}
