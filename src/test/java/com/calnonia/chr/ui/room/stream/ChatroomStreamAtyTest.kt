package com.calnonia.chr.ui.room.stream

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calnonia.login.user.LoginSessionStore
import com.calnonia.main.AppTestRunner
import com.calnonia.main.R
import com.calnonia.home.ui.HomeAty
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.calnonia.main.xol.XoLManager
import com.lorveria.sage.xolproxy.zego.chatroom.ZegoChatroomProxyImpl
import im.zego.zegoexpress.ZegoExpressEngine
import im.zego.zegoexpress.entity.ZegoUser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.server.BackendServer
import java.io.File
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse

/** In a room: its screen, the seat and user sheets, the toolbox's tools, the user list and leaving. */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChatroomStreamAtyTest {
    internal val server = BackendServer.shared()
    private val app = RuntimeEnvironment.getApplication()

    internal fun post(path: String, json: String): JsonObject = JsonParser.parseString(HttpClient.newHttpClient().send(
        HttpRequest.newBuilder(URI.create(server.baseUrl() + path)).header("Content-Type", "application/json")
            .POST(HttpRequest.BodyPublishers.ofString(json)).build(), HttpResponse.BodyHandlers.ofString()
    ).body()).asJsonObject.let { (it.get("data") as? JsonObject) ?: it }

    /** A logged-in user with a nickname; returns (uid, the query its requests carry). */
    internal fun newUser(phone: String, nick: String): Pair<Int, String> {
        val requestId = post("/api/lularty/accound/send_phone_code",
            """{"phone_area":"971","phone":"$phone","secret":"x","source":"register","region":"AE"}""").get("request_id").asString
        val session = post("/api/lularty/account/login/phone",
            """{"phone":"$phone","secret":"x","code":"${server.smsCode(phone)}","request_id":"$requestId","phone_area":"971","phone_country":"AE","sim_country":"AE"}""")
        val uid = session.get("uid").asInt
        val auth = "?uid=$uid&sid=${session.get("session").asString}"
        post("/api/lularty/user_info/update$auth", """{"update_info":{"nick":"$nick","birth":"2000-02-01","gender":2,"portrait":""}}""")
        return uid to auth
    }

    internal fun roomCall(roomId: String, auth: String, what: String) = post("/api/lularty/pridedor/$what$auth", """{"room_id":"$roomId"}""")

    private fun seat(roomId: String, auth: String, n: Int) = roomCall(roomId, auth, "seats").getAsJsonArray("list")[n - 1].asJsonObject

    /** Starts the app from its launcher with the user's session, and follows it to home. */
    internal fun home(me: Int, auth: String): Activity {
        LoginSessionStore.saveLogin(me, auth.substringAfter("sid="))
        app.getSharedPreferences("RSA-PREF", 0).edit()
            .putString("PUBLIC_KEY", server.conn.publicKey()).putInt("PUBLIC_ID", server.conn.publicKeyId()).commit()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        var activity = start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        while (activity !is HomeAty) activity = next(HomeAty::class.java)
        return activity
    }

    @Suppress("UNCHECKED_CAST")
    private fun start(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

    /** Starts the next activity of the type that the app starts. */
    internal fun next(type: Class<out Activity>): Activity =
        start(settle { shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == type.name } })

    /** The room that the app opened, once its user is in it and its seats show. */
    internal fun room(me: Int, auth: String, roomId: String): Pair<Activity, RecyclerView> {
        val aty = next(ChatroomStreamAty::class.java)
        settle { post("/api/lularty/pridedor/role$auth", """{"room_id":"$roomId","target_uid":$me}""").get("in_room").asBoolean }
        val seats = settle { aty.findViewById<View>(R.id.seatListLayout)?.findViewById<RecyclerView>(R.id.recyclerView)?.takeIf { it.childCount > 0 } }
        // The app's first room shows a guide to the gift button a second in; a tap closes it.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1500))
        windows().last().findViewById<View>(R.id.tipsView)?.let {
            shot("guide")
            (it.parent as View).performClick()
            settle { windows().last().findViewById<View>(R.id.tipsView) == null }
        }
        return aty to seats
    }

    @Test
    fun aHostRunsTheRoomFromItsSheets() {
        val (host, hostAuth) = newUser("501770031", "Hana")
        val roomId = post("/api/lularty/pridedor/create$hostAuth",
            """{"cover":"${server.baseUrl()}/res/room_cover.png","title":"Hana's room","label":["Chat"],"seat_count":9}""").get("room_id").asString
        val (rami, ramiAuth) = newUser("501770032", "Rami")
        val (sara, saraAuth) = newUser("501770033", "Sara")
        roomCall(roomId, ramiAuth, "enter")
        roomCall(roomId, saraAuth, "enter")
        post("/api/lularty/pridedor/seat_enter$ramiAuth", """{"room_id":"$roomId","seat_id":2}""")

        // From home, the host's own room.
        home(host, hostAuth).requireViewById<View>(R.id.myRoomView).performClick()
        val (aty, seats) = room(host, hostAuth, roomId)
        assertEquals(9, seats.childCount)
        assertEquals(3, (seats.layoutManager as GridLayoutManager).spanCount)
        settle { seats.getChildAt(1).findViewById<TextView>(R.id.user_name_tv)?.text?.toString() == "Rami" }
        // The top bar: the room's title, and as many online as the server counts.
        settle { aty.requireViewById<TextView>(R.id.onlineCountValueView).text.toString() == "3" }
        shot("host-room")
        assertEquals("Hana's room", aty.requireViewById<TextView>(R.id.nameView).text.toString())
        assertEquals(View.INVISIBLE, seats.getChildAt(1).requireViewById<View>(R.id.empty_layout).visibility)

        // An empty seat: locked, then unlocked, as the server tells the room.
        pickOnSeat(seats, 3, R.id.empty_layout, "Lock seat")
        settle { seat(roomId, hostAuth, 3).get("lock").asBoolean }
        settle { seats.getChildAt(2).findViewById<View>(R.id.lock_layout)?.isShown }
        shot("host-locked-seat")
        pickOnSeat(seats, 3, R.id.lock_layout, "Unlock seat")
        settle { !seat(roomId, hostAuth, 3).get("lock").asBoolean }

        // Inviting: the dialog lists who is in the room and not seated; a tap invites, and the
        // invitation is Sara's to accept.
        pickOnSeat(seats, 4, R.id.empty_layout, "Invite to mic")
        pick("Sara", "host-invite")
        settle { post("/api/lularty/pridedor/seat_invite_handle$saraAuth", """{"room_id":"$roomId","invite_uid":$host,"agree":true}""").get("dm_error").asInt == 0 }
        assertEquals(sara, seat(roomId, hostAuth, 1).get("uid").asInt)
        back()

        // A seated user, muted by force: the seat shows the mute icon once the server has it.
        pickOnSeat(seats, 2, R.id.taken_layout, "Mute mic")
        settle { seat(roomId, hostAuth, 2).get("mute").asBoolean }
        settle { seats.getChildAt(1).findViewById<View>(R.id.mute_mic_iv)?.isShown }
        shot("host-muted-seat")

        // The user card's more button offers the user actions.
        userAction(seats, "Make manager")
        settle { post("/api/lularty/pridedor/role$hostAuth", """{"room_id":"$roomId","target_uid":$rami}""").get("role").asString == "admin" }
        userAction(seats, "Block user")
        settle { roomCall(roomId, hostAuth, "blacklist_page").getAsJsonArray("list").any { it.asJsonObject.get("uid").asInt == rami } }

        // The toolbox's block list shows him.
        aty.requireViewById<View>(R.id.toolboxImage).performClick()
        pick("Block list", "host-toolbox")
        val blocked = settle { windows().last().findViewById<RecyclerView>(R.id.recyclerView)?.takeIf { it.childCount == 1 } }
        shot("host-block-list")
        assertEquals("Rami", blocked.getChildAt(0).requireViewById<TextView>(R.id.nameView).text.toString())
        windows().last().requireViewById<View>(R.id.backImage).performClick()

        // Seat mode: 12 seats, four to a row.
        aty.requireViewById<View>(R.id.toolboxImage).performClick()
        pick("Seat mode", "host-toolbox")
        pick("12", "host-seat-mode")
        val confirm = settle { windows().last().findViewById<View>(R.id.btnView)?.takeIf { it.isEnabled } }
        shot("host-seat-mode")
        confirm.performClick()
        settle { roomCall(roomId, hostAuth, "seats").getAsJsonArray("list").size() == 12 }
        windows().last().requireViewById<View>(R.id.backImage).performClick()
        settle { seats.takeIf { it.childCount == 12 } }
        assertEquals(4, (seats.layoutManager as GridLayoutManager).spanCount)
        shot("host-12-seats")

        // The user list's online tab counts who is in the room.
        aty.requireViewById<View>(R.id.usrListHotSpot).performClick()
        settle { windows().last().let { find(it) { v -> v is TextView && v.text.toString() == "Online (2)" } } }
        shot("host-user-list")
        back()

        // Leaving from the exit popup takes the host off the server's list.
        aty.requireViewById<View>(R.id.exitView).performClick()
        val exit = settle { windows().last().findViewById<View>(R.id.minView)?.let { windows().last().requireViewById<View>(R.id.exitView) } }
        shot("host-exit")
        exit.performClick()
        settle { !post("/api/lularty/pridedor/role$hostAuth", """{"room_id":"$roomId","target_uid":$host}""").get("in_room").asBoolean }
        settle { aty.isFinishing }
    }

    @Test
    fun aViewerFoundBySearchTakesASeatMutesLeavesItAndTheRoom() {
        val (host, hostAuth) = newUser("501770021", "Hana")
        val roomId = post("/api/lularty/pridedor/create$hostAuth",
            """{"cover":"${server.baseUrl()}/res/room_cover.png","title":"Hana's room","label":["Chat"],"seat_count":9}""").get("room_id").asString
        roomCall(roomId, hostAuth, "enter")
        val (me, auth) = newUser("501770022", "Rami")

        // From home, search finds the room by its id.
        home(me, auth).requireViewById<View>(R.id.searchView).performClick()
        val search = next(com.calnonia.chr.ui.search.ChatroomSearchAty::class.java)
        search.requireViewById<android.widget.EditText>(R.id.inputView).setText(roomId)
        search.requireViewById<View>(R.id.searchView).performClick()
        val hit = settle { find(search.window.decorView) { it is TextView && it.text.toString() == "Hana's room" } }
        generateSequence(hit) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        val (aty, seats) = room(me, auth, roomId)

        // A common user takes a free seat at once; the seat shows them.
        tap(seats, 1, R.id.empty_layout)
        settle { seat(roomId, auth, 1).get("uid").asInt == me }
        settle { seats.getChildAt(0).findViewById<TextView>(R.id.user_name_tv)?.text?.toString() == "Rami" }
        assertEquals(View.INVISIBLE, seats.getChildAt(0).requireViewById<View>(R.id.empty_layout).visibility)
        shot("viewer-seated")

        // Their own seat's sheet: mute the mic, then leave the seat.
        pickOnSeat(seats, 1, R.id.taken_layout, "Mute mic")
        settle { seat(roomId, auth, 1).get("mute_self").asBoolean }
        pickOnSeat(seats, 1, R.id.taken_layout, "Leave the mic")
        settle { seat(roomId, auth, 1).get("uid").asInt == 0 }
        settle { seats.getChildAt(0).findViewById<View>(R.id.empty_layout)?.isShown }

        // Exit takes them off the server's list.
        aty.requireViewById<View>(R.id.exitView).performClick()
        settle { windows().last().findViewById<View>(R.id.minView)?.let { windows().last().requireViewById<View>(R.id.exitView) } }.performClick()
        settle { !post("/api/lularty/pridedor/role$hostAuth", """{"room_id":"$roomId","target_uid":$me}""").get("in_room").asBoolean }
        settle { aty.isFinishing }
    }

    /** Another member's text, seat and gift reach the room over the long connection, and the app plays the voice they publish until they stop. */
    @Test
    fun anotherMembersTextSeatAndGiftArriveAndTheirVoicePlays() {
        val (host, hostAuth) = newUser("501770041", "Hana")
        val roomId = post("/api/lularty/pridedor/create$hostAuth",
            """{"cover":"cover.png","title":"Hana's lounge","label":["Chat"],"seat_count":9}""").get("room_id").asString
        val (member, memberAuth) = newUser("501770042", "Omar")
        val (me, auth) = newUser("501770043", "Rami")

        // From home, the room's row in the list.
        val home = home(me, auth)
        val row = settle { home.findViewById<View>(R.id.recyclerView)?.let { find(it) { v -> v is TextView && v.text.toString() == "Hana's lounge" } } }
        generateSequence(row) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        val (aty, seats) = room(me, auth, roomId)
        val messages = aty.requireViewById<View>(R.id.msgLayout).requireViewById<RecyclerView>(R.id.recyclerView)

        // The member comes in and writes; the text shows in the room.
        val stream = roomCall(roomId, memberAuth, "enter").get("stream_id").asString
        post("/api/lularty/pridedor/send_msg$memberAuth", """{"room_id":"$roomId","context":"Evening, all"}""")
        settle { "Evening, all" in texts(messages) }

        // The member takes the third seat, which shows them; then, on their device, they publish their voice.
        post("/api/lularty/pridedor/seat_enter$memberAuth", """{"room_id":"$roomId","seat_id":3}""")
        settle { seats.getChildAt(2)?.findViewById<TextView>(R.id.user_name_tv)?.text?.toString() == "Omar" }
        ZegoExpressEngine.publishElsewhere(roomId, ZegoUser(member.toString()), stream)
        val room = (XoLManager.chatroomProxy.value.get() as ZegoChatroomProxyImpl).room!!
        settle { stream in room.getPullingStreamIdList() && room.getActiveRemoteStreamByUserId(member.toString()) != null }

        // Three hearts to the host: the gift shows in the room.
        server.recharge(member, 100)
        post("/api/lularty/gift/pay$memberAuth", """{"gift_id":2,"num":3,"receiver_uids":[$host],"from_type":2,"room_id":"$roomId"}""")
        settle { texts(messages).containsAll(listOf("Hana", "3 ")) }
        shot("pushes")

        // The member leaves the seat, and on their device stops publishing: the app stops pulling their voice.
        post("/api/lularty/pridedor/seat_leave$memberAuth", """{"room_id":"$roomId"}""")
        settle { seats.getChildAt(2)?.findViewById<View>(R.id.empty_layout)?.isShown }
        ZegoExpressEngine.stopElsewhere(roomId, stream)
        settle { stream !in room.getPullingStreamIdList() && room.getActiveRemoteStreamByUserId(member.toString()) == null }
    }

    /** A gift without an effect, to a seated user, flies to that user's seat. */
    @Test
    fun aGiftToASeatedUserFliesToTheirSeat() {
        val (host, hostAuth) = newUser("501770051", "Hana")
        val roomId = post("/api/lularty/pridedor/create$hostAuth",
            """{"cover":"cover.png","title":"Hana's den","label":["Chat"],"seat_count":9}""").get("room_id").asString
        val (member, memberAuth) = newUser("501770052", "Omar")
        val (me, auth) = newUser("501770053", "Rami")
        roomCall(roomId, hostAuth, "enter")
        post("/api/lularty/pridedor/seat_enter$hostAuth", """{"room_id":"$roomId","seat_id":5}""")
        val home = home(me, auth)
        // The room is the least busy one, so the list is scrolled down until its row shows.
        val row = settle { home.findViewById<RecyclerView>(R.id.recyclerView)?.let { list ->
            find(list) { v -> v is TextView && v.text.toString() == "Hana's den" } ?: null.also { list.scrollBy(0, 100) } } }
        generateSequence(row) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        val (aty, seats) = room(me, auth, roomId)
        settle { seats.getChildAt(4)?.findViewById<TextView>(R.id.user_name_tv)?.text?.toString() == "Hana" }

        // Omar sends Hana a teddy bear: its image flies to her seat, the fifth, and goes.
        val images = ArrayList<View>()
        aty.requireViewById<ViewGroup>(R.id.micAnimContainer).setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View, child: View) { images += child }
            override fun onChildViewRemoved(parent: View, child: View) {}
        })
        roomCall(roomId, memberAuth, "enter")
        server.recharge(member, 100)
        post("/api/lularty/gift/pay$memberAuth", """{"gift_id":3,"num":1,"receiver_uids":[$host],"from_type":2,"room_id":"$roomId"}""")
        val flying = settle { images.singleOrNull()?.takeIf { it.parent == null } }
        val avatar = seats.getChildAt(4).requireViewById<View>(R.id.avatar_layer_view)
        val at = IntArray(2).also(avatar::getLocationInWindow)
        val half = (35 * app.resources.displayMetrics.density).toInt()
        assertEquals((half + at[0] - avatar.width / 2).toFloat(), flying.x, 2f)
        assertEquals((half + at[1] - avatar.height / 2).toFloat(), flying.y, 2f)
    }

    /** The notice button shows the room's notice under its heading. */
    @Test
    fun theNoticeShowsUnderItsHeading() {
        val (host, hostAuth) = newUser("501770061", "Hana")
        val roomId = post("/api/lularty/pridedor/create$hostAuth",
            """{"cover":"cover.png","title":"Hana's stage","label":["Chat"],"seat_count":9,"notice":"Music after nine"}""").get("room_id").asString
        home(host, hostAuth).requireViewById<View>(R.id.myRoomView).performClick()
        val (aty, _) = room(host, hostAuth, roomId)
        settle { aty.findViewById<View>(R.id.noticeView)?.takeIf { it.isShown } }.performClick()
        val popup = settle { windows().last().findViewById<TextView>(R.id.titleView)?.takeIf { it.isShown } }.rootView
        shot("notice")
        assertEquals("Description", popup.requireViewById<TextView>(R.id.titleView).text.toString())
        assertEquals("Music after nine", popup.requireViewById<TextView>(R.id.textView).text.toString())
    }

    /** A manager unblocks a user after the host took their role away: the server refuses, and the list says why. */
    @Test
    fun anUnblockTheServerRefusesIsToldInAToast() {
        val (host, hostAuth) = newUser("501770071", "Hana")
        val roomId = post("/api/lularty/pridedor/create$hostAuth",
            """{"cover":"cover.png","title":"Hana's corner","label":["Chat"],"seat_count":9}""").get("room_id").asString
        val (rami, _) = newUser("501770072", "Rami")
        val (me, auth) = newUser("501770073", "Sara")
        post("/api/lularty/pridedor/set_mod$hostAuth", """{"room_id":"$roomId","admin_uid":$me}""")
        post("/api/lularty/pridedor/blacklist_user$hostAuth", """{"room_id":"$roomId","black_uid":$rami}""")
        home(me, auth).requireViewById<View>(R.id.searchView).performClick()
        val search = next(com.calnonia.chr.ui.search.ChatroomSearchAty::class.java)
        search.requireViewById<android.widget.EditText>(R.id.inputView).setText(roomId)
        search.requireViewById<View>(R.id.searchView).performClick()
        val hit = settle { find(search.window.decorView) { it is TextView && it.text.toString() == "Hana's corner" } }
        generateSequence(hit) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        val (aty, _) = room(me, auth, roomId)
        aty.requireViewById<View>(R.id.toolboxImage).performClick()
        pick("Block list", "manager-toolbox")
        val blocked = settle { windows().last().findViewById<RecyclerView>(R.id.recyclerView)?.takeIf { it.childCount == 1 } }
        post("/api/lularty/pridedor/unset_mod$hostAuth", """{"room_id":"$roomId","admin_uid":$me}""")
        blocked.getChildAt(0).requireViewById<View>(R.id.btnView).performClick()
        settle { org.robolectric.shadows.ShadowToast.getTextOfLatestToast()?.toString() == "Only the host and managers can do this" }
        shot("unblock-refused")
        assertEquals(1, blocked.childCount)
    }

    /** The texts that a view and its children show. */
    internal fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Opens the user card of seat 2's user from its sheet, then picks label from the card's more sheet. */
    private fun userAction(seats: RecyclerView, label: String) {
        pickOnSeat(seats, 2, R.id.taken_layout, "Profile")
        val card = settle { windows().last().findViewById<TextView>(R.id.nameView)?.takeIf { it.text.toString() == "Rami" } }.rootView
        shot("host-user-card")
        // The card asks the server whether the user is followed, then their role, which more needs;
        // a user looks at the card a moment before tapping more.
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(25)); Thread.sleep(25) }
        card.requireViewById<View>(R.id.moreView).performClick()
        pick(label, "host-user-sheet")
    }

    /** Presses back on the window on top. */
    internal fun back() = windows().last().let {
        it.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK))
        it.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps a part of seat n once it shows (the seats redraw as the server tells the room). */
    internal fun tap(seats: RecyclerView, n: Int, part: Int): Boolean {
        // A seat takes a tap 300 ms after its last one at the soonest.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
        return settle { seats.getChildAt(n - 1)?.findViewById<View>(part)?.takeIf { it.isShown } }.performClick()
    }

    /** Picks label from the sheet of a part of seat n. */
    private fun pickOnSeat(seats: RecyclerView, n: Int, part: Int, label: String) {
        tap(seats, n, part)
        pick(label, "seat-$n-sheet")
    }

    /** Taps the row of the sheet on top that reads label, after drawing the sheet. */
    internal fun pick(label: String, name: String) {
        val row = settle { find(windows().last()) { v -> v is TextView && v.text.toString() == label } }
        shot(name)
        (generateSequence(row) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() } ?: row).performClick()
    }

    internal fun find(root: View, test: (View) -> Boolean): View? {
        if (root.isShown && test(root)) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), test)?.let { return it }
        return null
    }

    /** The windows on screen, the activity's first, each popup's and dialog's after it. */
    @Suppress("UNCHECKED_CAST")
    internal fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        return (global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>).toList()
    }

    private var shots = 0

    /** The screens' file names begin with this (the gift tests' own prefix where they walk the room). */
    internal var screens = "room"

    /** Draws the windows on screen, each popup's and dialog's where its gravity and offsets put it, to target/screens/<screens>-<n>-<name>.png. */
    internal fun shot(name: String) {
        val views = windows()
        val screen = android.graphics.Rect(0, 0, views.first().width, views.first().height)
        val bitmap = Bitmap.createBitmap(screen.width().coerceAtLeast(1), screen.height().coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        views.forEach { v ->
            val lp = v.layoutParams as android.view.WindowManager.LayoutParams
            if (lp.flags and android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) canvas.drawColor(android.graphics.Color.argb((lp.dimAmount * 255).toInt(), 0, 0, 0))
            val at = android.graphics.Rect().also { android.view.Gravity.apply(lp.gravity, v.width, v.height, screen, lp.x, lp.y, it, View.LAYOUT_DIRECTION_LTR) }
            canvas.save(); canvas.translate(at.left.toFloat(), at.top.toFloat()); v.draw(canvas); canvas.restore()
        }
        val file = File("target/screens/$screens-${++shots}-$name.png")
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** Runs the main looper until value gives something (the requests answer on other threads). */
    internal fun <T : Any> settle(value: () -> T?): T {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(25))
            runCatching(value).getOrNull()?.takeIf { it != false }?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("timed out")
    }
}
