/*
 * Names the data transport runtime's TransportContext in this package.
 */
package transport

typealias TransportContext = com.google.android.datatransport.runtime.TransportContext
