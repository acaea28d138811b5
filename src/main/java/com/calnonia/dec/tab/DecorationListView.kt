package com.calnonia.dec.tab

/** The decoration list's view logic under the name the car, title and voice-print tabs use. */
typealias DecorationListView = DecorationNormalFgmView
