/*
 * Plays one of several confetti animations over a container view, with CachedConfettoGenerator
 * supplying the pieces. Callers set the piece size and emission duration through the chainable
 * setters, then call start with a type that selects one private routine. Each routine posts a
 * block to the container, so container sizes are read after pending layout. That block creates a
 * fresh ConfettiView and ConfettiSource, configures a ConfettiManager and calls animate. Because
 * the posted blocks read confettiSize and emissionDuration only when they run, both fields should
 * be set before start.
 */
package lv.zentabex.app.sections.gifts.exclusive

import android.view.ViewGroup

import com.github.jinatonic.confetti.ConfettiManager
import com.github.jinatonic.confetti.ConfettiSource
import com.github.jinatonic.confetti.ConfettiView

import java.util.concurrent.TimeUnit

import lv.zentabex.api.gifts.struct.ExclusiveData
import lv.zentabex.app.utils.FadeInOutInterpolator

class MyCommonConfetti(private val container: ViewGroup, private val confettoGenerator: CachedConfettoGenerator) {

    /**
     * Used as an offset that places sources just outside the visible area; for example, y =
     * -confettiSize starts new pieces one piece size above the top edge.
     */
    private var confettiSize: Int = 0
    /**
     * Defaults to Long.MAX_VALUE, which means effectively unbounded emission unless setDuration is
     * called.
     */
    private var emissionDuration: Long = Long.MAX_VALUE
    private fun centerBurst() {
        container.post {
            val confettiView = ConfettiView.newInstance(container.context)
            // The source covers the whole display, taken from displayMetrics rather than the
            // container size; with zero velocity, each piece stays where it appears.
            val signalGenerator = ConfettiSource(
                0,
                0,
                container.resources.displayMetrics.widthPixels,
                container.resources.displayMetrics.heightPixels
            )
            ConfettiManager(confettoGenerator, signalGenerator, container, confettiView)
                .setVelocityX(0f, 0f)
                .setVelocityY(0f, 0f)
                .setInitialRotation(180, 180)
                .enableFadeOut { r -> if (r >= 0.9f) 1f - (r - 0.9f) * 10f else 1f }
                .setTTL(TimeUnit.SECONDS.toMillis(1))
                .setNumInitialCount(0)
                .setEmissionDuration(emissionDuration)
                .setEmissionRate(30F)
                .animate()
        }
    }

    private fun topRain() {
        container.post {
            val confettiView = ConfettiView.newInstance(container.context)
            // A horizontal line across the container width, one confetti size above the top, so
            // pieces enter from out of view.
            val confettiSource = ConfettiSource(0, -confettiSize, container.width, -confettiSize)
            ConfettiManager(confettoGenerator, confettiSource, container, confettiView)
                .setVelocityX(0f, 131f)
                .setVelocityY(393f, 262f)
                .setInitialRotation(270, 270)
                .setRotationalAcceleration(270f, 0f)
                .setTargetRotationalVelocity(270f)
                .setNumInitialCount(0)
                .setEmissionDuration(emissionDuration)
                .setEmissionRate(10f)
                .animate()
        }
    }

    private fun fadingTopRain() {
        container.post {
            val confettiView = ConfettiView.newInstance(container.context)
            val confettiSource = ConfettiSource(0, -confettiSize, container.width, -confettiSize)
            ConfettiManager(confettoGenerator, confettiSource, container, confettiView)
                .setVelocityX(0f, 131f)
                .setVelocityY(524f, 65.5f)
                .setInitialRotation(270, 270)
                .setNumInitialCount(0)
                .enableFadeOut { r -> if (r >= 0.95f) 1f - (r - 0.95f) * 20f else 1f }
                .setEmissionDuration(emissionDuration)
                .setEmissionRate(10f)
                .animate()
        }
    }

    private fun timedCenterBurst() {
        container.post {
            val confettiView = ConfettiView.newInstance(container.context)
            val signalGenerator = ConfettiSource(
                0,
                0,
                container.resources.displayMetrics.widthPixels,
                container.resources.displayMetrics.heightPixels
            )
            // Same full-display source as centerBurst, but pieces drift slowly and spin, live 2 s
            // and are emitted at 40 instead of 30.
            ConfettiManager(confettoGenerator, signalGenerator, container, confettiView)
                .setVelocityX(0f, 65.5f)
                .setVelocityY(0f, 65.5f)
                .setInitialRotation(180, 180)
                .setRotationalAcceleration(180f, 0f)
                .setTargetRotationalVelocity(180f)
                .enableFadeOut(FadeInOutInterpolator())
                .setTTL(TimeUnit.SECONDS.toMillis(2))
                .setNumInitialCount(0)
                .setEmissionDuration(emissionDuration)
                .setEmissionRate(40f)
                .animate()
        }
    }

    private fun sideCannons() {
        container.post {
            // Two managers, one per side: the left one sits at x = -confettiSize and fires right
            // at 1310 +/- 131 toward a target of 393, and the right one mirrors it with negated x
            // values. Their y range uses the container width, so a width of 1000 gives y from 250
            // to 750.
            arrayOf(
                ConfettiManager(
                    confettoGenerator,
                    ConfettiSource(
                        -confettiSize,
                        container.width / 4,
                        -confettiSize,
                        container.width - container.width / 4
                    ),
                    container,
                    ConfettiView.newInstance(container.context)
                )
                    .setVelocityX(1310f, 131f)
                    .setTargetVelocityX(393f, 131f)
                    .setAccelerationX(786f),
                ConfettiManager(
                    confettoGenerator,
                    ConfettiSource(
                        container.width + confettiSize,
                        container.width / 4,
                        container.width + confettiSize,
                        container.width - container.width / 4
                    ),
                    container,
                    ConfettiView.newInstance(container.context)
                )
                    .setVelocityX(-1310f, 131f)
                    .setTargetVelocityX(-393f, 131f)
                    .setAccelerationX(-786f)
            ).forEach {
                // Settings shared by both cannons: pieces launch upward at -524 +/- 262, then
                // accelerate downward toward a target of 1048, which traces an arc.
                it.setVelocityY(-524f, 262f)
                    .setTargetVelocityY(1048f)
                    .setAccelerationY(786f)
                    .setInitialRotation(270, 270)
                    .setRotationalAcceleration(270f)
                    .setTargetRotationalVelocity(270f)
                    .setNumInitialCount(0)
                    .setEmissionDuration(emissionDuration)
                    .setEmissionRate(10f)
                    .animate()
            }
        }
    }

    /**
     * Returns this so the setters can be chained before start.
     */
    fun setConfettiSize(size: Int): MyCommonConfetti {
        confettiSize = size
        return this
    }

    fun setDuration(duration: Long): MyCommonConfetti {
        emissionDuration = duration
        return this
    }

    fun start(type: Int) {
        // A type with no branch here starts no animation, while TYPE_FALL_ROTATE and TYPE_FALL
        // share the plain top rain.
        when (type) {
            ExclusiveData.TYPE_APPEAR -> {
                centerBurst()
            }
            ExclusiveData.TYPE_FALL_ROTATE, ExclusiveData.TYPE_FALL -> {
                topRain()
            }
            ExclusiveData.TYPE_FROM_SIDE -> {
                sideCannons()
            }
            ExclusiveData.TYPE_APPEAR_MOVE -> {
                timedCenterBurst()
            }
            ExclusiveData.TYPE_FALL_BOUNCE -> {
                fadingTopRain()
            }
        }
    }
}
