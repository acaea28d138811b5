/*
 * Lets the refreshapi package use SmartRefreshLayout's RefreshLayout interface under a shorter
 * name.
 */
package refreshapi

typealias RefreshLayout = com.scwang.smart.refresh.layout.api.RefreshLayout
