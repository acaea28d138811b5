/*
 * Single-method callback interface that is handed a BusinessHost through onCreate.
 */
package com.vallelia.common.base.business;

public interface BusinessCreateCallback {

    void onCreate(BusinessHost host);
}
