/*
 * Wraps the generated binding's inflate call so the base bottom sheet can build its view from an
 * inflater, an optional parent and an attach flag.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances

import android.view.LayoutInflater
import android.view.ViewGroup
import co.lanrevan.mobile.android.databinding.FragmentUpdateKycBottomSheetBinding

/**
 * FragmentUpdateKycBottomSheetBinding::inflate as a shared function object.
 */
internal class UpdateKycBindingInflater :
   Function3<LayoutInflater, ViewGroup?, Boolean, FragmentUpdateKycBottomSheetBinding> {
   override operator fun invoke(
      inflater: LayoutInflater,
      parent: ViewGroup?,
      attachToParent: Boolean
   ): FragmentUpdateKycBottomSheetBinding {
      return FragmentUpdateKycBottomSheetBinding.inflate(inflater, parent, attachToParent)
   }

   companion object {
      /**
       * One shared instance, so every bindingInflater read returns the same object.
       */
      val INSTANCE: UpdateKycBindingInflater = UpdateKycBindingInflater()
   }
}
