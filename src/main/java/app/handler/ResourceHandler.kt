package app.handler

/** What writes a decoded resource out (Glide's ResourceEncoder). */
typealias ResourceHandler = com.bumptech.glide.load.ResourceEncoder<*>
