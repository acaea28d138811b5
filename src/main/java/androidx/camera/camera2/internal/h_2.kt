package androidx.camera.camera2.internal

import com.appsflyer.internal.AFi1cSDK
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver
import com.calnonia.flavors.gpay.mng.GooglePayManager
import com.calnonia.gift.SpineCocosView
import com.calnonia.main.contact.ContactManager

import org.cocos2dx.lib.SpineEventManager

// Runs one of several small tasks without arguments, chosen by [a].
class h_2(@JvmField val a: Int) : Runnable {
    override fun run() {
        when (a) {
            // Tasks 0 to 3 are the libraries' own empty callbacks.
            0 -> { }
            1 -> { }
            2 -> { }
            3 -> { }
            // The purchase listener is handed to the billing client; every value above 5 refreshes
            // contacts.
            4 -> GooglePayManager
                .billingClient
                .startConnection(GooglePayManager.purchaseListener)
            5 -> {
                val defaultFlag = SpineCocosView.NORMAL_FLAG
                SpineEventManager.ins().postEvent(3)
            }
            else -> ContactManager.launchRefresh()
        }
    }
}
