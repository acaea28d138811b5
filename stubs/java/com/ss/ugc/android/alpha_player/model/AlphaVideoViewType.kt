// Stand-in for AlphaPlayer (com.ss.ugc.android.alpha_player), which no registry serves: the kind of
// view an alpha video is rendered in.
package com.ss.ugc.android.alpha_player.model

enum class AlphaVideoViewType {
    GL_SURFACE_VIEW,
    GL_TEXTURE_VIEW,
}
