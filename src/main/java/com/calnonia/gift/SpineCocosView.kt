/*
 * When an animation finishes, queues GiftRunnable(this, 4) on the GL thread and then passes the
 * finished file path to the optional animCompleteCallback.
 */
package com.calnonia.gift

import android.content.Context
import org.cocos2dx.lib.Cocos2dxView

class SpineCocosView : Cocos2dxView {

    constructor(context: Context, control: SpineControlView, flag: Int) : super(context, control, flag)

    var animCompleteCallback: ((filepathName: String) -> Unit)? = null

    override fun animComplete(filepathName: String) {
        runOnGLThread(GiftRunnable(this, 4))
        animCompleteCallback?.invoke(filepathName)
    }

    override fun log(logString: String) {
    }

    companion object {
        const val NORMAL_FLAG = 0
    }

}
