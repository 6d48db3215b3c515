package edu.ua.caps.tcsopublic

import android.content.ContentResolver
import android.content.Context
import android.net.Uri

import java.io.File
import java.io.IOException

/**
 * Turns a picked image's Uri into a readable file path. A file Uri gives its own path; any other
 * Uri (a content Uri from the photo picker or gallery) is copied into a file in the cache
 * directory, whose path is returned. null means the Uri could not be opened or read.
 */
object FileUtils {

    fun getPath(context: Context, uri: Uri): String? {
        if (uri.scheme == ContentResolver.SCHEME_FILE) {
            return uri.path
        }
        val input = (try {
            context.contentResolver.openInputStream(uri)
        } catch (e: IOException) {
            null
        } catch (e: SecurityException) {
            null
        }) ?: return null

        val copy = File.createTempFile("picked_", ".jpg", context.cacheDir)
        return input.use { stream ->
            try {
                copy.outputStream().use { stream.copyTo(it) }
                copy.path
            } catch (e: IOException) {
                copy.delete()
                null
            }
        }
    }
}
