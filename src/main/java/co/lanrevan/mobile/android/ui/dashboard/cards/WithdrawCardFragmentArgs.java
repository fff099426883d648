/*
 * Holds the single card id argument for the withdraw screen. fromBundle reads it from a Bundle and
 * rejects a missing key or a null value with IllegalArgumentException. getCardId, equals, hashCode
 * and toString all work from that one map entry.
 */
package co.lanrevan.mobile.android.ui.dashboard.cards;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class WithdrawCardFragmentArgs
  implements NavArgs
{
  public final HashMap arguments = new HashMap();
  
  public static WithdrawCardFragmentArgs fromBundle(Bundle bundle)
  {
    WithdrawCardFragmentArgs args = new WithdrawCardFragmentArgs();
    bundle.setClassLoader(WithdrawCardFragmentArgs.class.getClassLoader());
    // Presence is tested first because getString returns null for an absent key and for a stored
    // null alike, and each case needs its own message.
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
    return args;
  }
  
  public final String getCardId()
  {
    return (String)this.arguments.get("cardId");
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
      WithdrawCardFragmentArgs other = (WithdrawCardFragmentArgs)o;
      // Presence must match on both sides before the string values are compared null-safely below.
      if (this.arguments.containsKey("cardId") != other.arguments.containsKey("cardId")) {
        return false;
      }
      if (getCardId() != null ? !getCardId().equals(other.getCardId()) : other.getCardId() != null) {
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
    // The hash is 31 * 1 + hash(cardId), so a null id hashes to 31.
    return 31 + i;
  }
  
  @Override
  public final String toString()
  {
    StringBuilder builder = new StringBuilder();
    builder.append("WithdrawCardFragmentArgs{");
    builder.append("cardId=");
    builder.append(getCardId());
    builder.append("}");
    return builder.toString();
  }
}
