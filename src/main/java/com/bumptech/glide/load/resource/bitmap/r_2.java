package com.bumptech.glide.load.resource.bitmap;

/**
 * The app's three-slot holder that the shrinker moved into this package; each user decides what
 * the slots hold.
 */
public final class r_2 {

    public Object b;
    public Object c;
    public Object d;

    public r_2(Object c, Object d) {
        this.c = c;
        this.d = d;
    }
}
