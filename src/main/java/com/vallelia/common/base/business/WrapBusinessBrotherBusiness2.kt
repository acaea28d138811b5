/*
 * Returns a new, empty map of BusinessCreateCallback entries on every invoke.
 */
package com.vallelia.common.base.business

internal object WrapBusinessBrotherBusiness2 : () -> HashMap<String, BusinessCreateCallback> {
    override fun invoke(): HashMap<String, BusinessCreateCallback> {
        return HashMap()
    }
}
