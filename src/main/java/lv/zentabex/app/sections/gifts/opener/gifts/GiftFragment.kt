/*
 * Shows one received gift card and plays its extra effects when the gift is opened. onViewCreated
 * fills the card from cardItem: the gift image, an optional looping video, an optional attachment
 * thumbnail that shrinks the gift into a corner, the sender, and the thank and reply buttons. When
 * onGiftOpened fires, the card's exclusive data chooses either a Lottie animation that darkens the
 * card and whitens its text, or timed confetti bursts. The Rx work shares one CompositeDisposable,
 * which is cleared together with the confetti generator and the binding in onDestroyView.
 */
package lv.zentabex.app.sections.gifts.opener.gifts

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.setPadding
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieDrawable
import com.bumptech.glide.Glide
import com.transitionseverywhere.Recolor

import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import lv.zentabex.api.gifts.Thanks
import lv.zentabex.api.gifts.struct.CardItem
import lv.zentabex.api.gifts.struct.ExclusiveData
import lv.zentabex.app.App
import lv.zentabex.app.R
import lv.zentabex.app.databinding.GiftFragmentBinding
import lv.zentabex.app.sections.common.viewer.ImageViewerActivity
import lv.zentabex.app.sections.gifts.SendGiftsFragment
import lv.zentabex.app.sections.gifts.exclusive.CachedConfettoGenerator
import lv.zentabex.app.sections.gifts.exclusive.MyCommonConfetti
import lv.zentabex.app.sections.profile.UserProfileActivity
import lv.zentabex.app.sections.video.VideoActivity
import lv.zentabex.app.utils.Lottie
import lv.zentabex.app.utils.dip
import lv.zentabex.app.utils.extensions.setLeftDrawableResource
import lv.zentabex.app.utils.helpers.CrashlyticsHelper
import lv.zentabex.app.utils.image.ForeignGlideBuilder
import lv.zentabex.app.utils.url.LinkProcessor

import org.jetbrains.anko.textResource

import timber.log.Timber

class GiftFragment : BaseGiftFragment() {
    /**
     * Set in onCreateView and nulled in onDestroyView; the binding getter throws if it is read
     * outside that window, for example from a late callback.
     */
    private var _binding: GiftFragmentBinding? = null
    private val binding get() = _binding!!
    /**
     * Built on first use because it needs a context and cardItem. onDestroyView calls clear on it,
     * which creates it there if no confetti ever ran.
     */
    private val confettoGenerator by lazy { createConfettoGenerator() }
    /**
     * clear is used instead of dispose, so the container still accepts new subscriptions if the
     * view is created again.
     */
    private val disposables = CompositeDisposable()

    /**
     * A gift with no exclusive data gets a generator of TYPE_FALL.
     */
    private fun createConfettoGenerator(): CachedConfettoGenerator =
        CachedConfettoGenerator(requireContext(), cardItem.listItem.exclusive?.type ?: ExclusiveData.TYPE_FALL)

    init {
        // Runs once for each instance, at construction, before any view exists.
        CrashlyticsHelper.setNavLevel("GiftFragment")
    }

    /**
     * Nothing starts here: the images are handed over, and both bursts run only after the
     * generator reports ready through the listener.
     */
    private fun setupConfetti(exclusiveData: ExclusiveData) {
        confettoGenerator.setImages(exclusiveData.images)
        confettoGenerator.onReadyListener = object : CachedConfettoGenerator.OnReadyListener {
            override fun onReady() {
                // The largest width or height among the images sets the confetti size, scaled by
                // the screen density and truncated to an integer. For example, a 40 px image at
                // density 2.75 gives 110. With no images the size is 0.
                val maxSize =
                    exclusiveData.images.flatMap { listOf(it.w, it.h) }.maxOrNull() ?: 0
                val confettoSize =
                    (maxSize * resources.displayMetrics.density).toInt()
                // The root view is cast to FrameLayout, so the layout's root must stay a
                // FrameLayout. This burst is the only one with an explicit four-second duration.
                MyCommonConfetti(binding.root as FrameLayout, confettoGenerator)
                    .setConfettiSize(confettoSize)
                    .setDuration(TimeUnit.SECONDS.toMillis(4))
                    .start(exclusiveData.type ?: ExclusiveData.TYPE_FALL)

                // Once the first burst is over, keep confetti going in the background view
                disposables.add(
                    Maybe.empty<Nothing>()
                        .delay(4, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnComplete {
                            // Maybe.empty never emits, so the delay only postpones its completion
                            // by four seconds, which matches the first burst, and the completion
                            // is then moved to the main thread. The second burst reuses the same
                            // size, generator and type in the background view.
                            MyCommonConfetti(binding.backgroundConfettiView, confettoGenerator)
                                .setConfettiSize(confettoSize)
                                .start(exclusiveData.type ?: ExclusiveData.TYPE_FALL)
                        }
                        .subscribe()
                )
            }
        }
    }

    /**
     * The composition is loaded on the io scheduler and shown on the main thread. A failure is
     * only logged, so the card stays in its plain look.
     */
    private fun playLottieAnimation(exclusiveData: ExclusiveData) {
        disposables.add(
            Lottie.getComposition(requireContext(), exclusiveData.lottieAnimation)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { showComposition(it) },
                    { Timber.d(it) }
                )
        )
    }

