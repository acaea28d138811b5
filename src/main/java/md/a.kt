package md

/** A download listener's record of one download, under the shrunk name its callers use. */
typealias a = breakpoint.BreakpointInfo
