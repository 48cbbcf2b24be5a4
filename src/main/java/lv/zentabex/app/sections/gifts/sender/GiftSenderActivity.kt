/*
 * Opens the gift-sending screen, hosts its editor fragment and may play an exclusive visual
 * effect. The nested _Builder collects a gift card and optional receiver fields, packs them into
 * Intent extras and starts the activity for a result. onCreate reads those extras back, starts
 * either a looping Lottie animation or two waves of confetti, and adds the editor fragment once.
 * The Rx subscriptions and the confetti generator are kept in fields so onDestroy can release
 * them.
 */
package lv.zentabex.app.sections.gifts.sender

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.airbnb.lottie.LottieComposition
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import lv.zentabex.api.gifts.struct.ExclusiveData
import lv.zentabex.api.users.struct.Image
import lv.zentabex.api.users.struct.User
import lv.zentabex.app.BaseActivity
import lv.zentabex.app.R
import lv.zentabex.app.databinding.GiftSenderActivityBinding
import lv.zentabex.app.sections.gifts.exclusive.CachedConfettoGenerator
import lv.zentabex.app.sections.gifts.exclusive.MyCommonConfetti
import lv.zentabex.app.sections.gifts.models.GiftCardItem
import lv.zentabex.app.utils.ActivityUtils
import lv.zentabex.app.utils.Lottie
import lv.zentabex.app.utils.helpers.CrashlyticsHelper
import timber.log.Timber

class GiftSenderActivity : BaseActivity() {
    private lateinit var binding: GiftSenderActivityBinding
    private val disposables = CompositeDisposable()
    private var confettoGenerator: CachedConfettoGenerator? = null
    private var delayedDisposable: Disposable? = null

