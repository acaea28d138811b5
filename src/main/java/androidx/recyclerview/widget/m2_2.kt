package androidx.recyclerview.widget

/** RecyclerView's ViewHolder under the shrunk name its callers use. */
typealias m2_2 = RecyclerView.ViewHolder
