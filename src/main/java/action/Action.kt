package action

/**
 * XPopup's permission callback, which reflect.g_2 implements: its grant saves the viewer's image
 * (g_2.showImageAt). The XPopup stand-in asks for no permissions, so nothing calls it.
 */
interface Action
