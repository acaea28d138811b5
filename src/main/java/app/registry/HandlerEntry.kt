package app.registry

import app.handler.ResourceHandler

/** A handler registered for a class (and its subclasses). */
class HandlerEntry(val handledClass: Class<*>, val handler: ResourceHandler)
