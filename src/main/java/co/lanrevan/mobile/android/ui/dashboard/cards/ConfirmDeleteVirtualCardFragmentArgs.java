/*
 * Holds the three string arguments a delete-confirmation screen receives: a card id, a card type
 * and a masked PAN. fromBundle is the only place in this class that fills the argument map, and it
 * checks each key in turn, so an instance it returns holds all three as non-null strings. The
 * getters read those entries back by key, and equals, hashCode and toString work over the same
 * three keys in the same order.
 */
package co.lanrevan.mobile.android.ui.dashboard.cards;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ConfirmDeleteVirtualCardFragmentArgs
  implements NavArgs
{
  /**
   * Keyed by the bundle key names; the raw map holds plain Objects, so each getter casts its value
   * back to String when it reads it.
   */
  public final HashMap arguments = new HashMap();
  
  public static ConfirmDeleteVirtualCardFragmentArgs fromBundle(Bundle bundle)
  {
    ConfirmDeleteVirtualCardFragmentArgs args = new ConfirmDeleteVirtualCardFragmentArgs();
    // Sets the class loader before any read so the bundle can unmarshal values whose classes come
    // from this app's loader.
    bundle.setClassLoader(ConfirmDeleteVirtualCardFragmentArgs.class.getClassLoader());
    // A missing key and a key that holds null raise different IllegalArgumentException messages.
    // Checks stop at the first failure, so a cardId problem is reported before any problem with
    // cardType or maskedPan.
    if (bundle.containsKey("cardId")) {
      String str = bundle.getString("cardId");
      if (str != null)
      {
        args.arguments.put("cardId", str);
      }
      else
      {
        throw new IllegalArgumentException("Argument \"cardId\" is marked as non-null but was passed a null value.");
      }
    }
    else
    {
      throw new IllegalArgumentException("Required argument \"cardId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("cardType"))
    {
      String cardType = bundle.getString("cardType");
      if (cardType != null)
      {
        args.arguments.put("cardType", cardType);
      }
      else
      {
        throw new IllegalArgumentException("Argument \"cardType\" is marked as non-null but was passed a null value.");
      }
    }
    else
    {
      throw new IllegalArgumentException("Required argument \"cardType\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("maskedPan"))
    {
      String maskedPan = bundle.getString("maskedPan");
      if (maskedPan != null)
      {
        args.arguments.put("maskedPan", maskedPan);
      }
      else
      {
        throw new IllegalArgumentException("Argument \"maskedPan\" is marked as non-null but was passed a null value.");
      }
    }
    else
    {
      throw new IllegalArgumentException("Required argument \"maskedPan\" is missing and does not have an android:defaultValue");
    }
    return args;
  }
  
  public final String getCardId()
  {
    return (String)this.arguments.get("cardId");
  }
  
  public final String getCardType()
  {
    return (String)this.arguments.get("cardType");
  }
  
  public final String getMaskedPan()
  {
    return (String)this.arguments.get("maskedPan");
  }
  
  @Override
  public final boolean equals(Object o)
  {
    if (this == o) {
      return true;
    }
    if (o != null)
    {
      if (getClass() != o.getClass()) {
        return false;
      }
      ConfirmDeleteVirtualCardFragmentArgs other = (ConfirmDeleteVirtualCardFragmentArgs)o;
      // An entry must be present in both maps or absent from both before the values are compared,
      // so a missing key and a stored null count as different states.
      if (this.arguments.containsKey("cardId") != other.arguments.containsKey("cardId")) {
        return false;
      }
      // Null-safe string comparison: two nulls compare equal, while one null and one value do not.
      if (getCardId() != null ? !getCardId().equals(other.getCardId()) : other.getCardId() != null) {
        return false;
      }
      if (this.arguments.containsKey("cardType") != other.arguments.containsKey("cardType")) {
        return false;
      }
      if (getCardType() != null ? !getCardType().equals(other.getCardType()) : other.getCardType() != null) {
        return false;
      }
      if (this.arguments.containsKey("maskedPan") != other.arguments.containsKey("maskedPan")) {
        return false;
      }
      if (getMaskedPan() != null ? !getMaskedPan().equals(other.getMaskedPan()) : other.getMaskedPan() != null) {
        return false;
      }
      return true;
    }
    return false;
  }
  
  @Override
  public final int hashCode()
  {
    int i;
    if (getCardId() != null) {
      i = getCardId().hashCode();
    } else {
      i = 0;
    }
    int j;
    if (getCardType() != null) {
      j = getCardType().hashCode();
    } else {
      j = 0;
    }
    int k;
    if (getMaskedPan() != null) {
      k = getMaskedPan().hashCode();
    } else {
      k = 0;
    }
    // Folds the three hashes with multiplier 31, starting from 1. With all three values null the
    // result is ((0 + 31) * 31 + 0) * 31 + 0 = 29791.
    return ((i + 31) * 31 + j) * 31 + k;
  }
  
  @Override
  public final String toString()
  {
    StringBuilder builder = new StringBuilder();
    builder.append("ConfirmDeleteVirtualCardFragmentArgs{");
    builder.append("cardId=");
    builder.append(getCardId());
    builder.append(", cardType=");
    builder.append(getCardType());
    builder.append(", maskedPan=");
    builder.append(getMaskedPan());
    builder.append("}");
    return builder.toString();
  }
}
