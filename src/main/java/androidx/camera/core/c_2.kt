/*
 * Packs several unrelated helpers into one class; each constructor picks a mode and fills the
 * shared slots target, lock and active. The helpers are an ImageReader wrapper (mode 0), a
 * list-future callback (1), a pointer-change lookup (2), a broadcast receiver holder (3), a
 * MediaCodec factory (4), a weak request tracker (5 and other values given to the two-int
 * constructor), a listener queue (7) and a Gson-style instance-constructor lookup (8). Each method
 * casts target and lock to the types one constructor stored, so calling it on an instance built by
 * another constructor throws ClassCastException. The ImageReader and queue methods synchronize on
 * lock, which is why those constructors put a dedicated object there.
 */
package androidx.camera.core

import android.content.Context
import android.media.Image
import android.media.ImageReader
import android.media.MediaCodec
import android.os.Handler
import android.os.HandlerThread
import android.os.Trace
import android.view.Surface

import com.google.gson.ReflectionAccessFilter.FilterResult

import java.io.IOException
import java.lang.reflect.Constructor
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.ArrayDeque
import java.util.Collections
import java.util.EnumMap
import java.util.EnumSet
import java.util.Queue
import java.util.SortedMap
import java.util.SortedSet
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentMap
import java.util.concurrent.ConcurrentNavigableMap
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledFuture

open class c_2 : androidx.camera.core.impl.g0_2, p.c_2, w2.i_2 {
    /**
     * Records which constructor built the instance; only toString reads it, special-casing 5 and
     * 8.
     */
    @JvmField
    var mode: Int = 0

    /**
     * Primary payload, typed by mode: ImageReader, completer, pointer-change map, application
     * Context, codec-thread supplier, name, weak request set, lazily created listener queue or
     * creators map.
     */
    @JvmField
    var target: Any? = null

    /**
     * Second payload, also typed by mode: a private monitor in modes 0 and 7, elsewhere a future,
     * pointer event, receiver, callback-thread supplier, pending request list or filter list.
     */
    @JvmField
    val lock: Any

    /**
     * Mode-dependent flag: true while no image listener is installed (0), while nulls are dropped
     * (1), while the receiver still needs unregistering (3), while the sdkInt-gated callback may
     * be tried (4), while a drain runs (7), while the Unsafe fallback is allowed (8); toString
     * prints it as isPaused.
     */
    @JvmField
    var active: Boolean = false

    /**
     * Starts with active true, the same state e leaves after removing a listener.
     */
    constructor(imageReader: ImageReader) {
        this.mode = 0
        this.lock = Any()
        this.active = true
        this.target = imageReader
    }

    /**
     * active keeps its default false here, so unregisterReceiver2 does nothing until something
     * sets it.
     */
    constructor(context: Context, handler: Handler?, listener: androidx.media3.exoplayer.z_2) {
        this.mode = 3
        target = context.getApplicationContext()
        lock = androidx.media3.exoplayer.a(this, handler, listener)
    }

    constructor(name: String, active: Boolean) {
        this.mode = 6
        this.lock = "com.google.android.gms"
        target = name
        this.active = active
    }

    /**
     * Builds both thread suppliers from the same i, told apart by 0 for the codec thread and 1 for
     * the callback thread.
     */
    constructor(i: Int) : this(w2.b_2(i, 0), w2.b_2(i, 1))

    /**
     * active starts true, so createCodec may try the callback path gated by sdkInt.
     */
    constructor(codecThreadSupplier: w2.b_2, callbackThreadSupplier: w2.b_2) {
        this.mode = 4
        this.target = codecThreadSupplier
        this.lock = callbackThreadSupplier
        this.active = true
    }

    /**
     * active is always true here, so newConstructor reaches h6.a rather than the disabled-Unsafe
     * error when the filter is ALLOW.
     */
    constructor(filters: List<*>, creators: Map<*, *>) {
        this.mode = 8
        this.target = creators
        this.active = true
        this.lock = filters
    }

    constructor(i: Int, unused: Int) {
        this.mode = i
        // Mode 7 only needs a lock, mode 9 two lists, every other mode a weak request set and a pending list
        if (i != 7) {
            if (i != 9) {
                // The WeakHashMap-backed set lets a request nothing else references be garbage
                // collected, while the list holds strong references to requests waiting in it.
                this.target = Collections.newSetFromMap(WeakHashMap<Any?, Boolean>())
                this.lock = ArrayList<Any?>()
            } else {
                this.target = ArrayList<Any?>()
                this.lock = ArrayList<Any?>()
            }
        } else {
            this.lock = Any()
        }
    }

