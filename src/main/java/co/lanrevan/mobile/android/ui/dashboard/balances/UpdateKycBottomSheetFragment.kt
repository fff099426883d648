/*
 * Shows a bottom sheet with a rounded caution image and an update button. Pressing the button
 * cancels the dialog and then runs onUpdateClickedListener.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances

import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.databinding.FragmentUpdateKycBottomSheetBinding
import co.lanrevan.mobile.android.ui.base.BaseViewBindingBottomSheetFragment
import co.lanrevan.mobile.android.utils.extension.onClick
import co.lanrevan.mobile.android.utils.loadRoundedResourceImage
import android.view.LayoutInflater
import android.view.ViewGroup

class UpdateKycBottomSheetFragment : BaseViewBindingBottomSheetFragment<FragmentUpdateKycBottomSheetBinding>() {
   /**
    * Must be assigned before the button is clicked, or reading it throws
    * UninitializedPropertyAccessException.
    */
   lateinit var onUpdateClickedListener: () -> Unit

   override val bindingInflater: Function3<LayoutInflater, ViewGroup?, Boolean, FragmentUpdateKycBottomSheetBinding>
      get() = UpdateKycBindingInflater.INSTANCE

   override fun setup() {
      // When binding is null, no image is loaded and no click handler is set.
      binding?.apply {
         headerImage.loadRoundedResourceImage(R.drawable.ic_ach_note_caution)
         // Close the sheet before handing the click to the listener.
         updateKyc.onClick {
            dialog?.cancel()
            onUpdateClickedListener.invoke()
         }
      }
   }

   companion object
}
