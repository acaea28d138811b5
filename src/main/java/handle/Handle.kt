package handle

/** What a Slot holds besides its key and value; callers only keep and hand it on. */
interface Handle
