// Stand-in for AlphaPlayer's DataSource (com.ss.ugc.android.alpha_player.model.DataSource), which
// no registry serves: the folder and the portrait and landscape files of an alpha video.
package model

class VideoDataSource {
    var baseDir: String = ""
    var portraitPath: String = ""
    var portraitScaleType: Int = 0
    var landscapePath: String = ""
    var landscapeScaleType: Int = 0
    var isLooping: Boolean = false

    fun isValid(): Boolean = baseDir.isNotEmpty() && portraitPath.isNotEmpty() && landscapePath.isNotEmpty()
}
