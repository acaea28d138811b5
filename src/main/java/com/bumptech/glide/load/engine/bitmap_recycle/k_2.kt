package com.bumptech.glide.load.engine.bitmap_recycle

/** A poolable key (glide's Poolable, package-private in the library), which TypeVisitor's key pool takes back. */
interface k_2
