package com.calnonia.imgsel.picture

import android.content.ContentProvider
import android.content.ContentResolver
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import androidx.fragment.app.FragmentActivity
import com.vallelia.common.util.bean.PictureInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.calnonia.main.AppTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The picture selector's data engine: its first page holds the device's pictures as the media
 * store lists them, newest first, and a short page ends the paging.
 */
@RunWith(AppTestRunner::class)
class PictureDataEngineTest {

    /**
     * The device's media store, with the pictures (path, size) of [pictures], newest first: a query
     * gets the columns it asks for, the page it asks for (offset, limit), and a picture's uri its file.
     */
    class MediaStoreProvider : ContentProvider() {
        companion object {
            var pictures = listOf("/sdcard/DCIM/c.jpg" to 300L, "/sdcard/DCIM/b.png" to 200L, "/sdcard/DCIM/a.jpg" to 100L)
        }

        override fun onCreate() = true

        override fun query(uri: Uri, projection: Array<String>?, args: Bundle?, signal: CancellationSignal?): Cursor =
            MatrixCursor(projection).apply {
                // The page as numbers, or as SQL's "limit offset n".
                val sql = args?.getString(ContentResolver.QUERY_ARG_SQL_LIMIT)?.split(" offset ")?.map { it.trim().toInt() }
                pictures.withIndex().drop(sql?.getOrNull(1) ?: args?.getInt(ContentResolver.QUERY_ARG_OFFSET) ?: 0)
                    .take(sql?.get(0) ?: args?.getInt(ContentResolver.QUERY_ARG_LIMIT, pictures.size) ?: pictures.size).forEach { (i, picture) ->
                        val file = File(picture.first)
                        val row = mapOf(MediaStore.MediaColumns._ID to i + 1L, MediaStore.MediaColumns.DATA to file.path,
                            MediaStore.MediaColumns.SIZE to picture.second, MediaStore.MediaColumns.DISPLAY_NAME to file.name,
                            MediaStore.MediaColumns.MIME_TYPE to "image/" + file.extension.replace("jpg", "jpeg"),
                            MediaStore.MediaColumns.BUCKET_ID to file.parent.hashCode().toLong(), MediaStore.MediaColumns.BUCKET_DISPLAY_NAME to file.parentFile.name)
                        addRow(columnNames.map { row[it] ?: 0 })
                    }
            }

        override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor =
            query(uri, projection, null, null)

        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(File(pictures[uri.lastPathSegment!!.toInt() - 1].first), ParcelFileDescriptor.MODE_READ_ONLY)

        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) = 0
    }

    @Test
    fun firstPageReadsThePicturesOfTheMediaStore() {
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStore.AUTHORITY)
        val owner = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        val engine = PictureDataEngine(owner, 9)
        engine.refresh()
        // The page is read off the main thread and handed back on it.
        val deadline = System.currentTimeMillis() + 5000
        while (engine.items.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }

        assertEquals(
            listOf("/sdcard/DCIM/c.jpg", "/sdcard/DCIM/b.png", "/sdcard/DCIM/a.jpg"),
            engine.items.map { (it as PictureInfo).data }
        )
        assertTrue(engine.isEnd)
    }
}
