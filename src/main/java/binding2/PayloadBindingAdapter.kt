package binding2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tans.tuiutils.adapter.DataBinder
import com.tans.tuiutils.adapter.impl.builders.SimpleAdapterBuilderImpl

/**
 * Item binder which supports payload binding.
 * @param bindDataNoPayload Function3<Item, Adapter's Item View, Bind Time Index, Unit>
 * @see registerPayloadBinder
 */
class PayloadBindingAdapter<Data>(
	val bindDataNoPayload: Function3<Data, View, Int, Unit>
) : DataBinder<Data> {
	/**
	 * A LinkedHashMap, so bindData runs payload binders in the order their payloads were first
	 * registered.
	 */
	val payloadBinders: LinkedHashMap<Any, Function3<Data, View, Int, Unit>?> = LinkedHashMap()

	/**
	 * Register a payload binder to payload bindings.
	 * @param payload used to notify [payloadBinder].
	 * @param payloadBinder Function3<Item, Adapter's Item View, Bind Time Index, Unit>
	 */
	fun registerPayloadBinder(
		payload: Any,
		payloadBinder: Function3<Data, View, Int, Unit>
	) {
		// Registering a payload again replaces its binder but keeps its original position.
		payloadBinders[payload] = payloadBinder
	}

	override fun configure(builder: SimpleAdapterBuilderImpl<Data>) {}

	override fun bindData(position: Int, view: View, data: Data) {
		// A full bind runs the no-payload binder first, then every registered payload binder.
		this.bindDataNoPayload.invoke(data, view, position)
		for (mutableEntry in this.payloadBinders) {
			mutableEntry.value?.invoke(data, view, position)
		}
	}

	override fun bindPayloads(
		data: Data,
		view: View,
		position: Int,
		payloads: List<Any>
	) {
		for (payload in payloads) {
			// Every payload needs a registered binder, or this throws IllegalStateException. A
			// payload repeated in the list runs its binder again.
			val binder = this.payloadBinders[payload] ?: error("No binder for $payload payload.")
			binder.invoke(data, view, position)
		}
	}

	override fun onAttached(recyclerView: RecyclerView, builder: SimpleAdapterBuilderImpl<Data>) {
		super.onAttached(recyclerView, builder)
	}

	override fun onDetached(recyclerView: RecyclerView, builder: SimpleAdapterBuilderImpl<Data>) {
		super.onDetached(recyclerView, builder)
	}
}
