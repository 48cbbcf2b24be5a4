package lv.zentabex.app.services

import android.app.Service
import android.content.Context
import android.content.Intent
import android.net.TrafficStats
import android.os.Bundle
import android.os.IBinder
import android.util.SparseArray
import androidx.annotation.UiThread
import com.android.volley.NetworkError
import com.android.volley.NetworkResponse
import com.android.volley.TimeoutError
import com.android.volley.VolleyError
import com.google.common.collect.Lists
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import lv.zentabex.api.ApiMethod
import lv.zentabex.api.ZentabexRequest
import lv.zentabex.api.mobile.Init
import lv.zentabex.api.mobile.struct.InitRe
import lv.zentabex.api.msg.GetMail
import lv.zentabex.api.msg.struct.GetMailRe
import lv.zentabex.api.say.GetItem
import lv.zentabex.api.say.GetRtRecommend
import lv.zentabex.api.say.select.GetItemReSelect
import lv.zentabex.api.say.select.GetRtRecommendReSelect
import lv.zentabex.api.say.struct.Item
import lv.zentabex.api.users.Get
import lv.zentabex.api.users.select.GetReSelect
import lv.zentabex.api.users.select.ImageSelect
import lv.zentabex.api.users.select.UserDefaultSelect
import lv.zentabex.api.users.struct.User
import lv.zentabex.app.App
import lv.zentabex.app.data.remote.api.rx.ApiException
import lv.zentabex.app.data.remote.api.rx.ApiSingle
import lv.zentabex.app.sections.common.feed.FeedEvent
import lv.zentabex.app.sections.common.feed.FeedViewModel
import lv.zentabex.app.sections.conversations.conversation.ConversationPresenter
import lv.zentabex.app.sections.conversations.events.ConversationEvent
import lv.zentabex.app.sections.conversations.events.MailEvent
import lv.zentabex.app.sections.galleries.events.GalleriesEvent
import lv.zentabex.app.sections.invites.bluetooth.BluetoothLe
import lv.zentabex.app.sections.say.SayTabs
import lv.zentabex.app.services.entities.SocketAndStreams
import lv.zentabex.app.services.entities.events.RealtimeSubscribeEvent
import lv.zentabex.app.services.entities.events.RefreshCountsEvent
import lv.zentabex.app.services.entities.socket.SocketEmo
import lv.zentabex.app.services.entities.socket.SocketMail
import lv.zentabex.app.services.entities.socket.SocketServerMessage
import lv.zentabex.app.services.entities.socket.SocketUnread
import lv.zentabex.app.services.reader.Command
import lv.zentabex.app.services.reader.Reader
import lv.zentabex.app.services.reader.Status
import lv.zentabex.app.services.writer.Progress
import lv.zentabex.app.services.writer.Task
import lv.zentabex.app.services.writer.Writer
import lv.zentabex.app.utils.NotificationUtil
import lv.zentabex.app.utils.Storage
import lv.zentabex.app.utils.extensions.ObservableTransformers
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.Socket
import java.util.HashSet
import java.util.concurrent.TimeUnit

class RealtimeService : Service(), Writer.ProgressListener, Reader.StatusListener {

    private val connectedState: Observable<Boolean> = App.isConnected()
    private val writersLock = Any()
    private val writers = HashSet<Writer>()
    private val requestsLock = Any()
    private val requests = ArrayList<ZentabexRequest>()
    private val disposables = CompositeDisposable()
    private val subscriptions = CompositeDisposable()
    private val errorHandler = { t: Throwable -> logRealtimeError(t) }
    private val subscribedKeys = ArrayList<String>()
    private val usersCache = SparseArray<User>()
    @Volatile private var running = false
    private var host: String? = null
    private var port: Int = 0
    private var timestamp: Int = 0
    private var invisibility: Int = 0
    private var hash: String? = null
    private var socket: Socket? = null
    private var inputStream: InputStream? = null
    private var outputStream: OutputStream? = null
    private var reader: Reader? = null
    private var pingDisposable: Disposable? = null

