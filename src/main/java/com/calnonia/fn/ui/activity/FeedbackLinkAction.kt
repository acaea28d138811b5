package com.calnonia.fn.ui.activity

/** The withdraw screen's name for ActionClickListener (type 0 opens help and feedback). */
typealias FeedbackLinkAction = ActionClickListener
