package com.drakeet.multitype

/** MultiType's registered type (class, delegate and linker) under its shrunk name. */
typealias g_2<T> = Type<T>

/** What holds registered types by index (MultiType's Types), under its shrunk name. */
interface h_2
