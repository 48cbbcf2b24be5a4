/*
 * List row that prompts the user to enable location or Bluetooth, or shows a ready-to-connect
 * state when both are on. For each state it sets the image, description, button and Lottie
 * animation. Location is checked before Bluetooth, so with both off the location prompt shows.
 * Both click handlers call the same button lambda, so the caller decides what to do from the flags
 * it passed in. The animation JSON is handed to a Lottie task and applied to the view only once
 * that task delivers a composition.
 */
package lv.zentabex.app.sections.invites.holders

import android.view.View
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import lv.zentabex.app.R
import lv.zentabex.app.databinding.ListBluetoothHolderBinding
import lv.zentabex.app.sections.common.base.adapter.FlexibleAdapterCallback
import lv.zentabex.app.sections.common.base.adapter.FlexibleHolder
import lv.zentabex.app.utils.Lottie

class BluetoothHolder(
    val locationEnabled: Boolean,
    val bluetoothEnabled: Boolean,
    private val button: () -> Unit
): FlexibleHolder {

    override fun getLayout(): Int = R.layout.list_bluetooth_holder

    override fun displayView(rootView: View, callback: FlexibleAdapterCallback) {

        val binding = ListBluetoothHolderBinding.bind(rootView)

        // Load animation depending on what user needs to do
        val animation = when {
            // Each branch sets the static image first, so the row has a picture even if no
            // animation is returned or loaded.
            !locationEnabled -> {
                binding.animationView.setImageResource(R.drawable.img_bluetooth_enable)
                binding.description.setText(R.string.invites_bluetooth_location_description)
                binding.topUp.setText(R.string.invites_bluetooth_location_button)
                binding.topUp.visibility = View.VISIBLE
                binding.topUp.setOnClickListener(::onLocationClick)
                // Lottie.get may return null, in which case the static image is all that shows.
                Lottie.get(rootView.context, 4)
            }
            !bluetoothEnabled -> {
                binding.animationView.setImageResource(R.drawable.img_bluetooth_enable)
                binding.description.setText(R.string.invites_bluetooth_off_description)
                binding.topUp.setText(R.string.invites_bluetooth_off_button)
                binding.topUp.visibility = View.VISIBLE
                binding.topUp.setOnClickListener(::onBluetoothClick)
                Lottie.get(rootView.context, 3)
            }
            else -> {
                binding.animationView.setImageResource(R.drawable.img_bluetooth_connect)
                binding.description.setText(R.string.invites_bluetooth_description)
                // No action is needed in the ready state, so the button is hidden rather than left
                // with an old listener.
                binding.topUp.visibility = View.GONE
                Lottie.get(rootView.context, 2)
            }
        }

        // If animation is provided, load it from JSON and play it
        animation?.getJSONObject()?.toString()?.also {
            // The listener runs when the task delivers its result, which can be after displayView
            // has returned.
            LottieCompositionFactory
                .fromJsonString(it, "bluetooth")
                .addListener { composition -> applyAnimation(animation, binding, composition) }
        }
    }

    override fun recycle() {

    }

    private fun onLocationClick(view: View) {
        button()
    }

    private fun onBluetoothClick(view: View) {
        button()
    }

    companion object {

        private fun applyAnimation(
            animation: Lottie.Animation,
            binding: ListBluetoothHolderBinding,
            composition: LottieComposition?
        ) {
            // A null composition leaves the static image set in displayView in place.
            composition ?: return
            // Speed is only set when the animation defines one; otherwise the view keeps its
            // current speed.
            animation.speed?.also {
                binding.animationView.speed = it
            }
            binding.animationView.setComposition(composition)
            binding.animationView.playAnimation()
        }

    }

}
