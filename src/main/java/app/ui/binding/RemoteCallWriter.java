/*
 * Sends one remote call: owner supplies a pair of strings wrapped as a parcelable, name and value
 * follow as strings, and the parcel goes through the proxy with transaction code 2.
 */
package app.ui.binding;

import android.os.Parcel;

import com.google.android.gms.internal.ads.BaseProxy;
import com.google.android.gms.internal.ads.ParcelHelper;
import com.google.android.gms.internal.ads.ParcelableStringPair;
import com.google.android.gms.internal.ads.RemoteCall;
import com.google.android.gms.internal.ads.RemoteCallOwner;
import com.google.android.gms.internal.ads.RemoteCallValues;
import com.google.android.gms.internal.ads.RemoteProxy;

public final class RemoteCallWriter implements RemoteCall
{
	/**
	 * Fields are untyped; send casts owner to RemoteCallValues and name and value to String.
	 */
	public final Object owner;
	public final Object name;
	public final Object value;

	@Override
	public final void send(Object remote)
	{
		RemoteCallOwner owner = (RemoteCallOwner)this.owner;
		String name = (String)this.name;
		String value = (String)this.value;
		BaseProxy proxy = (RemoteProxy)remote;

		RemoteCallValues values = (RemoteCallValues)owner;
		ParcelableStringPair wrapper = new ParcelableStringPair(values.first, values.second);
		// Writes follow the interface token in a fixed order, pair then name then value, which the
		// receiving side must read in the same order.
		Parcel parcel = proxy.obtainAndWriteInterfaceToken();

		ParcelHelper.writeParcelable(parcel, wrapper);
		parcel.writeString(name);
		parcel.writeString(value);

		proxy.transactAndReadException(2, parcel);
	}

	public RemoteCallWriter(Object owner, Object name, Object value)
	{
		this.owner = owner;
		this.name = name;
		this.value = value;
	}

}
