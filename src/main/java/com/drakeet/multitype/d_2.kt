package com.drakeet.multitype

/** MultiType's adapter under the shrunk name its callers use and extend. */
open class d_2 : MultiTypeAdapter()
