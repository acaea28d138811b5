package com.calnonia.dec

/** The decoration screen's header and tabs under the name the screen and its listeners use. */
typealias DecorationView = DecorationTabs
