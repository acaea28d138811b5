package androidx.recyclerview.widget

/** RecyclerView's Adapter under the shrunk name its callers use. */
typealias h1_2 = RecyclerView.Adapter<*>
