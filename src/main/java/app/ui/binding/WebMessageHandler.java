/*
 * On a web view load callback, sends a message of type htmlLoaded carrying the id from params
 * through the channel's sender; success is ignored, so a failed load sends the same message.
 */
package app.ui.binding;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import com.google.android.gms.internal.ads.AdResponse;
import com.google.android.gms.internal.ads.ResultCallback;
import com.google.android.gms.internal.ads.WebViewLoadListener;
import com.google.android.gms.internal.ads.WebViewMessageChannel;

public final class WebMessageHandler implements WebViewLoadListener, ResultCallback
{
	public final Object bridge;
	public final Object params;

	@Override
	public final void onResult(Object result)
	{
		AdResponse response = (AdResponse) result;
	}

	public WebMessageHandler(Object bridge, Object params)
	{
		this.bridge = bridge;
		this.params = params;
	}

	@Override
	public final void onLoaded(boolean success)
	{
		WebViewMessageChannel channel = (WebViewMessageChannel)this.bridge;
		// params must map "id" to a String and bridge must be a non-null channel, or the casts or
		// null check throw before anything is sent.
		Map messageData = (Map)this.params;
		Objects.requireNonNull(channel);
		HashMap signalData = new HashMap<>();
		signalData.put("messageType", "htmlLoaded");
		signalData.put("id", (String) messageData.get("id"));
		channel.sender.send(signalData);
	}

}
