/*
 * Handles a click on an organisation row by copying the org and each PostItem it holds into
 * ad-free model objects. It then passes the result, with the row's position, to the holder's
 * OrgItemListener. The holder, org and position are fixed at construction, so a listener built for
 * one bind keeps reporting that position.
 */
package app.feed;

import android.view.View;

import com.c2d.aungpwal4us.model.OrgItemWithoutAds;
import com.c2d.aungpwal4us.model.PostItemWithoutAd;

import java.util.ArrayList;

import app.model.OrgItem;
import app.model.PostItem;
import kotlin.collections.CollectionsKt;

public final class OrgItemClickListener implements View.OnClickListener {
    public final OrgViewHolder holder;
    public final OrgItem org;
    public final int position;

    public OrgItemClickListener(OrgViewHolder holder, OrgItem org, int position) {
        this.holder = holder;
        this.org = org;
        this.position = position;

    }

    @Override
    public final void onClick(View view) {
        Iterable<PostItem> items = org.items;
        // collectionSizeOrDefault presizes the list to the items' size when they form a
        // Collection, and to 10 otherwise.
        ArrayList<PostItemWithoutAd> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        // Each post is copied field by field in iteration order, so the list keeps the order and
        // count of org.items; an empty org gives an empty list.
        for (PostItem item : items) {
            destination.add(new PostItemWithoutAd(item.postId, item.tag, item.userImg, item.userTitle, item.pricing, item.content, item.contentImg,
                    item.contentVideo, item.contentAudio, item.webLink, item.createdAt, item.lastModified, item.postType));
        }
        holder.listener.onOrgItemClick(new OrgItemWithoutAds(org.tag, org.userImg, org.userTitle,
                        destination),
                position);
    }

}
