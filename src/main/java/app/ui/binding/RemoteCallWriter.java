package app.ui.binding;

import android.os.Parcel;

import q6.ac;
import q6.cj1;
import q6.e50;
import q6.x30;
import q6.y40;
import q6.yb;
import q6.z30;

/**
 * Serializes owner, name and value into one remote call.
 */
public final class RemoteCallWriter implements cj1
{
	public final Object owner;
	public final Object name;
	public final Object value;

	@Override
	public final void d(Object remote)
	{
		z30 owner = (z30)this.owner;
		String name = (String)this.name;
		String value = (String)this.value;
		yb remoteobj = (y40)remote;

		x30 info = (x30)owner;
		e50 wrapper = new e50(info.m, info.n);
		Parcel parcel = remoteobj.I();

		// Writes the wrapper, name and value in this order. The receiving side reads them
		// positionally, so the order must not change.
		ac.e(parcel, wrapper);
		parcel.writeString(name);
		parcel.writeString(value);

		remoteobj.Y(2, parcel);
	}

	public RemoteCallWriter(Object owner, Object name, Object value)
	{
		this.owner = owner;
		this.name = name;
		this.value = value;
	}

}
