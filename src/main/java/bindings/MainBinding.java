/*
 * Holds the home screen's views, passed in by the caller after inflating activity_main.
 */
package bindings;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;

import app.ui.binding.AdViewBinding;

/**
 * The views of activity_main that the home screen keeps.
 */
public final class MainBinding {
    public final CoordinatorLayout root;
    public final ShapeableImageView ivMainProfile;
    /**
     * Shown only when the post list is empty, and hidden otherwise.
     */
    public final AppCompatImageView ivNoPost;
    /**
     * Two RecyclerViews and three AppCompatTextViews share types in the constructor, so a swapped
     * argument still compiles and silently mixes up the latest posts and squads lists or the three
     * counters.
     */
    public final RecyclerView rvMainLatestBlogs;
    public final RecyclerView rvMainSquads;
    public final MaterialToolbar tbMain;
    public final AppCompatTextView tvMainFtBlogCount;
    public final AppCompatTextView tvMainFtPointCount;
    public final AppCompatTextView tvMainOrgLabel;
    public final FrameLayout vpMainTopBanner;
    /**
     * A nested binding for the sponsored include, which SponsoredViewPod.bind fills with a banner.
     */
    public final AdViewBinding vpSponsored;

    /**
     * Every field is assigned straight from the parameter of the same name, with no null checks.
     */
    public MainBinding(CoordinatorLayout root, ShapeableImageView ivMainProfile, AppCompatImageView ivNoPost,
            RecyclerView rvMainLatestBlogs, RecyclerView rvMainSquads, MaterialToolbar tbMain,
            AppCompatTextView tvMainFtBlogCount, AppCompatTextView tvMainFtPointCount,
            AppCompatTextView tvMainOrgLabel, FrameLayout vpMainTopBanner, AdViewBinding vpSponsored) {
        this.root = root;
        this.ivMainProfile = ivMainProfile;
        this.ivNoPost = ivNoPost;
        this.rvMainLatestBlogs = rvMainLatestBlogs;
        this.rvMainSquads = rvMainSquads;
        this.tbMain = tbMain;
        this.tvMainFtBlogCount = tvMainFtBlogCount;
        this.tvMainFtPointCount = tvMainFtPointCount;
        this.tvMainOrgLabel = tvMainOrgLabel;
        this.vpMainTopBanner = vpMainTopBanner;
        this.vpSponsored = vpSponsored;
    }
}
