/*
 * Shows a single Today card and speaks text aloud on request through the platform TextToSpeech
 * engine. It makes no API calls and never loads more: its only content is the card built in
 * onViewCreated from the Base given to newInstance. While the fragment is resumed, a local
 * broadcast carrying text and language extras drives speak, which creates the engine lazily on
 * first use. When an utterance finishes or fails the adapter is refreshed, and onDestroy releases
 * the engine. The card's shortUrl controls the copy and send menu actions and the shared link.
 */
package lv.zentabex.app.sections.today.card.other

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.android.material.snackbar.Snackbar

import java.util.Calendar
import java.util.Locale

import lv.zentabex.api.ApiMethod
import lv.zentabex.api.today.AddView
import lv.zentabex.api.today.posts.struct.Base
import lv.zentabex.app.App
import lv.zentabex.app.R
import lv.zentabex.app.sections.conversations.newconversation.NewConversationActivity
import lv.zentabex.app.sections.today.Today
import lv.zentabex.app.sections.today.models.LanguageCardItem
import lv.zentabex.app.sections.today.models.TodayCard
import lv.zentabex.app.utils.helpers.CrashlyticsHelper
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem
import lv.zentabex.app.utils.section.SectionFragment
import lv.zentabex.app.utils.text.TextUtils

class LanguageCardFragment : SectionFragment() {
    private var todayCard: RecyclerItem<*>? = null
    private var tts: TextToSpeech? = null

    init {
        CrashlyticsHelper.setNavLevel("SimpleCardFragment")
        disableRefresh = true
        dontShowCenteredProgressBar = true
        menuResource = R.menu.today_share
        disableLoadMore = true
    }

    /**
     * The first call only creates the engine; its init callback calls speak again with the same
     * arguments, which then takes the else branch because tts is now set. Later calls reuse the
     * same engine.
     */
    private fun speak(text: String, language: String) {
        if (tts == null) {
            // Speaking is retried once the engine has been initialised
            tts = TextToSpeech(
                requireActivity().applicationContext
            ) { status: Int ->
                speak(
                    text,
                    language
                )
            }
        } else {
            LanguageCardItem.sendPronounceHit(activity, language)
            // The listener is replaced on every call; its callbacks post the adapter refresh to
            // the RecyclerView so it runs on the view's thread rather than on the engine's
            // callback thread.
            tts!!.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
                override fun onStart(utteranceId: String) {}
                override fun onDone(utteranceId: String) {
                    recyclerView.post { adapter.notifyDataSetChanged() }
                }

                @Deprecated("Deprecated in Java")
                override fun onError(utteranceId: String) {
                    recyclerView.post { adapter.notifyDataSetChanged() }
                }
            })
            // Only de, fr, it and sp are mapped, with sp meaning Spanish for Spain; any other
            // code, including es, falls back to English.
            when (language) {
                "de" -> tts!!.setLanguage(Locale.GERMAN)
                "fr" -> tts!!.setLanguage(Locale.FRENCH)
                "it" -> tts!!.setLanguage(Locale.ITALIAN)
                "sp" -> tts!!.setLanguage(Locale("es", "ES"))
                else -> tts!!.setLanguage(Locale.ENGLISH)
            }
            // A rate of 1.0 is normal speed, so 0.6 speaks noticeably slower.
            tts!!.setSpeechRate(0.6f)
            val tmpHash = Bundle()
            tmpHash.putString(TextToSpeech.Engine.KEY_PARAM_STREAM, "4")
            tmpHash.putString(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "SOME MESSAGE")
            // Each utterance gets a fresh id from the shared counter, and QUEUE_ADD plays it after
            // anything already queued instead of cutting it off.
            val id = Today.TTS_ID++
            tts!!.speak(text, TextToSpeech.QUEUE_ADD, tmpHash, id.toString())
        }
    }

    override fun getTitle(): String? {
        return null
    }

    /**
     * There is no request that could fail, so loading always counts as successful and yields no
     * items.
     */
    override fun isLoadSuccessful(): Boolean {
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Copy and send are shown only for a TodayCard with a non-empty shortUrl, which is what
        // lets the hard casts in onOptionsItemSelected hold.
        if ((todayCard as? TodayCard)?.base?.base?.shortUrl?.isNotEmpty() ?: false) {
            menu.findItem(R.id.action_copy_link).isVisible = true
            menu.findItem(R.id.action_send).isVisible = true
        } else {
            menu.findItem(R.id.action_copy_link).isVisible = false
            menu.findItem(R.id.action_send).isVisible = false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stopping before shutdown cuts off current and queued speech; clearing the field means a
        // later speak would create a new engine.
        if (tts != null) {
            tts!!.stop()
            tts!!.shutdown()
            tts = null
        }
    }

    override fun onLoad(): List<ApiMethod<*>> {
        return listOf()
    }

    override fun onLoadSuccessful(): List<RecyclerItem<*>> {
        return listOf()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_copy_link -> {
                TextUtils.text2clipboard(
                    activity, "zentabex_today_link",
                    (todayCard as TodayCard).base.base.shortUrl
                )
                Snackbar.make(rootView, R.string.today_link_copied, Snackbar.LENGTH_SHORT)
                    .show()
            }

            R.id.action_send -> NewConversationActivity.open(
                context, (todayCard as TodayCard).base.base.shortUrl
            )

            R.id.action_share -> TextUtils.shareText(
                activity, getString(R.string.section_today),
                (todayCard as? TodayCard)?.base?.base?.shortUrl
            )

            else -> {}
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        // Unregistering here pairs with onResume, so speech requests sent while the fragment is
        // paused are not handled.
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(ttsReceiver)
    }

    override fun onResume() {
        super.onResume()
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(
            ttsReceiver,
            IntentFilter("lv.zentabex.app.today.tts")
        )
    }

    private val ttsReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action.equals("lv.zentabex.app.today.tts")) {
                // Both extras must be present; a missing text or language throws here.
                speak(intent.getStringExtra("text")!!, intent.getStringExtra("language")!!)
            }
        }
    }

    override fun onViewCreated(view: View, state: Bundle?) {
        super.onViewCreated(view, state)
        val base = requireArguments().getSerializable(ARG_BASE) as Base
        todayCard = Today.getCard(activity, Calendar.getInstance(), base, true)
        if (todayCard != null) {
            (todayCard as TodayCard).base.open = true
            adapter.add(todayCard)
            val addView = AddView()
            addView.postId = (todayCard as TodayCard).base.base.id
            App.getInstance().call(addView)
        }
    }

    companion object {
        private const val ARG_BASE = "base"
        fun newInstance(base: Base): LanguageCardFragment {
            val args = Bundle()
            args.putSerializable(BASE, base)
            val fragment = LanguageCardFragment()
            fragment.setArguments(args)
            return fragment
        }

        val BASE: String
            get() = ARG_BASE
    }
}
