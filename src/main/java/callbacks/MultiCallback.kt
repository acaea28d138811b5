package callbacks

/** The merged billing and connection callback, under the name the connection setup uses. */
typealias MultiCallback = billing.BillingCallback