    /**
     * active decides whether completeWithList strips null entries before completing.
     */
    constructor(active: Boolean, completer: androidx.concurrent.futures.h_2, future: ScheduledFuture<*>) {
        this.mode = 1
        this.active = active
        this.target = completer
        this.lock = future
    }

    constructor(changes: LinkedHashMap<*, *>, pointerInputEvent: androidx.compose.ui.input.pointer.t_2) {
        this.mode = 2
        this.target = changes
        this.lock = pointerInputEvent
    }

    /**
     * Sets active false, walks the list a6.l_2.d returns for the weak set and calls h on each
     * request for which neither j nor isRunning is true, then empties the pending list so nothing
     * queued by restartRequests remains.
     */
    fun clearRequests() {
        this.active = false
        val requests = a6.l_2.d(this.target as Set<com.bumptech.glide.request.c_2>) as List<com.bumptech.glide.request.c_2>
        val count = requests.size
        for (index in 0 until count) {
            val request = requests.get(index)
            if (!request.j()) {
                if (!request.isRunning()) {
                    request.h()
                }
            }
        }
        (this.lock as MutableList<com.bumptech.glide.request.c_2>).clear()
    }

    /**
     * Takes the newest image under lock. A RuntimeException with exactly the uninitialized-context
     * message counts as no image and yields null; any other propagates. A non-null image goes to
     * a, whose result is returned.
     */
    override fun b(): a1_2? {
        synchronized(this.lock) {
            var image: Image?
            try {
                image = (this.target as ImageReader).acquireLatestImage()
            } catch (e: RuntimeException) {
                if ("ImageReaderContext is not initialized" != e.message) {
                    throw e
                }
                image = null
            }
            if (image != null) {
                return a(image)
            }
        }
        return null
    }

    /**
     * Copies the list so removing nulls never touches the caller's list: [x, null, y] completes as
     * [x, y] when active, unchanged otherwise. Afterwards the future in lock is cancelled with
     * interruption.
     */
    override fun completeWithList(o: Any?) {
        val arrayList = ArrayList<Any?>(o as List<*>)
        if (this.active) {
            arrayList.removeAll(Collections.singleton(null))
        }
        (this.target as androidx.concurrent.futures.h_2).a(arrayList)
        (this.lock as ScheduledFuture<*>).cancel(true)
    }

    override fun close() {
        synchronized(this.lock) { (this.target as ImageReader).close() }
    }

    override fun d(): Int {
        synchronized(this.lock) { return (this.target as ImageReader).imageFormat }
    }

    /**
     * Undoes i: removes the image listener and sets active back to true.
     */
    override fun e() {
        synchronized(this.lock) {
            this.active = true
            (this.target as ImageReader).setOnImageAvailableListener(null, null)
        }
    }

    override fun f(): Int {
        synchronized(this.lock) { return (this.target as ImageReader).maxImages }
    }

    /**
     * Same handling as b, but takes the next queued image instead of the latest.
     */
    override fun g(): a1_2? {
        synchronized(this.lock) {
            var image: Image?
            try {
                image = (this.target as ImageReader).acquireNextImage()
            } catch (e: RuntimeException) {
                if ("ImageReaderContext is not initialized" != e.message) {
                    throw e
                }
                image = null
            }
            if (image != null) {
                return a(image)
            }
        }
        return null
    }

    override fun getHeight(): Int {
        synchronized(this.lock) { return (this.target as ImageReader).height }
    }

    override fun getSurface(): Surface {
        synchronized(this.lock) { return (this.target as ImageReader).getSurface() }
    }

    override fun getWidth(): Int {
        synchronized(this.lock) { return (this.target as ImageReader).width }
    }

    /**
     * Sets active false and installs a listener built from this, executor and listener, run on the
     * handler r_2.w() returns; e detaches it again.
     */
    override fun i(listener: androidx.camera.core.impl.f0_2, executor: Executor) {
        synchronized(this.lock) {
            this.active = false
            val imageListener = b_2(this, executor, listener)
            (this.target as ImageReader).setOnImageAvailableListener(imageListener, androidx.camera.core.impl.utils.r_2.w())
        }
    }

