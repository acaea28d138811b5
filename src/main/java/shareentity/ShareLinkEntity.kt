package shareentity

import entities.LinkShareEntity

/** A link to share on its own (its uri). */
class ShareLinkEntity : LinkShareEntity()
