package svga

/** The SVGA parse callback that shows the parsed item in a view, under the name the previews use. */
typealias SvgaParseCallback = app.chatroom4.VideoCallback