    /**
     * Assigned in onViewCreated; showComposition needs them, so it must not run before the view is
     * created.
     */
    private lateinit var cardBackground: ConstraintLayout
    private lateinit var loadingIndicator: View
    private lateinit var lottieView: LottieAnimationView

    /**
     * Builds a one-second transition that fades the white background and recolors the three texts
     * together.
     */
    private fun showComposition(composition: LottieComposition) {
        val transition = TransitionSet().addTransition(Fade().addTarget(R.id.white_background))
            .addTransition(
                Recolor()
                    .addTarget(R.id.gift_title)
                    .addTarget(R.id.gift_text)
                    .addTarget(R.id.sender_title)
            )
            .setDuration(1000)
            .setOrdering(TransitionSet.ORDERING_TOGETHER)
        // The transition records the starting state here, and the visibility, background and
        // text-color changes made after this call are animated. Making those changes before this
        // call would apply them without animation.
        TransitionManager.beginDelayedTransition(cardBackground, transition)
        val set = ConstraintSet()
        set.clone(cardBackground)
        set.setVisibility(R.id.lottie_view, View.VISIBLE)
        binding.whiteBackground.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.black_50_percent
            )
        )
        set.applyTo(cardBackground)
        val white = ContextCompat.getColor(requireContext(), R.color.white)

        listOf(
            binding.giftTitle,
            binding.giftText,
            binding.senderTitle
        ).forEach { it.setTextColor(white) }
        // The animation loops until the view goes away.
        lottieView.setComposition(composition)
        lottieView.repeatCount = LottieDrawable.INFINITE
        lottieView.playAnimation()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        state: Bundle?
    ): View {
        // Passing false leaves attaching the view to the fragment machinery; the view is only
        // inflated here.
        _binding = GiftFragmentBinding.inflate(inflater, parent, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pending subscriptions are cleared before the binding is nulled, so a delayed confetti or
        // Lottie callback cannot reach the missing binding.
        disposables.clear()
        confettoGenerator.clear()
        _binding = null
    }

    override fun onGiftOpened() {
        super.onGiftOpened()
        // The base implementation runs first. A null exclusive leaves the card with no effect.
        val exclusiveData = cardItem.listItem.exclusive
        exclusiveData?.also {
            // The Lottie type plays its animation, and every other exclusive type gets confetti.
            // Gifts without exclusive data get neither.
            if (it.type == ExclusiveData.TYPE_LOTTIE) {
                playLottieAnimation(it)
            } else {
                setupConfetti(it)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        cardBackground = binding.cardBackground
        loadingIndicator = binding.loadingIndicator
        lottieView = binding.lottieView

        val listItem = cardItem.listItem

        // The static image loads whenever a URL is present, even if a video is also shown.
        listItem.imageGM?.also {
            Glide.with(requireContext()).load(it).into(binding.giftImageView)
        }
        listItem.imageAnimated?.takeIf { it.isNotEmpty() }?.also {
            // The video view starts invisible through alpha 0, not through visibility, so it can
            // still prepare and play.
            binding.giftVideoView.isVisible = true
            binding.giftVideoView.alpha = 0F
            binding.giftVideoView.setMediaController(null)
            binding.giftVideoView.setVideoPath(it)
            // Returning true marks an error as handled, so no error dialog appears and the static
            // image stays in view.
            binding.giftVideoView.setOnErrorListener { _, _, _ -> true }
            binding.giftVideoView.setOnPreparedListener { it.start() }
            binding.giftVideoView.setOnCompletionListener {
                // Here it is the MediaPlayer. Each completion restarts playback, and the first
                // completion fades the view in, so the video becomes visible from its second run.
                binding.giftVideoView?.also { videoView -> it.start(); videoView.animate().alpha(1F) }
            }
        }

        // With an attachment thumbnail, the gift content shrinks to 56 dp, pinned to the top-left
        // of giftContentOffset, and the content area is set to 160 dp tall.
        if (cardItem.media?.mediaThumb?.isNotEmpty() == true) {
            ForeignGlideBuilder.getGlide(activity, cardItem.media.mediaThumb)
                .into(binding.attachImageView)

            binding.attachImageView.isVisible = true
            binding.attachPlayView.isVisible = cardItem.isVideo

            // The params object is changed in place before the ConstraintSet clones the layout, so
            // the clone already carries the 56 dp size.
            val params = binding.giftContentView.layoutParams as ConstraintLayout.LayoutParams
            params.width = dip(56)
            params.height = dip(56)

            binding.contentView.layoutParams.height = dip(160)
            ConstraintSet().apply {
                clone(binding.contentView)
                connect(
                    binding.giftContentView.id,
                    ConstraintSet.LEFT,
                    binding.giftContentOffset.id,
                    ConstraintSet.LEFT
                )
                connect(
                    binding.giftContentView.id,
                    ConstraintSet.TOP,
                    binding.giftContentOffset.id,
                    ConstraintSet.TOP
                )
                // Without clearing the right and bottom links, the view would stay held between
                // opposite sides instead of sitting at the offset's corner.
                clear(binding.giftContentView.id, ConstraintSet.RIGHT)
                clear(binding.giftContentView.id, ConstraintSet.BOTTOM)
                applyTo(binding.contentView)
            }
            // Setting the params again makes the view request a new layout with its changed size.
            binding.giftContentView.layoutParams = params
            binding.giftContentView.setPadding(dip(9))

            // A click tries these in order: gallery_embed as a link, then gallery_item by its
            // type, then the full-size media image.
            binding.attachImageView.setOnClickListener {
                if (cardItem.gallery_embed != null) {
                    LinkProcessor.process(context, cardItem.gallery_embed.src)
                } else if (cardItem.gallery_item != null) {
                    cardItem.gallery_item.run {
                        // Types 0 to 3 open, in turn, an image viewer, a video, a processed link,
                        // or the GIF source in the video player; any other type does nothing.
                        when (type) {
                            0 -> requireActivity().also {
                                ImageViewerActivity.openUrl(it, image.large!!)
                            }
                            2 -> {
                                LinkProcessor.process(activity, embed.src)
                            }
                            1 -> {
                                VideoActivity.open(activity, Uri.parse(this.video.url), null)
                            }
                            3 -> {
                                VideoActivity.open(activity, Uri.parse(this.gif.src), null)
                            }
                            else -> {}
                        }
                    }
                } else {
                    requireActivity().also {
                        ImageViewerActivity.openUrl(it, cardItem.media.mediaLarge)
                    }
                }
            }
        }

        binding.giftTitle.text = cardItem.title
        binding.giftText.text = cardItem.description
        val user = cardItem.sender
        binding.senderTitle.text = user.title
        // The sender's name and avatar both open the same profile.
        binding.senderTitle.setOnClickListener {
            UserProfileActivity.Builder(requireContext()).user(user).open()
        }
        binding.senderImage.setOnClickListener {
            UserProfileActivity.Builder(requireContext()).user(user).open()
        }
        Glide.with(requireActivity()).load(user.image.small).circleCrop()
            .into(binding.senderImage)
        // On the viewer's own gift, the buttons are hidden and the method returns early, so the
        // thank and reply listeners are never set.
        if (cardItem.sender.id == App.getInstance().userId_) {
            binding.giftButtons.isGone = true
            return
        }
        // The sent state here is the same one a successful thanks call applies below.
        if (cardItem.hasResponded) {
            binding.thanksButton.isEnabled = false
            binding.thanksButton.setLeftDrawableResource(R.drawable.davanas_sent)
            binding.thanksButton.textResource = R.string.gift_done
        } else {
            binding.thanksButton.isEnabled = true
            binding.thanksButton.setOnClickListener {
                val thanks = Thanks()
                thanks.gid = cardItem.id
                // Only a reply with ok set switches the button to the sent state. Otherwise the
                // button stays enabled, so the user can try again.
                thanks.setOnSuccessListener {
                    if (it.ok) {
                        binding.thanksButton.isEnabled = false
                        binding.thanksButton.setLeftDrawableResource(R.drawable.davanas_sent)
                        binding.thanksButton.textResource = R.string.gift_done
                    }
                }
                // The call is kept in requestReference rather than in disposables.
                requestReference.add(App.getInstance().call(thanks))
            }
        }
        // Replying opens the gift-sending screen addressed to this card's sender.
        binding.answerButton.setOnClickListener {
            SendGiftsFragment.open(requireContext(), cardItem.sender)
        }
    }

    companion object {
        /**
         * Puts the card and the flag into the arguments bundle under these keys. Using
         * putSerializable means CardItem must be Serializable.
         */
        fun newInstance(cardItem: CardItem, insideGift: Boolean): GiftFragment {
            val args = Bundle()
            args.putSerializable("cardItem", cardItem)
            args.putBoolean("insideGift", insideGift)
            val fragment = GiftFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
