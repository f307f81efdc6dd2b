/*
 * Maps a squad response, with its posts, onto final fields.
 */
package com.c2d.aungpwal4us.model;

import java.util.List;

/**
 * A squad as the squad-item call answers it, with its posts; Moshi reads it by reflection.
 */
public final class OrgItemWithoutAds {
    public final String tag;
    public final String userImg;
    public final String userTitle;
    /**
     * Each element is a post without an ad row. Ads rows are added only when posts are turned into
     * list rows.
     */
    public final List<PostItemWithoutAd> items;

    public OrgItemWithoutAds(String tag, String userImg, String userTitle, List<PostItemWithoutAd> items) {
        this.tag = tag;
        this.userImg = userImg;
        this.userTitle = userTitle;
        this.items = items;
    }
}
