/*
 * Rebuilds the arguments for the virtual-card bottom sheet from a Bundle: the string values
 * cardId, cardType and maskedPan and the boolean isActive, all required. fromBundle reads them in
 * that order and throws IllegalArgumentException on the first that is missing or, for the strings,
 * null. It stores each value in the shared arguments map, which the getters, equals, hashCode and
 * toString read back.
 */
package co.lanrevan.mobile.android.bottomsheet;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.navigation.ToastHelper;

import java.util.HashMap;

public class VirtualCardBottomSheetFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by the bundle key strings, and the getters cast from it. It is public, so
   * anything written into it directly is also what equals and hashCode see.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public static VirtualCardBottomSheetFragmentArgs fromBundle(Bundle bundle) {
    VirtualCardBottomSheetFragmentArgs __result = new VirtualCardBottomSheetFragmentArgs();
    // Only cardId is checked through ToastHelper.containsArgument. The other three keys use plain
    // bundle.containsKey.
    if (ToastHelper.containsArgument(VirtualCardBottomSheetFragmentArgs.class, bundle, "cardId")) {
      String cardId;
      cardId = bundle.getString("cardId");
      if (cardId == null) {
        throw new IllegalArgumentException("Argument \"cardId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("cardId", cardId);
    } else {
      throw new IllegalArgumentException("Required argument \"cardId\" is missing and does not have an android:defaultValue");
    }
    // isActive has no default. A missing key throws here even though getBoolean alone would have
    // returned false.
    if (bundle.containsKey("isActive")) {
      boolean isActive;
      isActive = bundle.getBoolean("isActive");
      __result.arguments.put("isActive", isActive);
    } else {
      throw new IllegalArgumentException("Required argument \"isActive\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("cardType")) {
      String cardType;
      cardType = bundle.getString("cardType");
      if (cardType == null) {
        throw new IllegalArgumentException("Argument \"cardType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("cardType", cardType);
    } else {
      throw new IllegalArgumentException("Required argument \"cardType\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("maskedPan")) {
      String maskedPan;
      // The string is stored as given, with no check on its content or length beyond null.
      maskedPan = bundle.getString("maskedPan");
      if (maskedPan == null) {
        throw new IllegalArgumentException("Argument \"maskedPan\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("maskedPan", maskedPan);
    } else {
      throw new IllegalArgumentException("Required argument \"maskedPan\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public final String getCardId() {
    return (String) arguments.get("cardId");
  }

  @SuppressWarnings("unchecked")
  public final boolean getIsActive() {
    // Unboxing requires an isActive entry. fromBundle always stores one, but an instance with an
    // empty map throws NullPointerException here.
    return (boolean) arguments.get("isActive");
  }

  @SuppressWarnings("unchecked")
  public final String getCardType() {
    return (String) arguments.get("cardType");
  }

  @SuppressWarnings("unchecked")
  public final String getMaskedPan() {
    return (String) arguments.get("maskedPan");
  }

  @Override
  @SuppressWarnings("unchecked")
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    VirtualCardBottomSheetFragmentArgs that = (VirtualCardBottomSheetFragmentArgs) object;
    // Each key's presence is compared before its value, in the order cardId, isActive, cardType,
    // maskedPan, and the first difference returns false.
    if (arguments.containsKey("cardId") != that.arguments.containsKey("cardId")) {
      return false;
    }
    if (getCardId() != null ? !getCardId().equals(that.getCardId()) : that.getCardId() != null) {
      return false;
    }
    if (arguments.containsKey("isActive") != that.arguments.containsKey("isActive")) {
      return false;
    }
    if (getIsActive() != that.getIsActive()) {
      return false;
    }
    if (arguments.containsKey("cardType") != that.arguments.containsKey("cardType")) {
      return false;
    }
    if (getCardType() != null ? !getCardType().equals(that.getCardType()) : that.getCardType() != null) {
      return false;
    }
    if (arguments.containsKey("maskedPan") != that.arguments.containsKey("maskedPan")) {
      return false;
    }
    if (getMaskedPan() != null ? !getMaskedPan().equals(that.getMaskedPan()) : that.getMaskedPan() != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // Example: cardId "A" (65) gives 31+65=96, isActive false gives 96*31+0=2976, cardType "B"
    // (66) gives 2976*31+66=92322, and maskedPan "C" (67) gives 92322*31+67=2862049.
    result = 31 * result + (getCardId() != null ? getCardId().hashCode() : 0);
    result = 31 * result + (getIsActive() ? 1 : 0);
    result = 31 * result + (getCardType() != null ? getCardType().hashCode() : 0);
    result = 31 * result + (getMaskedPan() != null ? getMaskedPan().hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    // All four values appear in the text as stored, maskedPan included.
    return "VirtualCardBottomSheetFragmentArgs{"
        + "cardId=" + getCardId()
        + ", isActive=" + getIsActive()
        + ", cardType=" + getCardType()
        + ", maskedPan=" + getMaskedPan()
        + "}";
  }
}
