/*
 * Gives the metrics package a short name for datatransport's Firebase ClientMetrics class.
 */
package metrics

typealias ClientMetrics = com.google.android.datatransport.runtime.firebase.transport.ClientMetrics
