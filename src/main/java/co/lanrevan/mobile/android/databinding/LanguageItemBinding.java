/*
 * Holds an ImageView named check and two TextViews for a locale's name and description, under a
 * LinearLayoutCompat root. With no inflate or bind, the public constructor is the only way in. Its
 * @NonNull marks are not checked at runtime, so the views passed in are stored as given.
 */
package co.lanrevan.mobile.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

/**
 * Built by LocaleAdapter, which inflates language_item and checks its views itself.
 */
public final class LanguageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView check;

  @NonNull
  public final TextView localeDesc;

  @NonNull
  public final TextView localeName;

  public LanguageItemBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView check,
      @NonNull TextView localeDesc, @NonNull TextView localeName) {
    this.rootView = rootView;
    this.check = check;
    this.localeDesc = localeDesc;
    this.localeName = localeName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }
}
