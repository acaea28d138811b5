package androidx.compose.animation.core

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calnonia.main.activity.FgmWrapActivity
import com.vallelia.common.base.showPopup

/**
 * The app's page starter, which the shrinker moved into this package.
 */
object h1_2 {

    /**
     * Opens page with the extras that block puts on the intent: an Activity class is started
     * itself, any other class (a Fragment) inside a FgmWrapActivity.
     */
    @JvmStatic
    @JvmOverloads
    fun I(page: Class<*>, context: Context, block: (Intent.() -> Unit)? = null) {
        val intent = if (Activity::class.java.isAssignableFrom(page)) {
            Intent(context, page)
        } else {
            Intent(context, FgmWrapActivity::class.java).putExtra("fragment_key", page.name)
        }
        // A context that is no Activity can only start one in a new task.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        block?.invoke(intent)
        context.startActivity(intent)
    }

    /** Asks the user to confirm, in a ReconfirmPopup over context's screen. */
    @JvmStatic
    fun F(context: Context, data: com.calnonia.main.popup.reconfirm.ReconfirmPopupData) {
        com.calnonia.main.popup.reconfirm.ReconfirmPopup(context).apply { this.data = data }.showPopup()
    }

    /**
     * Opens the recharge popup, through the app's own route (RouterActivity's "chargepopup").
     */
    @JvmStatic
    fun G(context: Context) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("lularty://router?pname=chargepopup"))
            .setPackage(context.packageName)
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    /**
     * An adapter over data: createHolder makes the rows, callback binds an item in full, and a
     * payload that payloadBinders names rebinds only that part. The last argument is the
     * default-arguments mask that the callers still pass; every argument is given here.
     */
    @JvmStatic
    fun <T> C(
        data: List<T>,
        payloadBinders: Map<Int, (T, RecyclerView.ViewHolder, Int) -> Unit>?,
        bind: ((T, RecyclerView.ViewHolder, Int) -> Unit)?,
        createHolder: (ViewGroup, Int) -> RecyclerView.ViewHolder,
        @Suppress("UNUSED_PARAMETER") defaultsMask: Int,
    ): ItemAdapter<T> = ItemAdapter(data, payloadBinders, bind, createHolder)

    class ItemAdapter<T>(
        val data: List<T>,
        private val payloadBinders: Map<Int, (T, RecyclerView.ViewHolder, Int) -> Unit>?,
        var callback: ((T, RecyclerView.ViewHolder, Int) -> Unit)?,
        private val createHolder: (ViewGroup, Int) -> RecyclerView.ViewHolder,
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int = data.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            createHolder(parent, viewType)

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            callback?.invoke(data[position], holder, position)
            // A full bind also draws each payload's part (a row's selected or blocked state).
            payloadBinders?.values?.forEach { it(data[position], holder, position) }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
            val binders = payloads.mapNotNull { payloadBinders?.get(it) }
            if (payloads.isEmpty() || binders.size < payloads.size) {
                onBindViewHolder(holder, position)
            } else {
                binders.forEach { it(data[position], holder, position) }
            }
        }
    }
}
