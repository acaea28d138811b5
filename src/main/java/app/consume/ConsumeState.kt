package app.consume

/**
 * What became of a link that a page opened: a registered URL command consumed it or is consuming
 * it (the WebView does not load it), or nothing did.
 */
abstract class ConsumeState
