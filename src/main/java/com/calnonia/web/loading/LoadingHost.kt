package com.calnonia.web.loading

/**
 * The loading indicator of a web page, as WebConfig and WebAppParams hold it.
 */
interface LoadingHost
