package tasks

/** A frame's source and target, which the app's copy of a media3 frame task only requires to be present. */
class FrameSource

class FrameTarget
