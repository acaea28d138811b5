package adapter

/** The list adapter under the name the rank list imports. */
typealias MultiTypeListAdapter = app.decoration.DecorationListAdapter