    private fun fetchUser(id: Int): Single<User> {
        return Single.create<User> { emitter ->
            if (usersCache.indexOfKey(id) >= 0) {
                if (!emitter.isDisposed) {
                    emitter.onSuccess(usersCache.get(id))
                }
            } else {
                val method = Get()
                method.uids.add(id)
                method.addSelect(UserDefaultSelect()
                        .sex()
                        .lastSeen()
                        .aktitle()
                        .online()
                        .surname()
                        .title()
                        .name()
                        .image()
                        .id()
                        .type(), ImageSelect().small().gm().icon(), GetReSelect().users())
                method.setOnSuccessListener { re ->
                    for ((key, value) in re.users) {
                        usersCache.put(key!!, value)
                    }
                    if (!emitter.isDisposed) {
                        emitter.onSuccess(usersCache.get(id))
                    }
                }
                method.setOnErrorListener { error ->
                    if (!emitter.isDisposed) {
                        emitter.onError(IOException(error))
                    }
                }
                sendRequest(method)
            }
        }.timeout(60, TimeUnit.SECONDS)
                .doOnError(errorHandler)
    }

    private fun interruptReader() {
        try {
            reader?.interrupt()
        } catch (ignored: Exception) {
        }
    }

    private fun cancelWriters() {
        synchronized(writersLock) {
            val iterator = writers.iterator()
            while (iterator.hasNext()) {
                iterator.next().cancel(true)
            }
            writers.clear()
        }
    }

    private fun resubscribeKeywords(keywords: List<String>) {
        Timber.d("resubscribe to (%s) keywords", keywords.size)
        val tasks = ArrayList<Task>()
        for (keyword in keywords) {
            try {
                tasks.add(Task(Task.OP_SS, JSONObject()
                        .put("key", keyword)
                        .put("add", true)))
            } catch (e: JSONException) {
                e.printStackTrace()
            }

        }
        sendTasks(*tasks.toTypedArray())
    }

    private fun sendTasks(vararg tasks: Task) {
        val os = outputStream ?: return
        synchronized(writersLock) {
            val writer = Writer(this, os).execute(*tasks) as Writer
            writers.add(writer)
        }
    }

