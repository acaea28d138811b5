/*
 * Gives the pe package a short name for core's BusinessHost type.
 */
package pe

typealias ContextProvider = core.BusinessHost
