/*
 * Reads one VirtualCardData object out of a navigation Bundle for the card details screen and
 * exposes it through getVirtualCardData. equals, hashCode and toString hand off to that object's
 * own methods.
 */
package co.lanrevan.mobile.android.ui.dashboard.cards;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import co.lanrevan.mobile.android.model.VirtualCardData;

import java.io.Serializable;
import java.util.HashMap;

public class VirtualCardDetailsFragmentArgs
  implements NavArgs
{
  public final HashMap arguments = new HashMap();
  
  public static VirtualCardDetailsFragmentArgs fromBundle(Bundle bundle)
  {
    VirtualCardDetailsFragmentArgs args = new VirtualCardDetailsFragmentArgs();
    // The value is an app-defined type, so the bundle needs this class loader to unmarshal it when
    // get reads it.
    bundle.setClassLoader(VirtualCardDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("virtualCardData"))
    {
      // Throws UnsupportedOperationException when VirtualCardData is neither Parcelable nor
      // Serializable, because a Bundle can carry such an object only in one of those two forms.
      // This type check runs before the value is read.
      if ((!Parcelable.class.isAssignableFrom(VirtualCardData.class)) && (!Serializable.class.isAssignableFrom(VirtualCardData.class))) {
        throw new UnsupportedOperationException(VirtualCardData.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
      }
      // A generic get followed by a cast accepts the value whether it was stored as Parcelable or
      // as Serializable. A value of any other type throws ClassCastException here.
      VirtualCardData virtualCardData = (VirtualCardData)bundle.get("virtualCardData");
      if (virtualCardData != null)
      {
        args.arguments.put("virtualCardData", virtualCardData);
      }
      else
      {
        throw new IllegalArgumentException("Argument \"virtualCardData\" is marked as non-null but was passed a null value.");
      }
    }
    else
    {
      throw new IllegalArgumentException("Required argument \"virtualCardData\" is missing and does not have an android:defaultValue");
    }
    return args;
  }
  
  public final VirtualCardData getVirtualCardData()
  {
    return (VirtualCardData)this.arguments.get("virtualCardData");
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
      VirtualCardDetailsFragmentArgs other = (VirtualCardDetailsFragmentArgs)o;
      if (this.arguments.containsKey("virtualCardData") != other.arguments.containsKey("virtualCardData")) {
        return false;
      }
      // Uses VirtualCardData.equals, so what counts as the same card depends on that class.
      if (getVirtualCardData() != null ? !getVirtualCardData().equals(other.getVirtualCardData()) : other.getVirtualCardData() != null) {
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
    if (getVirtualCardData() != null) {
      i = getVirtualCardData().hashCode();
    } else {
      i = 0;
    }
    // Gives 31 plus the card's own hash, or 31 when no card is stored.
    return 31 + i;
  }
  
  @Override
  public final String toString()
  {
    StringBuilder builder = new StringBuilder();
    builder.append("VirtualCardDetailsFragmentArgs{");
    builder.append("virtualCardData=");
    builder.append(getVirtualCardData());
    builder.append("}");
    return builder.toString();
  }
}