    // Dispatches a command received from the socket by its numeric id
    private fun handleCommand(command: Command) {
        val cmd = command.id
        Timber.d("Reader command %s %s", cmd, String(command.data))
        try {
            when {
                // Login response
                cmd == Command.CB_LOGIN -> {
                    val json = JSONObject(String(command.data))
                    Timber.d("Login %s", json)
                    handleLogin(json)
                    if (!subscribedKeys.isEmpty()) {
                        resubscribeKeywords(subscribedKeys)
                    }
                    startPing()
                }
                // Response to an API method sent over the socket
                cmd == Command.CB_API_REQ -> handleApiResponse(String(command.data))
                cmd == Command.CB_SS -> {
                    val json = JSONObject(String(command.data))
                    val kw = json.optString("kw")
                    val msg = json.optString("msg")
                    EventBus.getDefault().post(RealtimeSubscribeEvent(kw, msg))
                }
                cmd == Command.CB_ONLINE || cmd == Command.CB_OFFLINE || cmd == Command.CB_IDLE -> EventBus.getDefault().post(RefreshCountsEvent())
                cmd == Command.CB_SERVER_MSG -> {
                    val json = JSONObject(String(command.data))
                    val msg = json.getString("msg")
                    val message = Gson().fromJson(msg, SocketServerMessage::class.java)
                    if (message.type == null) {
                        Timber.d("Unknown CB_SERVER_MSG %s", msg)
                        return
                    }
                    val id = message.id
                    if (message.type == SocketServerMessage.Type.SAY_ADD) {
                        if (EventBus.getDefault().hasSubscriberForEvent(FeedEvent.Add::class.java)) {
                            subscriptions.add(fetchItem(message).toObservable()
                                    .compose(ObservableTransformers.schedulers())
                                    .subscribe({ item ->
                                        postIfSubscribed(FeedEvent.Add(item!!))
                                    }) { throwable -> logRealtimeError(throwable) })
                        }
                    } else if (message.type == SocketServerMessage.Type.SAY_DEL) {
                        if (id != null) {
                            EventBus.getDefault().post(FeedEvent.Delete(id))
                        }
                    } else if (message.type == SocketServerMessage.Type.SAY_REC) {
                        if (EventBus.getDefault().hasSubscriberForEvent(FeedEvent.Add::class.java)) {
                            subscriptions.add(fetchItem(message).toObservable()
                                    .compose(ObservableTransformers.schedulers())
                                    .subscribe({ item ->
                                        postIfSubscribed(FeedEvent.Add(item!!))
                                    }) { throwable -> logRealtimeError(throwable) })
                        }
                    } else if (message.type == SocketServerMessage.Type.SAY_LIKE || message.type == SocketServerMessage.Type.SAY_DISLIKE) {
                        val count = message.count
                        if (id != null && count != null) {
                            EventBus.getDefault().post(FeedEvent.Like(id, count, null))
                        }
                    } else if (message.type == SocketServerMessage.Type.NEWS) {
                        EventBus.getDefault().post(RefreshCountsEvent())
                    } else if (message.type == SocketServerMessage.Type.GALLERY_STATS) {
                        EventBus.getDefault().post(GalleriesEvent.RefreshBadges())
                    }
                }
                cmd == Command.CB_UNREAD -> {
                    val event = Gson().fromJson(String(command.data), SocketUnread::class.java)
                    EventBus.getDefault().post(ConversationEvent.Unread(event.cid, event.unread, event.uid))
                }
                cmd == Command.CB_MSG -> {
                    val mailNew = Gson().fromJson(String(command.data), SocketMail::class.java)
                    EventBus.getDefault().post(MailEvent.Unread(mailNew.unread, mailNew.uid))
                    if (EventBus.getDefault().hasSubscriberForEvent(MailEvent.New::class.java)) {
                        subscriptions.add(fetchMail(mailNew).toObservable()
                                .compose(ObservableTransformers.schedulers())
                                .subscribe({ re ->
                                    postIfSubscribed(MailEvent.New(
                                            mailNew.unread,
                                            -mailNew.cb,
                                            mailNew.uid,
                                            re.conv, re.mail))
                                }) { throwable -> logRealtimeError(throwable) })
                    }
                }
                cmd == Command.CB_EDIT -> {
                    if (EventBus.getDefault().hasSubscriberForEvent(MailEvent.Edit::class.java)) {
                        val mail = Gson().fromJson(String(command.data), SocketMail::class.java)
                        subscriptions.add(fetchMail(mail).toObservable()
                                .compose(ObservableTransformers.schedulers())
                                .subscribe({ re ->
                                    postIfSubscribed(MailEvent.Edit(re.conv, re.mail))
                                }) { throwable -> Timber.e(throwable, "getMail") })
                    }
                }
                cmd == Command.CB_EMO_ADD || cmd == Command.CB_EMO_REMOVE -> {
                    val event = Gson().fromJson(String(command.data), SocketEmo::class.java)
                    EventBus.getDefault().post(MailEvent.Emo(event.cid, event.mid, event.emo))
                }
                cmd == Command.CB_READ -> {
                    val json = JSONObject(String(command.data))
                    val cid = json.optLong("cid")
                    val mid = json.optLong("mid")
                    val uid = json.optInt("uid")
                    if (uid != App.getInstance().userId_) {
                        if (EventBus.getDefault().hasSubscriberForEvent(ConversationEvent.Read::class.java)) {
                            subscriptions.add(fetchUser(uid).toObservable()
                                    .compose(ObservableTransformers.schedulers())
                                    .subscribe({ user ->
                                        postIfSubscribed(ConversationEvent.Read(cid, mid, user!!))
                                    }) { throwable ->
                                        Timber.e(throwable, "getUser")
                                    })
                        }
                    } else {
                        Timber.d("MSN: Deleting notification for mID = $cid")
                        NotificationUtil.clearNotificationForConversation(this, cid)
                    }
                }
                cmd == Command.CB_JSON_CONV -> {
                    val json = JSONObject(String(command.data))
                    if (EventBus.getDefault().hasSubscriberForEvent(ConversationEvent.Write::class.java)) {
                        val msg = json.optString("msg")
                        if (JSONObject(msg).optString("type") == "write") {
                            val cid = json.optLong("cid")
                            val sender = json.optInt("sender")
                            subscriptions.add(fetchUser(sender).toObservable()
                                    .compose(ObservableTransformers.schedulers())
                                    .subscribe({ user ->
                                        postIfSubscribed(ConversationEvent.Write(cid, user!!))
                                    }) { throwable ->
                                        Timber.e(throwable, "getUser")
                                    })
                        }
                    }
                }
                cmd == Command.CB_PROFILE_MAIL -> {
                    val mail = Gson().fromJson(String(command.data), SocketMail::class.java)
                    EventBus.getDefault().post(MailEvent.Unread(mail.unread, mail.uid))
                    if (EventBus.getDefault().hasSubscriberForEvent(MailEvent.New::class.java)) {
                        subscriptions.add(fetchMail(mail).toObservable()
                                .compose(ObservableTransformers.schedulers())
                                .subscribe({ re ->
                                    postIfSubscribed(MailEvent.New(
                                            mail.unread,
                                            -mail.cb,
                                            mail.uid,
                                            re.conv,
                                            re.mail))
                                }) { throwable -> logRealtimeError(throwable) })
                    }
                }
                cmd == Command.CB_PROFILE_UNREAD -> {
                    val unread = Gson().fromJson(String(command.data), SocketUnread::class.java)
                    EventBus.getDefault().post(ConversationEvent.Unread(unread.cid, unread.unread, unread.uid))
                }
                cmd == Command.CB_MOBILE || cmd == Command.CB_POPUP || cmd == Command.CB_JSON -> {
                }
                else -> Timber.d("Unknown callback")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onConfig(config: Config) {
        storeConfig(config)
        disconnect()
    }

    private fun storeConfig(config: Config) {
        host = config.host
        port = config.port
        timestamp = config.timestamp
        invisibility = config.invisibility
        hash = config.hash
        App.TIMEZONE_ID = config.timezone
        SayTabs.setIntervals(applicationContext, config.sayRefresh, config.saySwitch)
        BluetoothLe.setEnabled(applicationContext, config.bluetoothInvitations)
    }

    private fun onInitError(t: Throwable) {
        if (App.API_KEY == null) {
            return
        }

        if (t is NetworkError && !(t is TimeoutError)) {
            Timber.w(t, "Couldn't get Init()")
        }
        disconnect()
    }

    private fun clearDisposables() {
        disposables.clear()
    }

    private fun logReaderStopped(t: Throwable?) {
        if (t == null) {
            Timber.d("Reader stopped: OK")
        } else {
            Timber.d("Reader stopped: %s(%s)", t.javaClass.simpleName, t.message)
        }
    }

    private fun cancelRequests() {
        synchronized(requestsLock) {
            val iterator = requests.iterator()
            while (iterator.hasNext()) {
                iterator.next().cancel()
            }
            requests.clear()
        }
    }

    @Throws(IOException::class)
    private fun openSocket(host: String, port: Int): SocketAndStreams {
        TrafficStats.setThreadStatsTag(1234)
        Timber.d("Connect in thread")
        val socket = Socket(host, port)
        TrafficStats.tagSocket(socket)
        val inputStream = socket.getInputStream()
        val outputStream = socket.getOutputStream()
        return SocketAndStreams(socket, inputStream, outputStream)
    }

    private fun reset() {
        subscriptions.clear()
        disposables.clear()
        cancelWriters()
        cancelRequests()
        host = null
        port = 0
        timestamp = 0
        invisibility = 0
        hash = null
        disconnect()
        clearDisposables()
    }

    private fun removeWriter(writer: Writer) {
        synchronized(writersLock) {
            writers.remove(writer)
        }
    }

    private fun closeStreams() {
        try {
            socket?.shutdownInput()
        } catch (ignored: Exception) {
        }
        try {
            socket?.shutdownOutput()
        } catch (ignored: Exception) {
        }
        try {
            outputStream?.close()
        } catch (ignored: Exception) {
        }
        try {
            inputStream?.close()
        } catch (ignored: Exception) {
        }
    }

    private fun handleLogin(json: JSONObject) {
        if (hasError(json)) {
            if (isExpired(json)) {
                start(this)
            } else {
                val exception = IllegalArgumentException(json.toString())
                Timber.w(exception, "Login")
            }
        }
    }

    private fun handleApiResponse(data: String) {
        try {
            val json = JSONObject(data)
            val index = json.optInt("_", -1)
            synchronized(requestsLock) {
                val request = requests.getOrNull(index)
                if (request == null)
                    return@synchronized
                val response = json.optString("data").toByteArray()
                val networkResponse = NetworkResponse(response)
                try {
                    val result = request.parseNetworkResponse(networkResponse)
                    if (result.isSuccess) {
                        request.deliverResponse(result.result)
                    } else {
                        request.deliverError(result.error ?: VolleyError("VolleyError is null"))
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                }

                request.cancel()
                requests.remove(request)
            }
        } catch (e: JSONException) {
            Timber.e(e)
        }
    }

    private fun startPing() {
        // KeepAlive
        cancelPing()
        val keepAlive = Observable.just(Task(Task.OP_PING))
        pingDisposable = Observable.interval(15, TimeUnit.SECONDS)
                .flatMap { keepAlive }
                .compose(ObservableTransformers.schedulers())
                .subscribe({ this.sendTask(it) }) { this.ignoreError(it) }
    }

    private fun disconnect() {
        interruptReader()
        cancelPing()
        closeStreams()
        reader = null
        socket = null
        outputStream = null
        inputStream = null
        Timber.d("Disconnected.")
        if (running) {
            scheduleReconnect()
        }
    }

    private fun initialize() {
        val methodInit = Init()
        val requestInfo = ApiSingle<InitRe>(methodInit)
                .toObservable()
                .compose(ObservableTransformers.whenOnline())
                .compose(ObservableTransformers.retryWhenOnlineOrAfter(1, TimeUnit.SECONDS))
                .compose(ObservableTransformers.schedulers())
                .map(::Config)
        disposables.add(requestInfo
                .subscribe(::onConfig, ::onInitError))
    }

    private fun sendTask(task: Task) {
        sendTasks(task)
    }

    private fun ignoreError(ignored: Throwable) {
    }

    private fun fetchItem(message: SocketServerMessage): Single<Item> {
        return Single.create<Item> { emitter ->
            if (message.type == SocketServerMessage.Type.SAY_REC) {
                val request = GetRtRecommend()
                request.addSelect(GetRtRecommendReSelect().item())
                request.addSelect(FeedViewModel.SELECTS)
                request.pid = message.id
                request.parentId = message.parentId
                request.uid = message.userId
                request.setOnSuccessListener { re ->
                    val item = re.item
                    if (item != null && !emitter.isDisposed) {
                        emitter.onSuccess(item)
                    }
                }
                request.setOnErrorListener { error ->
                    if (!emitter.isDisposed) {
                        emitter.onError(ApiException(error!!))
                    }
                }
                sendRequest(request)
            } else {
                val request = GetItem()
                request.addSelect(GetItemReSelect().item())
                request.addSelect(FeedViewModel.SELECTS)
                request.pid = message.id
                request.setOnSuccessListener { re ->
                    if (!emitter.isDisposed) {
                        emitter.onSuccess(re.item)
                    }
                }
                request.setOnErrorListener { error ->
                    if (!emitter.isDisposed) {
                        emitter.onError(ApiException(error!!))
                    }
                }
                sendRequest(request)
            }
        }.timeout(60, TimeUnit.SECONDS)
                .doOnError(errorHandler)
    }

    private fun scheduleReconnect() {
        clearDisposables()
        val tick = Observable.timer(1, TimeUnit.SECONDS)
        val connectLazy = connectedState
                .filter { it }
                .zipWith(tick) { _, _ -> true }
                .flatMap { this.connectLazily(it) }
                .compose(ObservableTransformers.schedulers())
        disposables.add(connectLazy.subscribe(::connect) { disconnect() })
    }

    private fun connectLazily(it: Boolean): Observable<SocketAndStreams> {
        return try {
            Observable.fromCallable { openSocket(host!!, port) }
        } catch (e: Exception) {
            Observable.error(e)
        }

    }

    private fun fetchMail(mail: SocketMail): Single<GetMailRe> {
        return Single.create<GetMailRe> { emitter ->
            val getMail = GetMail()
            getMail.addSelect(ConversationPresenter.MAIL_SELECT)
            getMail.mid = mail.mail.id
            getMail.uid = mail.uid
            getMail.setOnSuccessListener { re ->
                if (!emitter.isDisposed) {
                    emitter.onSuccess(re)
                }
            }
            getMail.setOnErrorListener { error ->
                if (!emitter.isDisposed) {
                    emitter.onError(IOException(error))
                }
            }
            sendRequest(getMail)
        }.timeout(60, TimeUnit.SECONDS).doOnError(errorHandler)
    }

    private fun sendRequest(method: ApiMethod<*>) {
        if (socket == null || !(socket!!.isConnected)) {
            App.getInstance().call(method)
            return
        }
        synchronized(requestsLock) {
            val index = requests.size
            val request = ZentabexRequest(
                    App.VERSION_CODE,
                    Storage.getLanguage(this),
                    Lists.newArrayList(method)
            )
            requests.add(request)
            sendTasks(Task(Task.OP_API_REQ, index, request))
        }
    }

    private fun cancelPing() {
        if (pingDisposable != null) {
            pingDisposable!!.dispose()
        }
    }

    @UiThread
    fun connect(socketAndStreams: SocketAndStreams) {
        Timber.d("Got socket and streams")
        socket = socketAndStreams.socket
        inputStream = socketAndStreams.inputStream
        outputStream = socketAndStreams.outputStream

        val login = JSONObject()
                .put("u", Storage.getUserId(this))
                .put("t", timestamp)
                .put("h", hash)
                .put("i", invisibility)
                .put("p", 0)
                .put("m", true)
        val loginTask = Task(Task.OP_LOGIN, login)
        sendTasks(loginTask)
        reader = Reader(this, inputStream!!)
        reader!!.start()
    }

    override fun onBind(intent: Intent): IBinder? {
        // dummy. not gonna be bound.
        return null
    }

    override fun onCreate() {
        super.onCreate()
        running = true
    }

    override fun onDestroy() {
        Timber.d("Stopping")
        super.onDestroy()
        running = false
        reset()
    }

    @UiThread
    override fun onReaderStatus(status: Status) {
        if (status is Status.CommandReceived) {
            handleCommand(status.command)
        } else if (status is Status.Stopped) {
            logReaderStopped(status.throwable)
            disconnect()
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val action = intent?.action ?: return super.onStartCommand(intent, flags, startId)
        when (Action.of(action)) {
            Action.START -> {
                Timber.d("ACTION_%s", Action.START)
                cancelWriters()
                cancelRequests()
                initialize()
            }
            Action.SUBSCRIBE -> {
                val key = intent.getStringExtra("key")!!
                Timber.d("ACTION_SUBSCRIBE %s", key)
                try {
                    val subscribe = JSONObject()
                            .put("key", key)
                            .put("add", true)
                    sendTasks(Task(Task.OP_SS, subscribe))
                    subscribedKeys.add(key)
                } catch (ignored: JSONException) {
                }

            }
            Action.UNSUBSCRIBE -> {
                val key = intent.getStringExtra("key")
                Timber.d("ACTION_UNSUBSCRIBE %s", key)
                try {
                    val unsubscribe = JSONObject()
                            .put("key", key)
                            .put("add", false)
                    sendTasks(Task(Task.OP_SS, unsubscribe))
                    subscribedKeys.remove(key)
                } catch (ignored: JSONException) {
                }

            }
            Action.WRITE_EVENT -> {
                Timber.d("ACTION_WRITE_EVENT")
                try {
                    val msg = intent.getStringExtra("msg")
                    val json = JSONObject(msg)
                    sendTasks(Task(Task.OP_JSON, json))
                } catch (ignored: JSONException) {
                }

            }
            Action.READ_EVENT -> {
                Timber.d("ACTION_READ_EVENT")
                try {
                    val msg = intent.getStringExtra("msg")
                    val json = JSONObject(msg)
                    sendTasks(Task(Task.OP_READ, json))
                } catch (ignored: JSONException) {
                }

            }
            Action.UNKNOWN -> Timber.d("UNKNOWN")
        }
        return super.onStartCommand(intent, flags, startId)
    }

    @UiThread
    override fun onWriterProgress(progress: Progress) {
        when (progress) {
            is Progress.Sent -> {
                Timber.d("Writer sent %s", progress.task)
            }
            is Progress.Failed -> {
                Timber.d("Writer failed to send %s\nError: %s",
                        progress.task,
                        progress.throwable.javaClass.simpleName)
            }
            is Progress.Finished -> removeWriter(progress.writer)
        }
    }

    companion object {
        private var lastWriteEventMillis = System.currentTimeMillis()

        private fun hasError(json: JSONObject): Boolean {
            return json.optString("error", "").isNotEmpty()
        }

        private fun isExpired(json: JSONObject): Boolean = hasError(json)
                && (json.optString("error") == "expired"
                || json.optString("error") == "invalid hash")

        private fun postIfSubscribed(obj: Any) {
            if (EventBus.getDefault().hasSubscriberForEvent(obj.javaClass)) {
                EventBus.getDefault().post(obj)
            }
        }

        private fun startWith(
                context: Context?,
                action: Action,
                extras: Bundle?
        ) {
            if (context == null) return
            val intent = Intent(context, RealtimeService::class.java)
            intent.action = action.value
            if (extras != null) {
                intent.putExtras(extras)
            }
            try {
                context.startService(intent)
            } catch (e: IllegalStateException) {
                Timber.w(e, "Cannot start service from background")
            }
        }

        fun readEvent(context: Context, id: Long?, userId: Int?) {
            try {
                val extras = Bundle()
                val msg = JSONObject()
                msg.put("cid", id)
                msg.put("ID", userId)
                extras.putString("msg", msg.toString())
                startWith(context, Action.READ_EVENT, extras)
            } catch (e: JSONException) {
                Timber.e(e)
            }
        }

        fun start(context: Context) {
            startWith(context, Action.START, null)
        }

        fun stop(context: Context) {
            val intent = Intent(context, RealtimeService::class.java)
            context.stopService(intent)
        }

        fun subscribe(context: Context, key: String) {
            val extras = Bundle()
            extras.putString("key", key)
            startWith(context, Action.SUBSCRIBE, extras)
        }

        fun unsubscribe(context: Context, key: String) {
            val extras = Bundle()
            extras.putString("key", key)
            startWith(context, Action.UNSUBSCRIBE, extras)
        }

        fun writeEvent(context: Context, id: Long?, userId: Int?) {
            if (Math.abs(System.currentTimeMillis() - lastWriteEventMillis) < 2000) {
                return
            }
            try {
                val extras = Bundle()
                val msg = JSONObject()
                msg.put("cid", id)
                msg.put("ID", userId)
                msg.put("msg", JSONObject().put("type", "write").toString())
                extras.putString("msg", msg.toString())
                lastWriteEventMillis = System.currentTimeMillis()
                startWith(context, Action.WRITE_EVENT, extras)
            } catch (e: JSONException) {
                Timber.e(e)
            }
        }

        private fun logRealtimeError(throwable: Throwable) {
            when (throwable) {
                is ApiException ->
                    if (throwable.message != "no permissions") {
                        Timber.e(throwable, "In realtime")
                    }
                else -> Timber.e(throwable, "In realtime")
            }
        }

    }

}
