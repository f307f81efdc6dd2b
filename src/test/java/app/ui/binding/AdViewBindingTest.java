/*
 * Inflates the sponsored pod layout inside a Robolectric activity, binds it and binds the ad view.
 * It then checks that an AdView was put into the container and that its first child is the "Ad"
 * label with a real height.
 */
package app.ui.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.c2d.aungpwal4us.R;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdViewBindingTest {
    @Test
    public void sponsoredIncludeLoadsABannerIntoItsContainer() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AdViewBinding binding = AdViewBinding.bind(activity.getLayoutInflater().inflate(R.layout.view_pod_sponsored, null));
        // bind receives the whole binding along with the activity, and the banner must end up as
        // child 0 of adContainer for the lookups below.
        binding.adView.bind(binding, activity);

        AdView banner = (AdView) binding.adContainer.getChildAt(0);
        assertEquals("Ad", ((TextView) banner.getChildAt(0)).getText().toString());
        // Layout params use -1 and -2 for match and wrap, so a positive height means the label was
        // given a fixed pixel size.
        assertTrue(banner.getChildAt(0).getLayoutParams().height > 0);
    }
}
