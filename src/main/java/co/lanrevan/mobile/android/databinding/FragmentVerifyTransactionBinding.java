package co.lanrevan.mobile.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

/**
 * The root is a FrameLayout. loading is typed LoadingLayoutBinding, not View, and is never what
 * getRoot returns.
 */
public final class FragmentVerifyTransactionBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final LoadingLayoutBinding loading;

    /**
     * codeInput and otpInput are two more TextInputEditText fields besides the five digit inputs,
     * so all seven share one type.
     */
    @NonNull
    public final TextInputEditText codeInput;

    @NonNull
    public final TextView codeLabel;

    @NonNull
    public final TextInputEditText otpInput;

    @NonNull
    public final TextView hint;

    @NonNull
    public final Button verifyButton;

    /**
     * The five digit layouts and five digit inputs are separate numbered fields, not an array.
     * Code that walks them must name all five, from 1 to 5.
     */
    @NonNull
    public final LinearLayout digitLayout1;

    @NonNull
    public final LinearLayout digitLayout2;

    @NonNull
    public final LinearLayout digitLayout3;

    @NonNull
    public final LinearLayout digitLayout4;

    @NonNull
    public final LinearLayout digitLayout5;

    /**
     * A digit field with no input yields empty text, not a digit.
     */
    @NonNull
    public final TextInputEditText digitInput1;

    @NonNull
    public final TextInputEditText digitInput2;

    @NonNull
    public final TextInputEditText digitInput3;

    @NonNull
    public final TextInputEditText digitInput4;

    @NonNull
    public final TextInputEditText digitInput5;

    /**
     * Nineteen arguments, with the LinearLayouts and TextInputEditTexts in runs. Swapping two
     * digit fields compiles and silently reorders them.
     */
    public FragmentVerifyTransactionBinding(
            @NonNull FrameLayout rootView,
            @NonNull TextView title,
            @NonNull ImageButton backButton,
            @NonNull LoadingLayoutBinding loading,
            @NonNull TextInputEditText codeInput,
            @NonNull TextView codeLabel,
            @NonNull TextInputEditText otpInput,
            @NonNull TextView hint,
            @NonNull Button verifyButton,
            @NonNull LinearLayout digitLayout1,
            @NonNull LinearLayout digitLayout2,
            @NonNull LinearLayout digitLayout3,
            @NonNull LinearLayout digitLayout4,
            @NonNull LinearLayout digitLayout5,
            @NonNull TextInputEditText digitInput1,
            @NonNull TextInputEditText digitInput2,
            @NonNull TextInputEditText digitInput3,
            @NonNull TextInputEditText digitInput4,
            @NonNull TextInputEditText digitInput5
    ) {
        this.rootView = rootView;
        this.title = title;
        this.backButton = backButton;
        this.loading = loading;
        this.codeInput = codeInput;
        this.codeLabel = codeLabel;
        this.otpInput = otpInput;
        this.hint = hint;
        this.verifyButton = verifyButton;
        this.digitLayout1 = digitLayout1;
        this.digitLayout2 = digitLayout2;
        this.digitLayout3 = digitLayout3;
        this.digitLayout4 = digitLayout4;
        this.digitLayout5 = digitLayout5;
        this.digitInput1 = digitInput1;
        this.digitInput2 = digitInput2;
        this.digitInput3 = digitInput3;
        this.digitInput4 = digitInput4;
        this.digitInput5 = digitInput5;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
