package svga

/** The SVGA parse callback that plays a movie in a view (app.chatroom4.VideoCallback), as the mic apply view names it. */
typealias SvgaLoadCallback = app.chatroom4.VideoCallback
