package ads;

import com.c2d.aungpwal4us.utils.AppOpenManager;

public final class AppOpenCallback extends android.support.v4.media.b_2 {
    public final AppOpenManager manager;

    /**
     * Clears the stored ad and the showing flag before loadAd, so the next load starts from a
     * clean state.
     */
    @Override // android.support.v4.media.b_2
    public final void j() {
        this.manager.appOpenAd = null;
        this.manager.isShowingAd = false;
        this.manager.loadAd();
    }

    /**
     * Does nothing; isShowingAd and appOpenAd are left as they are.
     */
    @Override
    public final void m(j5.a_2 error) {

    }

    @Override // android.support.v4.media.b_2
    public final void n() {
        this.manager.isShowingAd = true;
    }

    public AppOpenCallback(AppOpenManager manager) {
        super();
        this.manager = manager;
    }
}
