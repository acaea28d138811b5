package com.calnonia.imgsel.picture

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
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

/**
 * The picture selector's data engine: its first page holds the device's pictures as the media
 * store lists them, newest first, and a short page ends the paging.
 */
@RunWith(AppTestRunner::class)
class PictureDataEngineTest {

    /** The device's media store, with the pictures (path, size) of [pictures], newest first. */
    class MediaStoreProvider : ContentProvider() {
        companion object {
            var pictures = listOf("/sdcard/DCIM/c.jpg" to 300L, "/sdcard/DCIM/b.png" to 200L, "/sdcard/DCIM/a.jpg" to 100L)
        }

        override fun onCreate() = true

        override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor =
            MatrixCursor(arrayOf(MediaStore.Images.Media.DATA, MediaStore.Images.Media.SIZE)).apply {
                pictures.forEach { (path, size) -> addRow(arrayOf<Any>(path, size)) }
            }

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
