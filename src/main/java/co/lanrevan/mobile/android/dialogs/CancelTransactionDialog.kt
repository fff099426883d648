package co.lanrevan.mobile.android.dialogs

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import co.lanrevan.mobile.android.databinding.CancelTransactionDialogBinding
import co.lanrevan.mobile.android.ui.base.BaseViewBindingBottomSheetFragment
import co.lanrevan.mobile.android.utils.extension.preventDoubleClick

/**
 * Bottom sheet dialog fragment for displaying cancel actions
 */
class CancelTransactionDialog :
	BaseViewBindingBottomSheetFragment<CancelTransactionDialogBinding>() {

	/**
	 * These four are assigned only by show(); a dialog the system recreated has neither them nor
	 * the callback, so setup closes it.
	 */
	lateinit var bottomSheetTitle: String
	lateinit var bottomSheetDescription: String
	lateinit var bottomSheetActionButtonText: String
	lateinit var bottomSheetCancelButtonText: String
	/**
	 * Receives true only from the action button; every other way out passes false.
	 */
	var cancelCallback: ((Boolean) -> Unit)? = null

	/**
	 * Lifecycle method to set up the fragment's binding.
	 * Binds actions and handles click events on the UI elements.
	 */
	override fun setup() {
		if (!::bottomSheetTitle.isInitialized) return dismiss()
		binding?.apply {
			title.text = bottomSheetTitle
			description.text = bottomSheetDescription
			cencelTransactionBtn.text = bottomSheetActionButtonText
			goBack.text = bottomSheetCancelButtonText
		}

		// Each button reports its choice before dismiss; dismiss does not go through onCancel, so
		// the callback fires once.
		binding?.apply {
			cencelTransactionBtn.setOnClickListener {
				cancelCallback?.invoke(true)
				dismiss()
			}
			goBack.setOnClickListener {
				cancelCallback?.invoke(false)
				dismiss()
			}
		}
		dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
		binding?.closeButton?.preventDoubleClick()
		binding?.closeButton?.setOnClickListener {
			cancelCallback?.invoke(false)
			dismiss()
		}
	}

	/**
	 * Inflate the layout for the fragment using the view binding.
	 */
	override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> CancelTransactionDialogBinding
		get() = CancelTransactionDialogBinding::inflate

	/**
	 * Back press or an outside tap lands here, reporting false just like the go-back button.
	 */
	override fun onCancel(dialog: DialogInterface) {
		cancelCallback?.invoke(false)
		super.onCancel(dialog)
	}

	// Deliberately saves nothing and skips the default state saving.
	override fun onSaveInstanceState(outState: Bundle) {
	}

	private fun show(
		parentManager: FragmentManager,
		title: String,
		description: String,
		actionButtonText: String,
		cancelButtonText: String,
		callback: ((Boolean) -> Unit)?
	){
		// Fields are filled before the fragment is shown so that setup finds them set.
		this.cancelCallback = callback
		this.bottomSheetTitle = title
		this.bottomSheetDescription = description
		this.bottomSheetActionButtonText = actionButtonText
		this.bottomSheetCancelButtonText = cancelButtonText
		show(parentManager, CancelTransactionDialog::class.java.simpleName)
	}

	companion object {
		// Companion object to provide a static function for showing the dialog
		fun show(
			parentManager: FragmentManager,
			title: String,
			description: String,
			actionButtonText: String,
			cancelButtonText: String,
			callback : ((Boolean) -> Unit)?
		) = CancelTransactionDialog().show(
			parentManager = parentManager,
			title = title,
			description = description,
			actionButtonText = actionButtonText,
			cancelButtonText = cancelButtonText,
			callback = callback,
		)
	}
}