    companion object {
        /**
         * Returns an error message for an interface or abstract class, or null otherwise.
         * Interfaces are tested first because their modifiers also carry the abstract flag, so
         * they get the interface wording.
         */
        @JvmStatic
        fun newUnsupportedTypeException(clazz: Class<*>): String? {
            val modifiers: Int = clazz.getModifiers()
            if (Modifier.isInterface(modifiers)) {
                return "Interfaces can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Interface name: " + clazz.getName()
            }
            if (Modifier.isAbstract(modifiers)) {
                return "Abstract classes can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Class name: " + clazz.getName()
            }
            return null
        }
    }

    /**
     * A null request counts as removed. Otherwise it leaves both the weak set and the pending
     * list, and request.clear() runs only if at least one held it; the result reports that.
     */
    fun removeRequest(request: com.bumptech.glide.request.c_2?): Boolean {
        if (request == null) {
            return true
        }
        val removedFromSet: Boolean = (this.target as MutableSet<Any?>).remove(request)
        var removed: Boolean = (this.lock as MutableList<Any?>).remove(request)
        if (!removed && !removedFromSet) {
            removed = false
        } else {
            removed = true
        }
        if (removed) {
            request.clear()
        }
        return removed
    }

    /**
     * Opens the named codec inside a trace section, picks a callback and flags, wraps them in an
     * adapter and configures it through o. On any exception it releases the adapter if one exists,
     * else the bare codec, then rethrows.
     */
    @Throws(IOException::class)
    override fun createCodec(configuration: w2.h_2): w2.c_2 {
        val codecName = configuration.a.a_2
        var adapter: w2.c_2? = null
        var mediaCodec: MediaCodec? = null
        try {
            Trace.beginSection("createCodec:$codecName")
            mediaCodec = MediaCodec.createByCodecName(codecName)
            var callback: w2.k_2? = null
            var flags = 0
            if (this.active) {
                val format = configuration.c
                val sdkInt = m2.z_2.a_2
                // With active set: at sdkInt 35 or more the j0_2 callback and flag 4 are always
                // used; at exactly 34 only if k0_2.k accepts format.n; below 34 never. So sdkInt
                // 34 with a rejected format leaves callback null.
                if (sdkInt >= 34 && (sdkInt >= 35 || androidx.media3.common.k0_2.k(format.n))) {
                    callback = androidx.core.view.j0_2(mediaCodec, 13)
                    flags = 4
                }
            }
            // Fallback: an e_2 callback on the thread from the callback supplier, with flags back
            // to 0.
            if (callback == null) {
                callback = w2.e_2(
                    mediaCodec,
                    (this.lock as com.google.common.base.d0_2<HandlerThread?>).get() as HandlerThread?
                )
                flags = 0
            }
            adapter = w2.c_2(
                mediaCodec,
                (this.target as com.google.common.base.d0_2<HandlerThread?>).get() as HandlerThread?,
                callback
            )
            Trace.endSection()
            // The trace section is already closed here, so o runs outside it and receives the
            // flags chosen above.
            w2.c_2.o(adapter, configuration.b, configuration.d, configuration.e, flags)
            return adapter
        } catch (e: Exception) {
            if (adapter == null) {
                if (mediaCodec != null) {
                    mediaCodec.release()
                }
            } else {
                adapter.release()
            }
            throw e
        }
    }

