/*
 * Shows an information dialog whose single action button closes it, and reports every dismissal
 * back to the caller. The companion show creates the dialog, stores the closing callback and adds
 * the dialog to the given fragment manager under the class's simple name. onDismiss then runs that
 * callback after the base class handling.
 */
package co.lanrevan.mobile.android.dialogs

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.databinding.FragmentWithdrawalInfoBinding

class WithdrawalInfoDialog : DialogFragment() {

	private var binding: FragmentWithdrawalInfoBinding? = null
	/**
	 * Set only by show, so a dialog the system recreates starts with it null and no callback runs
	 * on its dismissal.
	 */
	var dismissCallback: (() -> Unit)? = null

	override fun onCreateView(
		inflater: LayoutInflater,
		parent: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		// Inflate the layout for this fragment and bind its views.
		return inflater.inflate(R.layout.fragment_withdrawal_info, parent, false)
			.apply {
				binding = FragmentWithdrawalInfoBinding.bind(this)
			}
	}

	override fun onDismiss(dialog: DialogInterface) {
		super.onDismiss(dialog)
		dismissCallback?.invoke()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		binding!!.apply {
			actionButton.setOnClickListener { dismiss() }
		}
		// Set the dialog window to be transparent to allow custom backgrounds
		dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
		// Taps outside are ignored, but the back press still dismisses the dialog and fires the
		// callback.
		dialog?.setCanceledOnTouchOutside(false)
	}

	companion object {
		fun show(
			parentManager: FragmentManager,
			onDialogClosed: () -> Unit,
		) = WithdrawalInfoDialog()
			.apply {
				dismissCallback = onDialogClosed
			}
			.show(
				parentManager,
				WithdrawalInfoDialog::class.java.simpleName
			)
	}
}
