/*
 * Checks that PostAdapter binds each row into its own holder, whatever order the holders were
 * created in. It also checks that the ad row's container is not filled twice.
 */
package app.feed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.c2d.aungpwal4us.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.model.PostItem;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PostAdapterTest {

    /**
     * Builds a post whose content is Post and the id, and whose postType is type; the other fields
     * are fixed or null.
     */
    private static PostItem post(int id, int type) {
        return new PostItem(id, "tag", "", "Squad", "free", "Post " + id, null, null, null, null, "", null, type, null);
    }

    private static String text(PostViewHolder holder, int id) {
        return ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }

    /** Rows are recycled: holders of each type exist before any is bound, as when scrolling back. */
    @Test
    public void eachRowIsBoundIntoItsOwnHolder() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Types 1, 4, 3 and 5, one row each.
        List<PostItem> rows = new ArrayList<>(List.of(post(1, 1), post(2, 4), post(3, 3), post(4, 5)));
        PostAdapter adapter = new PostAdapter(rows, post -> { }, activity);
        FrameLayout list = new FrameLayout(activity);
        PostViewHolder[] holders = new PostViewHolder[rows.size()];
        for (int i = 0; i < rows.size(); i++) {
            holders[i] = adapter.onCreateViewHolder(list, adapter.getItemViewType(i));
            // A second, unused holder per type gives the adapter more holders than rows, as in a
            // recycled list.
            adapter.onCreateViewHolder(list, adapter.getItemViewType(i));
        }
        for (int i = 0; i < rows.size(); i++) {
            adapter.onBindViewHolder(holders[i], i);
        }

        // Type 1 fills the text layout, type 4 the image layout and type 3 the video layout.
        assertEquals("Post 1", text(holders[0], R.id.itemTextPostContent));
        assertEquals("Post 2", text(holders[1], R.id.itemImagePostContent));
        assertEquals("Post 3", text(holders[2], R.id.itemVideoPostContent));
        // A type 5 row holds an ad container that has one child after the first bind.
        FrameLayout ads = holders[3].itemView.findViewById(R.id.vpAdsAds);
        assertEquals(1, ads.getChildCount());
        // Binding the same holder again still leaves one child: the ad view is not appended twice.
        adapter.onBindViewHolder(holders[3], 3);
        assertEquals(1, ads.getChildCount());
    }
}
