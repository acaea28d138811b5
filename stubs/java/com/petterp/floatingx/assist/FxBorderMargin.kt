// Stand-in for FloatingX (com.petterp.floatingx), which no registry serves: the distances that a
// floating window keeps from the screen's edges, in pixels.
package com.petterp.floatingx.assist

class FxBorderMargin(
    var l: Float = 0f,
    var t: Float = 0f,
    var r: Float = 0f,
    var b: Float = 0f,
)
