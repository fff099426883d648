/*
 * Shows a dialog that explains a currency. The currency comes from navigation arguments and fills
 * a formatted title. It also picks one of three HTML disclaimers for the details text. The cancel
 * button dismisses the dialog and taps outside it are ignored. On any dismissal, the optional
 * close listener runs after the base class handling.
 */
package co.lanrevan.mobile.android.dialogs

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.databinding.FragmentGenericDialogBinding

class GenericDialog : DialogFragment() {

	private var binding: FragmentGenericDialogBinding? = null
	val args: GenericDialogArgs by navArgs()
	/**
	 * Resolved on first read, which happens in onViewCreated, so the arguments must carry a
	 * currency by then.
	 */
	val currency: String by lazy { args.currency }
	private var onDialogClosedListener: (() -> Unit)? = null

	override fun onCreateView(
		inflater: LayoutInflater,
		parent: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		// Inflate the layout for this fragment and bind its views.
		return inflater.inflate(R.layout.fragment_generic_dialog, parent, false)
			.apply {
				binding = FragmentGenericDialogBinding.bind(this)
			}
	}

	override fun onDismiss(dialog: DialogInterface) {
		super.onDismiss(dialog)
		onDialogClosedListener?.invoke()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// onCreateView runs before this method, so it has already assigned the binding.
		binding!!.apply {
			cancelBtn.setOnClickListener { dismiss() }
			title.text =getString(R.string.about_your_currency_placeholder, currency)
			// Matching is exact and case-sensitive: "EUR" renders the eur_disclaimer string as
			// HTML in legacy mode, while "eur" or "JPY" leaves the details empty.
			details.text = when (currency) {
				"EUR" -> HtmlCompat.fromHtml(
					getString(R.string.eur_disclaimer),
					HtmlCompat.FROM_HTML_MODE_LEGACY
				)

				"GBP" -> HtmlCompat.fromHtml(
					getString(R.string.gbp_disclaimer),
					HtmlCompat.FROM_HTML_MODE_LEGACY
				)

				"USD" -> HtmlCompat.fromHtml(
					getString(R.string.usd_disclaimer),
					HtmlCompat.FROM_HTML_MODE_LEGACY
				)

				else -> ""
			}
		}


		// Set the dialog window to be transparent to allow custom backgrounds
		dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
		// Taps outside no longer close the dialog, but the back press still cancels it, and that
		// also ends in onDismiss.
		dialog?.setCanceledOnTouchOutside(false)
	}

	companion object
}
