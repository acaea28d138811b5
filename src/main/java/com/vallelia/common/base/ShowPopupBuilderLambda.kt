/*
 * A function that takes an XPopup.Builder and leaves it unchanged.
 */
package com.vallelia.common.base

import com.lxj.xpopup.XPopup

internal val ShowPopupBuilderLambda: (XPopup.Builder) -> Unit = { }
