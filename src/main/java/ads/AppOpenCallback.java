/*
 * Keeps an AppOpenManager's shared state in step with the life of an app-open ad. When the ad
 * appears, isShowingAd is set. When the ad is dismissed, the ad reference and the flag are cleared
 * and the next ad is requested.
 */
package ads;

import com.c2d.aungpwal4us.utils.AppOpenManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AppOpenCallback extends FullScreenContentCallback {
    public final AppOpenManager manager;

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdDismissedFullScreenContent() {
        // The used ad is dropped and the showing flag is reset before loadAd is called.
        this.manager.appOpenAd = null;
        this.manager.isShowingAd = false;
        this.manager.loadAd();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {

    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdShowedFullScreenContent() {
        this.manager.isShowingAd = true;
    }

    public AppOpenCallback(AppOpenManager manager) {
        super();
        this.manager = manager;
    }
}
