package picker

/**
 * A picture source that a screen picks from: the album (PictureSelectActivity) or the camera.
 */
interface PhotoSelection
