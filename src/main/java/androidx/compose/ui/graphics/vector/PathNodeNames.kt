package androidx.compose.ui.graphics.vector

// Compose's vector path nodes under the shrunk names that the app's path builder
// (app.path.PathBuilder) uses.

typealias g_2 = PathNode.Close
typealias h_2 = PathNode.MoveTo
typealias i_2 = PathNode.ReflectiveQuadTo
typealias j_2 = PathNode.CurveTo
typealias k_2 = PathNode.HorizontalTo
typealias l_2 = PathNode.LineTo
typealias m_2 = PathNode.VerticalTo

/** The close node itself. */
val PathNode.Close.a: PathNode.Close
    get() = this
