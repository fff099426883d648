// Stand-in for com.genius:multiprogressbar (no registry serves it): a bar of equal segments that
// fill one after another, one segment per step, like story progress. Only the members the app
// calls, plus start(step)/clear(), which run and stop the timer. Its two XML attributes
// (progressSteps, progressDuration) are declared in the app's res/values/attrs_start.xml.
package com.genius.multiprogressbar

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import co.lanrevan.mobile.android.R

class MultiProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface ProgressStepChangeListener {
        fun onProgressStepChange(newStep: Int)
    }

    interface ProgressFinishListener {
        fun onProgressFinished()
    }

    private val steps: Int
    private val stepDuration: Long
    private var stepListener: ProgressStepChangeListener? = null
    private var finishListener: ProgressFinishListener? = null
    private var animator: ValueAnimator? = null
    private var stepProgress = 0f
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#33000000") }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FF1E4FD8") }

    /** The step being filled; -1 after clear(). */
    var currentStep: Int = 0
        private set

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.MultiProgressBar, defStyleAttr, 0)
        steps = a.getInt(R.styleable.MultiProgressBar_progressSteps, 1).coerceAtLeast(1)
        stepDuration = a.getInt(R.styleable.MultiProgressBar_progressDuration, 5000).toLong()
        a.recycle()
    }

    fun setListener(listener: ProgressStepChangeListener?) {
        stepListener = listener
    }

    fun setFinishListener(listener: ProgressFinishListener?) {
        finishListener = listener
    }

    /** Runs the timer from [step] (null: the current step, or the first after clear()). */
    fun start(step: Int? = null) {
        if (animator != null) return
        currentStep = (step ?: currentStep).coerceIn(0, steps - 1)
        runStep()
    }

    /** Stops the timer and empties every segment. */
    fun clear() {
        animator?.let { it.removeAllListeners(); it.cancel() }
        animator = null
        stepProgress = 0f
        currentStep = -1
        invalidate()
    }

    private fun runStep() {
        stepProgress = 0f
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = stepDuration
            interpolator = LinearInterpolator()
            addUpdateListener { stepProgress = it.animatedValue as Float; invalidate() }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    animator = null
                    if (currentStep < steps - 1) {
                        currentStep++
                        stepListener?.onProgressStepChange(currentStep)
                        runStep()
                    } else {
                        finishListener?.onProgressFinished()
                    }
                }
            })
            start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val gap = height.toFloat()
        val segment = (width - gap * (steps - 1)) / steps
        for (i in 0 until steps) {
            val left = i * (segment + gap)
            canvas.drawRect(left, 0f, left + segment, height.toFloat(), trackPaint)
            val filled = when {
                i < currentStep -> 1f
                i == currentStep -> stepProgress
                else -> 0f
            }
            if (filled > 0f) canvas.drawRect(left, 0f, left + segment * filled, height.toFloat(), progressPaint)
        }
    }
}
