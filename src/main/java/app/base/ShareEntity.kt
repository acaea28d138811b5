package app.base

/** What is shared to another app: text (a link among them) or a file (a picture among them). */
interface ShareEntity
