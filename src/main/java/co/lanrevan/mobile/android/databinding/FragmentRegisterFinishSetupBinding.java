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
 * Binding for the finish-setup form. It covers name, email, birth day and month, gender, and
 * document fields, each as an input and its layout.
 */
public final class FragmentRegisterFinishSetupBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final ImageView logoImage;

  public final TextInputEditText firstNameInput;

  public final TextInputLayout firstNameLayout;

  public final TextInputEditText lastNameInput;

  public final TextInputLayout lastNameLayout;

  public final TextInputEditText emailInput;

  public final TextInputEditText dayInput;

  public final TextInputLayout dayLayout;

  public final TextInputEditText monthInput;

  public final TextInputLayout monthLayout;

  public final LoadingLayoutBinding loadingLayout;

  public final Button submitButton;

  public final TextInputEditText genderInput;

  public final TextInputLayout genderLayout;

  public final TextInputEditText documentTypeInput;

  public final TextInputLayout documentTypeLayout;

  /**
   * This is a ConstraintLayout Group. Changing its visibility applies to every view it references,
   * so the optional fields are toggled together.
   */
  public final Group optionalFieldsGroup;

  public final TextInputEditText documentInput;

  public final TextInputLayout documentLayout;

  public final Button backButton;

  public final TextInputEditText documentNumberInput;

  public final TextInputLayout documentNumberLayout;

  public final TextInputEditText document2Input;

  public final TextInputLayout document2Layout;

  public final TextInputEditText documentExpirationInput;

  public final TextInputLayout documentExpirationLayout;

  /**
   * The constructor takes the layout's views in one fixed order. About half the parameters are
   * TextInputEditText, TextView or TextInputLayout, so swapping two of the same type compiles and
   * binds the wrong field. Only the views stored below are kept.
   */
  public FragmentRegisterFinishSetupBinding(FrameLayout rootView,
      ImageView logoImage, TextInputEditText firstNameInput,
      TextView firstNameHint, TextInputLayout firstNameLayout,
      TextInputEditText lastNameInput, TextView lastNameHint,
      TextInputLayout lastNameLayout, TextInputEditText emailInput,
      TextView emailHint, TextInputLayout emailLayout,
      TextInputEditText dayInput, TextView countryHint,
      TextInputLayout dayLayout, Guideline endGuideline,
      Guideline startGuideline, TextInputEditText monthInput,
      TextView monthHint, TextInputLayout monthLayout,
      LinearLayout formLayout, LoadingLayoutBinding loadingLayout,
      Button submitButton, TextInputEditText genderInput,
      TextView genderHint, TextInputLayout genderLayout,
      TextInputEditText documentTypeInput, TextView documentTypeHint,
      TextInputLayout documentTypeLayout, Group optionalFieldsGroup,
      FrameLayout documentUploadContainer, TextInputEditText documentInput,
      TextView documentHint, TextInputLayout documentLayout,
      Button backButton, TextInputEditText documentNumberInput,
      TextView documentNumberHint, TextInputLayout documentNumberLayout,
      TextView document2LeftSideHint, TextInputEditText document2Input,
      TextView document2Hint, TextInputLayout document2Layout,
      TextInputEditText documentExpirationInput,
      TextView documentExpirationHint,
      TextInputLayout documentExpirationLayout) {
    // Every field is final and assigned only here, so the binding never changes after
    // construction.
    this.rootView = rootView;
    this.logoImage = logoImage;
    this.firstNameInput = firstNameInput;
    this.firstNameLayout = firstNameLayout;
    this.lastNameInput = lastNameInput;
    this.lastNameLayout = lastNameLayout;
    this.emailInput = emailInput;
    this.dayInput = dayInput;
    this.dayLayout = dayLayout;
    this.monthInput = monthInput;
    this.monthLayout = monthLayout;
    this.loadingLayout = loadingLayout;
    this.submitButton = submitButton;
    this.genderInput = genderInput;
    this.genderLayout = genderLayout;
    this.documentTypeInput = documentTypeInput;
    this.documentTypeLayout = documentTypeLayout;
    this.optionalFieldsGroup = optionalFieldsGroup;
    this.documentInput = documentInput;
    this.documentLayout = documentLayout;
    this.backButton = backButton;
    this.documentNumberInput = documentNumberInput;
    this.documentNumberLayout = documentNumberLayout;
    this.document2Input = document2Input;
    this.document2Layout = document2Layout;
    this.documentExpirationInput = documentExpirationInput;
    this.documentExpirationLayout = documentExpirationLayout;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