    /**
     * Tries strategies in a fixed order and returns the first that applies: EnumSet/EnumMap
     * builders, a no-arg constructor allowed by the access filter, collection and map builders, an
     * error for interfaces and abstract types, then the Unsafe fallback or an error.
     */
    fun newConstructor(typeToken: o9.a<*>): com.google.gson.internal.k_2 {
        val targetType: Type = typeToken.b
        android.support.v4.media.c_2.B((this.target as Map<*, *>).get(targetType))
        val creators = this.target as Map<*, *>
        val rawType: Class<*> = typeToken.a_2
        android.support.v4.media.c_2.B(creators.get(rawType))
        // EnumSet and EnumMap need their element or key type from targetType, so they are handled
        // before any reflection.
        val enumConstructor: com.google.gson.internal.c_2? = if (EnumSet::class.java.isAssignableFrom(rawType)) {
            com.google.gson.internal.c_2(0, targetType)
        } else if (rawType == EnumMap::class.java) {
            com.google.gson.internal.c_2(1, targetType)
        } else {
            null
        }
        if (enumConstructor != null) {
            return enumConstructor
        }
        // One FilterResult from the filter list governs every later reflective step.
        val filterResult: FilterResult = com.google.android.gms.internal.auth.d_2.g(this.lock as List<*>)
        var defaultConstructor: com.google.gson.internal.k_2? = null
        if (!Modifier.isAbstract(rawType.getModifiers())) {
            var declaredConstructor: Constructor<*>? = null
            try {
                declaredConstructor = rawType.getDeclaredConstructor()
            } catch (e: NoSuchMethodException) {
                // No no-args constructor; fall through to the other strategies
            }
            if (declaredConstructor != null) {
                val allow: FilterResult = FilterResult.ALLOW
                // Without ALLOW, the constructor is rejected if n_2.a.a refuses it, or if
                // BLOCK_ALL meets a non-public one; a private no-arg constructor under BLOCK_ALL
                // thus yields the error builder with 7.
                if (filterResult != allow && (!com.google.gson.internal.n_2.a.a(null, declaredConstructor)
                            || filterResult == FilterResult.BLOCK_ALL
                            && !Modifier.isPublic(declaredConstructor.getModifiers()))
                ) {
                    defaultConstructor = m.a(
                        "Unable to invoke no-args constructor of " + rawType + "; constructor is not accessible and ReflectionAccessFilter does not permit making it accessible. Register an InstanceCreator or a TypeAdapter for this type, change the visibility of the constructor or adjust the access filter.",
                        7
                    )
                } else {
                    var failure: String? = null
                    // setAccessible is tried only under ALLOW; under other permitting results the
                    // constructor is used as it stands.
                    if (filterResult == allow) {
                        val reflectionHelper = n9.c_2.a_2
                        try {
                            declaredConstructor.setAccessible(true)
                        } catch (e: Exception) {
                            failure =
                                "Failed making constructor '" + n9.c_2.b(declaredConstructor) + "' accessible; either increase its visibility or write a custom InstanceCreator or TypeAdapter for its declaring type: " + e.message
                        }
                    }
                    defaultConstructor = if (failure != null) {
                        m.a(failure, 8)
                    } else {
                        com.google.common.reflect.g_2(declaredConstructor, 3)
                    }
                }
            }
        }
        if (defaultConstructor != null) {
            return defaultConstructor
        }
        // Sub-interfaces come before their parents, since a SortedSet is also a Set and a
        // ConcurrentNavigableMap is also a ConcurrentMap and a SortedMap.
        val collectionConstructor: com.google.gson.internal.k_2? = when {
            Collection::class.java.isAssignableFrom(rawType) -> {
                when {
                    SortedSet::class.java.isAssignableFrom(rawType) -> j7.e_2(9)
                    Set::class.java.isAssignableFrom(rawType) -> okhttp3.l0_2(9)
                    Queue::class.java.isAssignableFrom(rawType) -> j7.e_2(10)
                    else -> okhttp3.l0_2(
                        10
                    )
                }
            }

            Map::class.java.isAssignableFrom(rawType) -> {
                when {
                    ConcurrentNavigableMap::class.java.isAssignableFrom(rawType) -> j7.e_2(11)
                    ConcurrentMap::class.java.isAssignableFrom(rawType) -> okhttp3.l0_2(11)
                    SortedMap::class.java.isAssignableFrom(rawType) -> j7.e_2(12)
                    // Only the key argument matters: Map<Integer, String> gets l0_2(12), while
                    // Map<String, Integer> or a raw Map falls to e_2(13).
                    targetType is ParameterizedType && !String::class.java.isAssignableFrom(
                        o9.a<Any>(targetType.getActualTypeArguments()[0]).a_2
                    ) -> okhttp3.l0_2(
                        12
                    )
                    else -> j7.e_2(13)
                }
            }

            else -> null
        }
        if (collectionConstructor != null) {
            return collectionConstructor
        }
        // Reached only by types no earlier strategy handled; interfaces and abstract types stop
        // here with a descriptive error.
        val unsupportedMessage: String? = newUnsupportedTypeException(rawType)
        if (unsupportedMessage != null) {
            return com.google.gson.internal.b_2(unsupportedMessage, 1)
        }
        // Concrete types without a usable no-arg constructor get h6.a under ALLOW with active set,
        // otherwise an error builder naming what blocked them.
        if (filterResult == FilterResult.ALLOW) {
            return if (this.active) {
                h6.a(this, rawType, 19, 0)
            } else {
                com.google.gson.internal.b_2(
                    "Unable to create instance of " + rawType + "; usage of JDK Unsafe is disabled. Registering an InstanceCreator or a TypeAdapter for this type, adding a no-args constructor, or enabling usage of JDK Unsafe may fix this problem.",
                    0
                )
            }
        }
        return com.google.gson.internal.b_2(
            "Unable to create instance of " + rawType + "; ReflectionAccessFilter does not permit using reflection or Unsafe. Register an InstanceCreator or a TypeAdapter for this type or adjust the access filter to allow using reflection.",
            2
        )
    }

