package com.calnonia.main.view

/** The page a room's header shows its host's id on: the default look. */
val UidViewDefaults = UidShowPage.DEFAULT

/** UidShowPage under the name the room's user card gives it. */
typealias CardIdPage = UidShowPage
