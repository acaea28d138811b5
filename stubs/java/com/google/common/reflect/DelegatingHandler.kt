package com.google.common.reflect

/**
 * What DispatchTask's kind 2 hands its task on to: the handler's task runner. A library's part
 * that the shrinker merged in; no caller of the app constructs that kind.
 */
interface DelegatingHandler {
    val taskRunner: Any
}
