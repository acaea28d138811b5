package com.calnonia.chr.ui.create

/** The creation screen's view, as its click and load listeners name it. */
typealias ChatroomCreateViewBinder = ChatroomCreateView

/** The creation screen's view model, as its view and result handlers name it. */
typealias ChatroomCreateViewModel = CreateViewModel
