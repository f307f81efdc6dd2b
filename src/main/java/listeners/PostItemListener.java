package listeners;

import com.c2d.aungpwal4us.model.PostItemWithoutAd;

/**
 * Told when a post row is tapped.
 */
public interface PostItemListener {
    void onItemClick(PostItemWithoutAd post);
}