    /**
     * The completer still gets a value, an empty unmodifiable list, and the future in lock is
     * cancelled as on success.
     */
    override fun onFailure(th: Throwable?) {
        (this.target as androidx.concurrent.futures.h_2).a(
            Collections.unmodifiableList(
                Collections.emptyList<Any?>()
            )
        )
        (this.lock as ScheduledFuture<*>).cancel(true)
    }

    /**
     * Creates the queue on first use; every queue access happens under lock.
     */
    fun enqueue(listener: f8.e_2?) {
        synchronized(this.lock) {
            if (this.target == null) {
                this.target = ArrayDeque<Any?>()
            }
            (this.target as Queue<Any?>).add(listener)
        }
    }

    /**
     * Hands each queued entry that is not cleared, with result, to its executor, one drainer at a
     * time: active is claimed under lock, so a second caller returns at once.
     */
    fun drainQueue(result: f8.b_2?) {
        synchronized(this.lock) {
            if (this.target == null || this.active) {
                return
            }
            this.active = true
        }
        while (true) {
            // Polling and resetting active share one synchronized block, so the flag is cleared
            // exactly when the queue is seen empty.
            val next: f8.f_2 = synchronized(this.lock) {
                val polled = (this.target as Queue<*>).poll() as f8.f_2?
                if (polled == null) {
                    this.active = false
                    return
                }
                polled
            }
            val entry: f8.e_2 = next as f8.e_2
            val entryLock = entry.b
            // Skip entries that have been cleared
            val cleared = synchronized(entryLock) { entry.c == null }
            if (cleared) {
                continue
            }
            // Dispatch happens outside lock, so enqueue is not blocked while entry.a runs the
            // task.
            entry.a.execute(android.support.v4.media.h_2(entry, result, 17))
        }
    }

    /**
     * Unregisters at most once, because active is cleared after the first call.
     */
    fun unregisterReceiver2(flag: Boolean) {
        if (this.active) {
            (this.target as Context).unregisterReceiver((this.lock as androidx.media3.exoplayer.a))
            this.active = false
        }
    }

    /**
     * Returns h of the first change in the pointer event whose a_2 matches pointerId under p_2.a,
     * or false if none does.
     */
    fun isPointerPressed(pointerId: Long): Boolean {
        var pressed: androidx.compose.ui.input.pointer.u_2? = null
        val it = ((this.lock as androidx.compose.ui.input.pointer.t_2).a as List<*>).iterator()
        while (true) {
            if (!it.hasNext()) {
                pressed = null
                break
            }

            val change = it.next() as androidx.compose.ui.input.pointer.u_2
            if (androidx.compose.ui.input.pointer.p_2.a(change.a_2, pointerId)) {
                pressed = change
                break
            }
        }
        return if (pressed != null) pressed.h else false
    }

    /**
     * For each request with neither j nor e true: clear it, then call h at once if active is
     * false, or add it to the pending list if active is true.
     */
    fun restartRequests() {
        val requests = a6.l_2.d(this.target as Set<com.bumptech.glide.request.c_2>) as List<com.bumptech.glide.request.c_2>
        val count = requests.size
        for (index in 0 until count) {
            val request = requests.get(index)
            if (!request.j()) {
                if (!request.e()) {
                    request.clear()
                    if (!this.active) {
                        request.h()
                    } else {
                        (lock as MutableList<Any>).add(request)
                    }
                }
            }
        }
    }

    /**
     * Mode 5 prints the weak set's size and active under the isPaused label, mode 8 the creators
     * map, all other modes the default.
     */
    override fun toString(): String {
        return when (this.mode) {
            5 -> super.toString() + "{numRequests=" + (this.target as Set<*>).size + ", isPaused=" + this.active + "}"
            8 -> (this.target as Map<*, *>).toString()
            else -> super.toString()
        }
    }

}
