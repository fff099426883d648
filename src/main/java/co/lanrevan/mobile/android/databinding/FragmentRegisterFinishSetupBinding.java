/*
 * Holds the finish-setup form's views on a FrameLayout root: text inputs with their layouts, the
 * back, next and skip buttons, a constraint Group and a nested loading binding. Like the register
 * binding, it has no inflate or bind. The caller looks up every view and passes them to the
 * constructor, and nothing here checks them for null. Only fields are reachable afterwards, so
 * labels and other views dropped by the constructor must be found another way.
 */
package co.lanrevan.mobile.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for the finish-setup form. It covers address country, gender, purpose (with "other"),
 * occupation, date of birth, address, city, state, zip code and utility bill, each as an input and
 * its layout.
 */
public final class FragmentRegisterFinishSetupBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final ImageView backBtn;

  public final TextInputEditText cityEt;

  public final TextInputLayout cityLayout;

  public final TextInputEditText countryEt;

  public final TextInputLayout countryLayout;

  /**
   * Unlike the other inputs, date of birth keeps only its edit text. dobLayout is passed in but
   * not stored.
   */
  public final TextInputEditText dobEt;

  public final TextInputEditText genderEt;

  public final TextInputLayout genderLayout;

  public final TextInputEditText homeAddressEt;

  public final TextInputLayout homeAddressLayout;

  /**
   * A nested binding, not a view.
   */
  public final LoadingLayoutBinding loadingLayout;

  public final Button nextBtn;

  public final TextInputEditText occupationEt;

  public final TextInputLayout occupationLayout;

  public final TextInputEditText otherEt;

  public final TextInputLayout otherLayout;

  /**
   * A ConstraintLayout Group, so setting its visibility applies to each view it references. That
   * lets one call show or hide them together.
   */
  public final Group othersGroup;

  public final TextInputEditText purposeEt;

  public final TextInputLayout purposeLayout;

  public final Button skipBtn;

  public final TextInputEditText stateEt;

  public final TextInputLayout stateLayout;

  public final TextInputEditText utilityBillEt;

  public final TextInputLayout utilityBillLayout;

  public final TextInputEditText zipCodeEt;

  public final TextInputLayout zipCodeLayout;

  /**
   * Takes 44 arguments, listed after rootView in alphabetical order of name, and stores 27. All
   * eleven labels, both guidelines, dobLayout, indicator, parentLayout and title are dropped.
   * parentLayout is a second FrameLayout beside rootView, so swapping the first and thirtieth
   * arguments compiles but changes what getRoot returns.
   */
  public FragmentRegisterFinishSetupBinding(FrameLayout rootView,
      ImageView backBtn, TextInputEditText cityEt,
      TextView cityLabel, TextInputLayout cityLayout,
      TextInputEditText countryEt, TextView countryLabel,
      TextInputLayout countryLayout, TextInputEditText dobEt,
      TextView dobLabel, TextInputLayout dobLayout,
      TextInputEditText genderEt, TextView genderLabel,
      TextInputLayout genderLayout, Guideline guidelineEnd,
      Guideline guidelineStart, TextInputEditText homeAddressEt,
      TextView homeAddressLabel, TextInputLayout homeAddressLayout,
      LinearLayout indicator, LoadingLayoutBinding loadingLayout,
      Button nextBtn, TextInputEditText occupationEt,
      TextView occupationLabel, TextInputLayout occupationLayout,
      TextInputEditText otherEt, TextView otherLabel,
      TextInputLayout otherLayout, Group othersGroup,
      FrameLayout parentLayout, TextInputEditText purposeEt,
      TextView purposeLabel, TextInputLayout purposeLayout,
      Button skipBtn, TextInputEditText stateEt,
      TextView stateLabel, TextInputLayout stateLayout,
      TextView title, TextInputEditText utilityBillEt,
      TextView utilityBillLabel, TextInputLayout utilityBillLayout,
      TextInputEditText zipCodeEt,
      TextView zipCodeLabel,
      TextInputLayout zipCodeLayout) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.cityEt = cityEt;
    this.cityLayout = cityLayout;
    this.countryEt = countryEt;
    this.countryLayout = countryLayout;
    this.dobEt = dobEt;
    this.genderEt = genderEt;
    this.genderLayout = genderLayout;
    this.homeAddressEt = homeAddressEt;
    this.homeAddressLayout = homeAddressLayout;
    this.loadingLayout = loadingLayout;
    this.nextBtn = nextBtn;
    this.occupationEt = occupationEt;
    this.occupationLayout = occupationLayout;
    this.otherEt = otherEt;
    this.otherLayout = otherLayout;
    this.othersGroup = othersGroup;
    this.purposeEt = purposeEt;
    this.purposeLayout = purposeLayout;
    this.skipBtn = skipBtn;
    this.stateEt = stateEt;
    this.stateLayout = stateLayout;
    this.utilityBillEt = utilityBillEt;
    this.utilityBillLayout = utilityBillLayout;
    this.zipCodeEt = zipCodeEt;
    this.zipCodeLayout = zipCodeLayout;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
