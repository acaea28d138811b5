/*
 * Marker interface extending BaseViewModel without declaring any members of its own.
 */
package com.vallelia.common.base.business;

import core.BaseViewModel;

public interface BusinessHost extends BaseViewModel {
}
