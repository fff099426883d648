/*
 * Carries the arguments for a freeze-confirmation screen: a card id, an active flag, a card type
 * and a masked PAN. fromBundle checks the four keys in that order and returns only after the last
 * one passes, so each instance it returns holds all four entries. The string getters and
 * getIsActive read those entries back, and equals and hashCode compare and combine them in the
 * same order. The flag is stored as a boxed Boolean and unboxed when read.
 */
package co.lanrevan.mobile.android.ui.dashboard.cards;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ConfirmFreezeVirtualCardFragmentArgs
  implements NavArgs
{
  public final HashMap arguments = new HashMap();
  
  public static ConfirmFreezeVirtualCardFragmentArgs fromBundle(Bundle bundle)
  {
    ConfirmFreezeVirtualCardFragmentArgs args = new ConfirmFreezeVirtualCardFragmentArgs();
    bundle.setClassLoader(ConfirmFreezeVirtualCardFragmentArgs.class.getClassLoader());
    // getString returns null both for an absent key and for a stored null, so the key is tested
    // for presence first to tell the two failures apart.
    if (bundle.containsKey("cardId"))
    {
      String cardId = bundle.getString("cardId");
      if (cardId != null)
      {
        args.arguments.put("cardId", cardId);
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
    // Only presence is checked for isActive. getBoolean cannot return null, so there is no
    // null-value branch, and a key that holds something other than a boolean reads back as false.
    if (bundle.containsKey("isActive"))
    {
      args.arguments.put("isActive", Boolean.valueOf(bundle.getBoolean("isActive")));
    }
    else
    {
      throw new IllegalArgumentException("Required argument \"isActive\" is missing and does not have an android:defaultValue");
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
    // The last key returns from inside its success branch. The two throw statements below run only
    // when maskedPan is null or missing.
    if (bundle.containsKey("maskedPan"))
    {
      String maskedPan = bundle.getString("maskedPan");
      if (maskedPan != null)
      {
        args.arguments.put("maskedPan", maskedPan);
        return args;
      }
      throw new IllegalArgumentException("Argument \"maskedPan\" is marked as non-null but was passed a null value.");
    }
    throw new IllegalArgumentException("Required argument \"maskedPan\" is missing and does not have an android:defaultValue");
  }
  
  public final String getCardId()
  {
    return (String)this.arguments.get("cardId");
  }
  
  public final String getCardType()
  {
    return (String)this.arguments.get("cardType");
  }
  
  /**
   * Unboxes without a null check, so it throws NullPointerException if the map has no isActive
   * entry. Instances from fromBundle always have that entry.
   */
  public final boolean getIsActive()
  {
    return ((Boolean)this.arguments.get("isActive")).booleanValue();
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
      ConfirmFreezeVirtualCardFragmentArgs other = (ConfirmFreezeVirtualCardFragmentArgs)o;
      if (this.arguments.containsKey("cardId") != other.arguments.containsKey("cardId")) {
        return false;
      }
      if (getCardId() != null ? !getCardId().equals(other.getCardId()) : other.getCardId() != null) {
        return false;
      }
      if (this.arguments.containsKey("isActive") != other.arguments.containsKey("isActive")) {
        return false;
      }
      // The flags are compared as primitive booleans once both maps are known to hold the key.
      if (getIsActive() != other.getIsActive()) {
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
    // The flag adds 1 or 0, so only its truth value affects the hash.
    if (getIsActive()) {
      j = 1;
    } else {
      j = 0;
    }
    int k;
    if (getCardType() != null) {
      k = getCardType().hashCode();
    } else {
      k = 0;
    }
    int m;
    if (getMaskedPan() != null) {
      m = getMaskedPan().hashCode();
    } else {
      m = 0;
    }
    // Uses the same 31-multiplier chain in the order cardId, isActive, cardType, maskedPan. For
    // example, with all strings null and isActive true: ((1 + 961) * 31 + 0) * 31 + 0 = 924482.
    return ((j + (i + 31) * 31) * 31 + k) * 31 + m;
  }
  
  @Override
  public final String toString()
  {
    StringBuilder builder = new StringBuilder();
    builder.append("ConfirmFreezeVirtualCardFragmentArgs{");
    builder.append("cardId=");
    builder.append(getCardId());
    builder.append(", isActive=");
    builder.append(getIsActive());
    builder.append(", cardType=");
    builder.append(getCardType());
    builder.append(", maskedPan=");
    builder.append(getMaskedPan());
    builder.append("}");
    return builder.toString();
  }
}
