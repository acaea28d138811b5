package app.persistent

/** An element's links in a persistent ordered set: the elements before and after it. */
class ChatroomUserRepo(val previous: Any?, val next: Any?)
