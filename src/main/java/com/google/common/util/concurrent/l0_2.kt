package com.google.common.util.concurrent

/** A listenable future, under the shrunk name that the app's copies of CameraX code use. */
interface l0_2<V> : ListenableFuture<V>
