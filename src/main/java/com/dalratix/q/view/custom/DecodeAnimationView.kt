/*
 * Draws ten white square particles, redrawing every 100 ms while its lifecycle owner is resumed.
 * Each frame a particle in WAIT state is only repositioned, while any other is drawn with its
 * current alpha and bounds and then advanced by update. The timer starts on ON_RESUME and is
 * disposed on ON_PAUSE, so the view must be added as an observer of a lifecycle to animate.
 */
package com.dalratix.q.view.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import animation.Particle
import animation.ParticleState
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class DecodeAnimationView(context: Context?, attrs: AttributeSet?) : View(context, attrs), LifecycleObserver {
    private var animationTimer: Disposable? = null
    private val particleSize: Int
    private val particleOffset: Int
    /**
     * All ten start in WAIT, so none is drawn until update moves it out of that state.
     */
    private val particles: Array<Particle> = Array(10) {
        Particle().apply { state = ParticleState.WAIT }
    }
    private val paint = Paint().apply {
        isAntiAlias = true
        color = Color.WHITE
    }

    init {
        // Sizes are given in dp and converted to pixels for the current screen density.
        particleSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10F, context!!.resources.displayMetrics).toInt()
        particleOffset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25F, context.resources.displayMetrics).toInt()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        particles.forEach { p ->
            when (p.state) {
                // A waiting particle is skipped this frame and placed again within the current
                // view size.
                ParticleState.WAIT -> p.resetPosition(width, height, particleSize, particleOffset)
                else ->{
                    paint.alpha = p.alpha
                    canvas.drawRect(
                        p.left,
                        p.top,
                        p.right,
                        p.bottom,
                        paint
                    )
                    p.update()
                }
            }
          }
        }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // 粒子ごとに進行度をずらす
        particles.forEachIndexed {index, p->
            p.resetPosition(right - left, bottom - top, particleSize, particleOffset)
            // Particle at index i is advanced i + 1 steps, e.g. index 0 once and index 9 ten
            // times, so they start at different points.
            for (i in 0..index) {
                p.update()
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause(){
        animationTimer?.dispose()
        // Cleared so the next ON_RESUME starts a fresh timer.
        animationTimer = null
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume(){
        animationTimer = Observable.interval(100, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Each tick only invalidates; the frame itself is drawn and advanced in onDraw.
                postInvalidate()
            }
    }
}
