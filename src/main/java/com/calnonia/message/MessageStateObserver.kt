/*
 * Resets both the viewModel state and playMusicBusiness to -1 when the observed value, read as an
 * Int, is 32 or 128. Every other number is ignored, and a non-Number value throws on the cast.
 */
package com.calnonia.message

import android.os.Looper
import androidx.lifecycle.Observer

class MessageStateObserver(val activity: MessageActivity) : Observer<Any> {
    override fun onChanged(value: Any) {
        when ((value as Number).toInt()) {
            32 -> {
                (activity).let {
                    // LiveData.setValue may only be called on the main thread. Other threads use
                    // postValue, which applies the value later on the main thread, so observers
                    // see it asynchronously.
                    if (Thread.currentThread() == Looper.getMainLooper().thread) {
                        it.viewModel.state.setValue(-1)
                        it.viewModel.playMusicBusiness.setValue(-1)
                    } else {
                        it.viewModel.state.postValue(-1)
                        it.viewModel.playMusicBusiness.postValue(-1)
                    }
                }
            }
            128 -> {
                if (Thread.currentThread() == Looper.getMainLooper().thread) {
                    activity.viewModel.state.setValue(-1)
                    activity.viewModel.playMusicBusiness.setValue(-1)
                } else {
                    activity.viewModel.state.postValue(-1)
                    activity.viewModel.playMusicBusiness.postValue(-1)
                }
            }
            else -> {}
        }
    }
}
