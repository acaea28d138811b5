package androidx.coordinatorlayout.widget

// CoordinatorLayout's own member under the shrunk name that its pre-draw listener, copied into the
// app's PreDrawListener (kind 0), uses. No caller of the app constructs that kind: the library
// registers its own listener. The member is package-private in the library, so the name reaches it.

internal fun CoordinatorLayout.t(type: Int) = onChildViewsChanged(type)