    companion object {
        /**
         * These extra keys are shared by _Builder.open and onCreate, so a change to any key must
         * hold on both sides.
         */
        val GIFT_ID = "gift_id"
        val GIFT_TITLE = "gift_title"
        val GIFT_TEXT = "gift_text"
        val GIFT_IMAGE = "gift_image"
        val GIFT_ANIMATED = "gift_animated"
        val GIFT_EXCLUSIVE = "gift_exclusive"

        val RECEIVER = "receiver"

        /**
         * JvmStatic lets Java callers write GiftSenderActivity.Builder() without going through
         * Companion.
         */
        @JvmStatic
        fun Builder(): _Builder {
            return _Builder()
        }

        class _Builder {
            private var selectedGift: GiftCardItem? = null
            private var selectedReceiverId: Int? = null
            private var selectedReceiverTitle: String? = null
            private var selectedReceiverImage: String? = null

            fun giftCardItem(giftCardItem: GiftCardItem?): _Builder {
                selectedGift = giftCardItem

                return this
            }

            fun receiverId(receiverId: Int?): _Builder {
                selectedReceiverId = receiverId

                return this
            }

            fun receiverTitle(receiverTitle: String?): _Builder {
                selectedReceiverTitle = receiverTitle

                return this
            }

            fun receiverImage(image: String?): _Builder {
                selectedReceiverImage = image

                return this
            }

            fun open(activity: Activity, requestCode: Int) {
                // The gift card is the only required input; without it open throws before any
                // Intent is built.
                val giftCard = selectedGift ?: throw IllegalStateException("giftCard cannot be null")

                val intent = Intent(activity, GiftSenderActivity::class.java)
                // Stored as an Int because onCreate reads it with getIntExtra, which falls back to
                // -1 when the extra is missing.
                intent.putExtra(GIFT_ID, giftCard.id.toInt())
                intent.putExtra(GIFT_TITLE, giftCard.title)
                intent.putExtra(GIFT_TEXT, giftCard.description)
                intent.putExtra(GIFT_IMAGE, giftCard.image)
                intent.putExtra(GIFT_ANIMATED, giftCard.animated)
                // Added only when the list item carries exclusive data, so in onCreate
                // hasExtra(GIFT_EXCLUSIVE) alone decides whether an effect runs.
                giftCard.listItem?.exclusive?.let {
                    intent.putExtra(GIFT_EXCLUSIVE, it)
                }

                // A receiver is attached only when id, title and image are all non-null and id is
                // positive. Otherwise the RECEIVER extra is left out and the fragment gets null.
                // The one image string fills both the gm and small fields.
                selectedReceiverId?.let { id ->
                    selectedReceiverTitle?.let { name ->
                        selectedReceiverImage?.let { receiverImage ->
                            if (id > 0) {
                                val selectedReceiver = User()
                                selectedReceiver.id = id
                                selectedReceiver.title = name
                                val receiverUserImage = Image()
                                receiverUserImage.gm = receiverImage
                                receiverUserImage.small = receiverImage
                                selectedReceiver.image = receiverUserImage

                                intent.putExtra(RECEIVER, selectedReceiver)
                            }

                        }
                    }

                }


                // The caller gets the outcome in its onActivityResult under the requestCode it
                // passed here.
                activity.startActivityForResult(intent, requestCode)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = GiftSenderActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        CrashlyticsHelper.setNavLevel("GiftSenderActivity")
        Runtime.getRuntime().gc();

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true);
        supportActionBar?.setTitle(R.string.gift_sender);

        // The Lottie type plays its animation. Any other type runs confetti, and a missing type
        // falls back to TYPE_FALL.
        if (intent.hasExtra(GIFT_EXCLUSIVE)) {
            // Unchecked cast: an extra of any other Serializable type would throw
            // ClassCastException here.
            val exclusiveData = intent.getSerializableExtra(GIFT_EXCLUSIVE) as ExclusiveData

            if (exclusiveData.type == ExclusiveData.TYPE_LOTTIE) {
                // Set before loading starts, so it applies even when the composition later fails
                // to load.
                binding.fragmentContent.alpha = 0.9f
                loadExclusiveAnimation(exclusiveData)
            } else {
                confettoGenerator = CachedConfettoGenerator(this@GiftSenderActivity, exclusiveData.type ?: ExclusiveData.TYPE_FALL)
                confettoGenerator!!.setImages(exclusiveData.images)
                // Nothing is shown until the generator reports that it is ready. Both confetti
                // waves start from this callback.
                confettoGenerator?.onReadyListener = object : CachedConfettoGenerator.OnReadyListener {
                    override fun onReady() {
                        val maxSize =
                            exclusiveData.images.flatMap { listOf(it.w, it.h) }.maxOrNull() ?: 0
                        // Size is the largest width or height among the images times the density,
                        // truncated to Int. For example, 40 with density 2.75 gives 110.
                        // With no images it is 0.
                        val confettiSize = (maxSize * resources.displayMetrics.density).toInt()
                        // The first wave runs on rootView for 2 seconds.
                        MyCommonConfetti(binding.rootView, confettoGenerator!!)
                            .setConfettiSize(confettiSize)
                            .setDuration(TimeUnit.SECONDS.toMillis(2))
                            .start(exclusiveData.type ?: ExclusiveData.TYPE_FALL)

                        // An empty Maybe delayed by 2 seconds only completes, so doOnComplete acts
                        // as a timer on the main thread. When the first wave ends, a second wave
                        // starts on confettiRootView with no duration set. The reference is kept
                        // so onDestroy can cancel a wave that has not started yet.
                        delayedDisposable = Maybe.empty<Any>()
                            .delay(2, TimeUnit.SECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnComplete {
                                MyCommonConfetti(binding.confettiRootView, confettoGenerator!!)
                                    .setConfettiSize(confettiSize)
                                    .start(exclusiveData.type ?: ExclusiveData.TYPE_FALL)
                            }
                            .subscribe()
                    }
                }
            }
        }
        // The fragment is added only when the container is empty, so after the activity is
        // recreated the restored fragment is reused and no second copy is stacked.
        val f = this.supportFragmentManager.findFragmentById(R.id.fragment_content);
        if (f == null) {
            // GIFT_IMAGE is required: a missing extra throws NullPointerException. The receiver
            // cast gives null when no RECEIVER extra was attached.
            ActivityUtils.addFragmentToActivity(
                this.supportFragmentManager,
                GiftSenderEditorFragment.newInstance(
                    intent.getIntExtra(GIFT_ID, -1),
                    intent.getStringExtra(GIFT_TITLE),
                    intent.getStringExtra(GIFT_TEXT),
                    intent.getStringExtra(GIFT_IMAGE)!!,
                    intent.getStringExtra(GIFT_ANIMATED),
                    intent.getSerializableExtra(RECEIVER) as? User?
                ), R.id.fragment_content
            );
        }
    }

    /**
     * Loads the composition on the IO scheduler and delivers it on the main thread. Errors are
     * only logged at debug level, which leaves the Lottie view empty. The subscription goes into
     * disposables so onDestroy cancels a load that is still running.
     */
    private fun loadExclusiveAnimation(exclusiveData: ExclusiveData) {
        disposables.add(
            Lottie.getComposition(this@GiftSenderActivity, exclusiveData.lottieAnimation)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    this::showComposition,
                    { e -> Timber.d(e) }
                )
        )
    }

    fun showComposition(lottieComposition: LottieComposition) {
        binding.lottieView.apply {
            composition = lottieComposition
            // A repeat count of -1 is Lottie's INFINITE value, so the animation loops until the
            // activity is destroyed.
            repeatCount = -1
            playAnimation()
        }
    }

    /**
     * Releases, in order, the pending Lottie load, the delayed second confetti wave and the
     * generator's cached confetti.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
        delayedDisposable?.dispose()
        confettoGenerator?.clear()
    }

    /**
     * Makes the toolbar's Up arrow act like the back button instead of going to a parent activity.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed();
        return true;
    }

}
