package com.bravirex.metamap_sdk

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.ColorInt
import androidx.annotation.Keep
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.bravirex.sdk_components.core.utils.Util
import com.bravirex.sdk_components.core.utils.setOnDebouncedClickListener

@Keep
public class MetamapButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    private var flowId: String? = null
    private var configurationId: String? = null
    private var encryptionConfigurationId: String? = null
    private var clientId: String? = null
    private var metadata: Metadata? = null
    /**
     * Same default as the requestCode parameter of setParams.
     */
    private var requestCode: Int = MetamapSdk.DEFAULT_REQUEST_CODE
    private var activity: Activity? = null
    private var launcher: ActivityResultLauncher<Intent>? = null
    private var buttonColor = 0
    private var buttonTextColor = 0

    private val paint: Paint = Paint().apply {
        color = Color.WHITE
        style = Paint.Style.FILL
        flags = Paint.ANTI_ALIAS_FLAG
    }

    /**
     * Lazy because the view exists only after the inflate in init. Any access before that inflate
     * finds nothing.
     */
    private val labelTextView by lazy {
        findViewById<TextView>(R.id.tvLabelText)
    }

    public var text: CharSequence?
        get() = labelTextView.text
        set(value) {
            labelTextView.text = value
        }

    init {
        // Must run before the setTextColor and text calls below, which read labelTextView.
        LayoutInflater.from(context).inflate(R.layout.metamap_fragment_login_button, this, true)
        radius = resources.getDimensionPixelSize(R.dimen.mm_button_corner_radius).toFloat()
        minimumHeight = resources.getDimensionPixelSize(R.dimen.mm_button_min_height)
        val styledAttributes = context.theme.obtainStyledAttributes(
            attrs, R.styleable.MetamapLoginButton, 0, 0
        )
        buttonColor = styledAttributes.getColor(
            R.styleable.MetamapLoginButton_color,
            ContextCompat.getColor(context, R.color.metamap_appearance_accent_color)
        )
        buttonTextColor = styledAttributes.getColor(
            R.styleable.MetamapLoginButton_textColor,
            ContextCompat.getColor(context, R.color.metamap_primary_text_inverse)
        )
        // The setters below also store the colors in the fields that the click handler copies into
        // metadata.
        setCardBackgroundColor(buttonColor)
        setTextColor(buttonTextColor)
        text = styledAttributes.getString(R.styleable.MetamapLoginButton_text)
            ?: context.getString(R.string.metamap_label_verify_me)

        // The TypedArray is not usable after recycle, so every attribute is read above.
        styledAttributes.recycle()

        // If activity is unset, or clientId is unset, the chain yields null and only the toast is
        // shown.
        setOnDebouncedClickListener {
            activity?.let { currentActivity ->
                clientId?.let { currentClientId ->
                    metadata = metadata?.run {
                        val metadataConfig = config.copy(
                            buttonColor = buttonColor,
                            buttonTextColor = buttonTextColor
                        )
                        Metadata(metadataConfig)
                    }

                    // The launcher path wins whenever a launcher is set. The requestCode
                    // overload of setParams clears it.
                    if (launcher != null) {
                        MetamapSdk.startFlow(
                            launcher!!,
                            currentActivity,
                            currentClientId,
                            flowId,
                            metadata,
                            configurationId,
                            encryptionConfigurationId
                        )
                    } else {
                        MetamapSdk.startFlow(
                            currentActivity,
                            currentClientId,
                            flowId,
                            metadata,
                            requestCode,
                            configurationId,
                            encryptionConfigurationId
                        )
                    }
                }
            } ?: showMissingParamsError()
        }
    }

    private fun showMissingParamsError() {
        Toast.makeText(context, "Params are not set.", Toast.LENGTH_SHORT).show()
    }

    /**
     * The circle's right edge sits at 80dp from the left whatever the height. For example, with
     * height 48px at 1px per dp: radius 86.4, centre x = 80 - 86.4 = -6.4, right edge 80.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawCircle(
            Util.dpToPx(80f, context) - height * 1.8f,
            height / 2f,
            height * 1.8f,
            paint
        )
    }

    /**
     * Stored as well as applied, so the next click sends this color in metadata.
     */
    public fun setButtonColor(buttonColor: Int) {
        setCardBackgroundColor(buttonColor)
        this.buttonColor = buttonColor
    }

    public fun setTextColor(@ColorInt buttonTextColor: Int) {
        labelTextView.setTextColor(buttonTextColor)
        this.buttonTextColor = buttonTextColor
    }

    /**
     * Params necessary to open Metamap SDK
     *
     * @param activity [Activity] instance
     * @param clientId Client ID is a public identifier that is used to indicate which client is requesting use of SDK.
     * @param flowId (optional) An id of a specific verification flow you've created.
     * @param metadata (optional) [Metadata] instance with UI customization
     * and additional metadata params for SDK or Metamap server to display and store.
     * @param requestCode (optional) Request code used to start the flow if you don't use [ActivityResultLauncher]
     * @param configurationId (optional) Id of the configuration to use for initializing flow UI.
     * @param encryptionConfigurationId (optional) Id of the encryption configuration used to encrypt the data.
     */
    @JvmOverloads
    public fun setParams(
        activity: Activity,
        clientId: String,
        flowId: String? = null,
        metadata: Metadata? = null,
        requestCode: Int = MetamapSdk.DEFAULT_REQUEST_CODE,
        configurationId: String? = null,
        encryptionConfigurationId: String? = null
    ) {
        this.activity = activity
        this.clientId = clientId
        this.flowId = flowId
        // The button's current colors replace any colors in the given metadata. With null metadata
        // nothing is created, so no colors are sent.
        this.metadata = metadata?.run {
            val metadataConfig = config.copy(
                buttonColor = buttonColor,
                buttonTextColor = buttonTextColor
            )
            Metadata(metadataConfig)
        }
        this.requestCode = requestCode
        this.launcher = null
        this.configurationId = configurationId
        this.encryptionConfigurationId = encryptionConfigurationId
    }

    /**
     * Params necessary to open Metamap SDK
     *
     * @param launcher [ActivityResultLauncher] instance
     * @param activity [Activity] instance
     * @param clientId Client ID is a public identifier that is used to indicate which client is requesting use of SDK.
     * @param flowId (optional) An id of a specific verification flow you've created.
     * @param metadata (optional) [Metadata] instance with UI customization
     * and additional metadata params for SDK or Metamap server to display and store.
     * @param configurationId (optional) Id of the configuration to use for initializing flow UI.
     * @param encryptionConfigurationId (optional) Id of the encryption configuration used to encrypt the data.
     */
    @JvmOverloads
    public fun setParams(
        launcher: ActivityResultLauncher<Intent>,
        activity: Activity,
        clientId: String,
        flowId: String? = null,
        metadata: Metadata? = null,
        configurationId: String? = null,
        encryptionConfigurationId: String? = null
    ) {
        // This overload leaves requestCode as it was. It is unused while a launcher is set.
        this.launcher = launcher
        this.activity = activity
        this.clientId = clientId
        this.flowId = flowId
        this.encryptionConfigurationId = encryptionConfigurationId
        this.metadata = metadata?.run {
            val metadataConfig = config.copy(
                buttonColor = buttonColor,
                buttonTextColor = buttonTextColor
            )
            Metadata(metadataConfig)
        }
        this.configurationId = configurationId
    }
}
