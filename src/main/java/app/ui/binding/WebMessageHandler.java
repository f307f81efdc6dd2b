package app.ui.binding;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import q6.bh2;
import q6.dr0;
import q6.nd0;
import q6.ru0;

/**
 * Turns a completed load into an "htmlLoaded" message carrying the id from params.
 */
public final class WebMessageHandler implements nd0, dr0
{
	public final Object bridge;
	public final Object params;

	@Override
	public final void d(Object result)
	{
		bh2 response = (bh2) result;
	}

	public WebMessageHandler(Object bridge, Object params)
	{
		this.bridge = bridge;
		this.params = params;
	}

	@Override
	public final void x(boolean success)
	{
		ru0 adPipe = (ru0)this.bridge;
		// params must be a Map whose "id" entry, if present, is a String, or the cast below
		// throws.
		Map messageData = (Map)this.params;
		// A null bridge throws here, before any message is built.
		Objects.requireNonNull(adPipe);
		HashMap signalData = new HashMap<>();
		signalData.put("messageType", "htmlLoaded");
		signalData.put("id", (String) messageData.get("id"));
		adPipe.b.b(signalData);
	}

}
