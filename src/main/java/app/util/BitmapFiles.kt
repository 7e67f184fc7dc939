/*
 * getPath does the work, and toFilePath and get are other names for it; displayName only serves it
 * by naming the cached copy. save writes a Bitmap out, with saveBitmap as its other name. Copies
 * are placed in cacheDir, which the system may clear when storage runs low, so callers should use
 * the returned path soon.
 */
package app.util

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/** Files for picked and captured images and documents. */
object BitmapFiles {

    /**
     * A readable file path for a picked [uri]. A file URI gives its own path; other content is
     * copied into the app's cache under its display name, and the copy's path is returned. Null
     * when the content cannot be read.
     */
    @JvmStatic
    fun getPath(context: Context, uri: Uri): String? {
        if (ContentResolver.SCHEME_FILE == uri.scheme) return uri.path
        return try {
            // Two picks with the same display name go to the same cache file, so the later copy
            // replaces the earlier one.
            val target = File(context.cacheDir, displayName(context, uri))
            val input = context.contentResolver.openInputStream(uri) ?: return null
            // use closes both streams even when copyTo throws. An IOException from opening or
            // copying turns into a null result.
            input.use { source -> FileOutputStream(target).use { source.copyTo(it) } }
            target.absolutePath
        } catch (e: IOException) {
            null
        } catch (e: SecurityException) {
            null
        }
    }

    @JvmStatic
    fun toFilePath(context: Context, uri: Uri): String? = getPath(context, uri)

    @JvmStatic
    fun get(context: Context, uri: Uri): String? = getPath(context, uri)

    /** The name the content provider gives [uri], or a time-stamped one when it gives none. */
    private fun displayName(context: Context, uri: Uri): String {
        var name: String? = null
        try {
            context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
                if (it.moveToFirst()) name = it.getString(0)
            }
        } catch (e: Exception) {
            // providers without a display name column
        }
        // Only the part after the last slash is kept, so a name like "a/b.jpg" lands directly in
        // the cache folder as "b.jpg".
        val plain = name?.substringAfterLast('/')
        return if (plain.isNullOrBlank()) "upload_" + System.currentTimeMillis() else plain
    }

    /** Writes [bitmap] to [file] as a full-quality PNG, replacing what was there. */
    @JvmStatic
    fun save(bitmap: Bitmap, file: File) {
        // PNG is lossless, so the quality value has no effect. use closes the stream even when
        // compress throws.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @JvmStatic
    fun saveBitmap(bitmap: Bitmap, file: File) = save(bitmap, file)
}
