/*
 * Each new squad list from the live data replaces the rows of the MainActivity squad adapter in
 * place. Every squad and its posts are converted into OrgItem and PostItem rows, then the whole
 * list is redrawn.
 */
package main;

import androidx.lifecycle.Observer;

import com.c2d.aungpwal4us.activities.MainActivity;
import com.c2d.aungpwal4us.model.OrgItemWithoutAds;
import com.c2d.aungpwal4us.model.PostItemWithoutAd;

import java.util.ArrayList;
import java.util.List;

import app.model.OrgItem;
import app.model.PostItem;
import handlers.PostsObserver;
import types.TypeConverter;

/**
 * Puts the fetched squads, each with its posts, into the squads list.
 */
public final class SquadsObserver implements Observer<List<OrgItemWithoutAds>> {
    public final MainActivity activity;

    public SquadsObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(List<OrgItemWithoutAds> squads) {
        List<OrgItem> rows = activity.squadAdapter.items;
        // Cleared in place because the adapter keeps this same list object; an empty squad list
        // leaves the list empty.
        rows.clear();
        for (OrgItemWithoutAds squad : squads) {
            List<PostItem> posts = new ArrayList<>();
            for (PostItemWithoutAd post : squad.items) {
                posts.add(PostsObserver.toPostItem(post));
            }
            // Every row gets type SQUAD (1); the tag, avatar and title carry over unchanged.
            rows.add(new OrgItem(squad.tag, squad.userImg, squad.userTitle, posts, TypeConverter.SQUAD));
        }
        // A full refresh, because the rows were rebuilt rather than changed one by one.
        activity.squadAdapter.notifyDataSetChanged();
    }
}
