package com.calnonia.mine

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.calnonia.home.ui.HomeAty
import com.calnonia.imgsel.picture.PictureDataEngineTest
import com.calnonia.imgsel.picture.PictureSelectActivity
import com.calnonia.login.user.LoginSessionStore
import com.calnonia.main.AppDriver
import com.calnonia.main.AppTestRunner
import com.calnonia.main.R
import com.calnonia.main.view.LayerImageViewLayout
import com.calnonia.mine.fragment.UserEditFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import kotlin.math.abs

/**
 * From the launcher to the Me page's profile editor: a new avatar picked from the device's pictures
 * is uploaded and becomes the portrait that the Me page shows; two pictures picked one by one in the
 * album's picker are uploaded into the server's album and fill the editor's photo row.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UserEditTest : AppDriver() {

    /** Whether the view's middle is drawn in about the colour (pictures are compressed on the way). */
    private fun shows(view: View, colour: Int): Boolean {
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val drawn = bitmap.getPixel(bitmap.width / 2, bitmap.height / 2)
        return listOf(Color::red, Color::green, Color::blue).all { abs(it(drawn) - it(colour)) < 24 }
    }

    /** Chooses "albums" in the editor's picture dialog. */
    private fun chooseAlbums(editor: FragmentActivity) {
        val dialogs = editor.supportFragmentManager.fragments.first { it is UserEditFragment }.childFragmentManager
        val items = settle { (dialogs.findFragmentByTag("UserEditOperatePicFgmDialog") as? DialogFragment)?.view?.findViewById<RecyclerView>(R.id.id_recycle)?.takeIf { it.childCount == 3 } }
        draw("edit-dialog", items.rootView)
        items.getChildAt(1).performClick()
    }

    @Test
    fun aNewAvatarAndTwoAlbumPicturesAreUploadedAndShown() {
        val (uid, sid) = signedUp("501880001", "Mona")
        val colours = listOf(Color.rgb(230, 60, 60), Color.rgb(40, 160, 220))
        val photos = colours.mapIndexed { i, colour ->
            File(app.cacheDir, "photo$i.jpg").apply {
                outputStream().use { Bitmap.createBitmap(640, 640, Bitmap.Config.ARGB_8888).apply { eraseColor(colour) }.compress(Bitmap.CompressFormat.JPEG, 100, it) }
            }
        }
        PictureDataEngineTest.MediaStoreProvider.pictures = photos.map { it.path to it.length() }
        Robolectric.setupContentProvider(PictureDataEngineTest.MediaStoreProvider::class.java, MediaStore.AUTHORITY)
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        LoginSessionStore.saveLogin(uid, sid)
        val home = start("edit") as HomeAty
        home.homeView.value.viewBinding.tabLayout.getTabAt(2)!!.select()
        settle { home.findViewById<View>(R.id.selfEditIV)?.takeIf { it.isShown } }.performClick()
        val editor = follow("edit", next()!!) as FragmentActivity

        // The avatar: the app's own picker, its first picture.
        settle { editor.findViewById<TextView>(R.id.idNickTv)?.text?.toString() == "Mona" }
        editor.requireViewById<View>(R.id.idCoverCircleIv).performClick()
        chooseAlbums(editor)
        val pick = next()!!
        val picker = Robolectric.buildActivity(PictureSelectActivity::class.java, pick).setup().get()
        settle { picker.findViewById<RecyclerView>(R.id.id_recycleview)?.takeIf { it.childCount == 2 } }.getChildAt(0).performClick()
        screenshot("edit", picker)
        picker.requireViewById<View>(R.id.id_done).performClick()
        shadowOf(editor).receiveResult(pick, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        settle { post("/api/lularty/user_info/query?sid=$sid", """{"get_uid":$uid}""").get("portrait").asString.takeIf { it.startsWith(server.baseUrl() + "/files/") } }

        // The album: the picture library's screen, one picture at a time; the photo row shows each
        // once the server's album holds it.
        val edit = editor.supportFragmentManager.fragments.first { it is UserEditFragment } as UserEditFragment
        for (i in photos.indices) {
            editor.requireViewById<View>(R.id.idPhotoLayout).performClick()
            chooseAlbums(editor)
            val gallery = follow("edit", next()!!)
            val grid = settle { gallery.findViewById<RecyclerView>(com.luck.picture.lib.R.id.recycler)?.takeIf { it.childCount == 3 } }
            grid.getChildAt(1 + i).requireViewById<View>(com.luck.picture.lib.R.id.btnCheck).performClick()
            screenshot("edit", gallery)
            gallery.requireViewById<View>(com.luck.picture.lib.R.id.ps_complete_select).performClick()
            settle { edit.getViewModel().albums?.value?.size == i + 1 }
        }
        val album = post("/api/lularty/getAlbum?get_uid=$uid&sid=$sid", "{}").getAsJsonArray("albums").map { it.asJsonObject.get("pic").asString }
        assertEquals(listOf(true, true), album.map { it.startsWith(server.baseUrl() + "/files/") })
        val cells = editor.requireViewById<RecyclerView>(R.id.idAlbumsRecyle)
        for ((i, colour) in colours.withIndex()) settle { shows(cells.getChildAt(i).requireViewById(R.id.id_cover_iv), colour) }
        screenshot("edit", editor)

        // The Me page shows the new portrait.
        editor.finish()
        val avatar = home.requireViewById<LayerImageViewLayout>(R.id.userHeaderVipIv).midImageView
        settle { shows(avatar, colours[0]) }
        screenshot("edit", home)
    }
}
