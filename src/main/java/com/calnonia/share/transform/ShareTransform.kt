package com.calnonia.share.transform

/** Turns what is to be shared (a picture's bitmap or url, a video's url) into a local file. */
class ShareTransform
