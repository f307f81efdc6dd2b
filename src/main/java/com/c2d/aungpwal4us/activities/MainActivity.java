/*
 * Runs the app's home screen. onCreate inflates the main layout, checks that every required view
 * exists, and builds a MainBinding from them. It then sets up an anchored adaptive top banner ad
 * and a sponsored ad view, and fills the squad and latest-post lists from a MainViewModel whose
 * LiveData it observes. Clicks on list items go through AdDialogs.showInterstitialAd with a pair
 * of callbacks, one with no argument and one taking a message, that open a post screen or a
 * community detail dialog. onResume resets daily counters in SharedPreferences when the day
 * changes. onBackPressed offers to sync the stored profile when local points exceed its points.
 */
package com.c2d.aungpwal4us.activities;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.splashscreen.SplashScreen;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewExtensions;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.feed.OrgAdapter;
import app.feed.PostAdapter;

import ads.AdDialogs;
import ads.DismissOnClickListener;
import ads.StartActivityOnClickListener;

import app.ui.binding.AdViewBinding;
import bindings.MainBinding;

import app.coroutine.ProfileStorageKt;
import app.coroutine.ViewFinder;

import listeners.OrgItemListener;
import listeners.PostItemListener;

import com.c2d.aungpwal4us.R;
import com.c2d.aungpwal4us.model.ItemProfile;
import com.c2d.aungpwal4us.model.OrgItemWithoutAds;
import com.c2d.aungpwal4us.model.PostItemWithoutAd;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.imageview.ShapeableImageView;

import fragments.CommunityDetailFragment;

import handlers.MainErrorObserver;
import handlers.PostsObserver;
import handlers.SaveClickListener;
import handlers.SeeAdsClickListener;
import handlers.SyncMessageObserver;

import helpers.ActivityUtils;
import helpers.ProfilePrefs;

import app.model.OrgItem;
import app.model.PostItem;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import main.SplashCondition;
import main.SquadsObserver;

import app.viewmodels.MainViewModel;
import app.viewmodels.ProfileViewModel;

/**
 * Serves as both list listeners: OrgAdapter receives this for squad clicks and PostAdapter for
 * post clicks, so onOrgItemClick and onItemClick are the entry points from the lists.
 */
public final class MainActivity extends AppCompatActivity implements PostItemListener, OrgItemListener {
    public static final int initialValue;
    public OrgAdapter squadAdapter;
    /**
     * Resolves MainViewModel from this activity's ViewModelStore with the factory from
     * ViewModelFactoryProvider on the first getValue, made through getHomeViewModel. The instance
     * is then cached and lives as long as the store does.
     */
    public final ViewModelLazy homeViewModel;
    /**
     * Created and added to vpMainTopBanner in onCreate; null before that.
     */
    public AdView topBanner;
    public PostAdapter postAdapter;
    /**
     * Assigned only once onCreate has found every required view. onResume, refreshProfileImage and
     * the snackbar callback all read it, so they depend on onCreate having completed.
     */
    public MainBinding binding;
    /**
     * Built by ProfileViewModelInitializer with a plain constructor call on first use, so unlike
     * homeViewModel it is not taken from the ViewModelStore and each activity instance gets its
     * own.
     */
    public final Lazy userViewModel;

    public MainActivity() {
        super();
        ViewModelFactoryProvider factoryProvider = new ViewModelFactoryProvider(this);
        // getOrCreateKotlinClass turns the Java class into the KClass that ViewModelLazy expects;
        // nothing is created here, only when getValue first runs.
        this.homeViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MainViewModel.class), new ViewModelStoreProvider(this), factoryProvider);
        ProfileViewModelInitializer initializer = new ProfileViewModelInitializer();
        this.userViewModel = LazyKt.lazy(initializer);
    }

    /**
     * Chooses the detail screen by post type. Types 1, 2 and 4 open PostDetailActivity under
     * "post_detail_item", type 3 opens VideoDetailPostActivity under "video_post_item_detail", and
     * a null type takes the PostDetailActivity path too. Any other value returns without starting
     * anything; for example, type 5 does nothing.
     */
    public static final void openPostDetail(MainActivity mainActivity, PostItemWithoutAd postItemWithoutAd) {
        Intent intent;
        String extraKey;
        int postType = 1;
        if (postItemWithoutAd.getPostType() != null) {
            postType = postItemWithoutAd.getPostType();
            if (postType == 1 || postType == 2) {
                intent = ActivityUtils.newIntent(mainActivity, PostDetailActivity.class);
                extraKey = "post_detail_item";
            } else if (postType == 3) {
                intent = ActivityUtils.newIntent(mainActivity, VideoDetailPostActivity.class);
                extraKey = "video_post_item_detail";
            } else {
                if (postType != 4) return;
                intent = ActivityUtils.newIntent(mainActivity, PostDetailActivity.class);
                extraKey = "post_detail_item";
            }
            // The whole item travels as an intent extra, so the detail screens read it back under
            // the same key chosen above.
            mainActivity.startActivity(intent.putExtra(extraKey, postItemWithoutAd));
            return;
        }
        intent = ActivityUtils.newIntent(mainActivity, PostDetailActivity.class);
        extraKey = "post_detail_item";
        mainActivity.startActivity(intent.putExtra(extraKey, postItemWithoutAd));
    }

    /**
     * The int is stored under "community_item_detail". onOrgItemClick passes the list position here.
     */
    public static final void showCommunityDetail(MainActivity mainActivity, int position) {
        CommunityDetailFragment fragment = new CommunityDetailFragment();
        Bundle args = new Bundle();
        args.putInt("community_item_detail", position);
        fragment.setArguments(args);
        FragmentManager fragmentManager = mainActivity.getSupportFragmentManager();

        // Shows the detail dialog by adding it through a fragment transaction.
        // The tag "CommunityDetailFragment" is how the fragment manager identifies this dialog.
        fragment.show(fragmentManager, "CommunityDetailFragment");
    }

    /**
     * Loads the profile saved in the view model's prefs, decoded with its Moshi instance, and
     * shows its rank image from storage under "images/ranks/". With no saved profile the current
     * image is left as it is. onResume calls this, so the image is refreshed each time the screen
     * comes back, for example after ProfileActivity.
     */
    public final void refreshProfileImage() {
        ItemProfile profile = ProfileStorageKt.loadProfile(this.getHomeViewModel().getPrefs(), this.getHomeViewModel().getMoshi());
        if (profile != null) {
            ShapeableImageView imageView = this.binding.ivMainProfile;
            ViewExtensions.loadStorageImage(imageView, profile.getRankImageUrl(), "images/ranks/");
        }
    }

    /**
     * Posts whose pricing is "free" go through the interstitial flow with OpenPostAction and
     * OpenPostWithMessage as its two outcomes. Objects.equals makes a null pricing count as not
     * free. Any other pricing first shows a dialog asking the user to see ads, and
     * SeeAdsClickListener handles that choice for this post.
     */
    @Override
    public final void onItemClick(PostItemWithoutAd postItemWithoutAd) {
        if (Objects.equals(postItemWithoutAd.getPricing(), "free")) {
            OpenPostAction openPost = new OpenPostAction(postItemWithoutAd);
            OpenPostWithMessage openPostWithMessage = new OpenPostWithMessage(postItemWithoutAd);
            AdDialogs.showInterstitialAd(this, this.getHomeViewModel().getPrefs(), openPost, openPostWithMessage);
            return;
        }

        MaterialAlertDialogBuilder dialogBuilder = ActivityUtils.createAlertDialog(this, getString(R.string.lbl_see_ads));
        SeeAdsClickListener seeAdsListener = new SeeAdsClickListener(this, postItemWithoutAd);
        dialogBuilder.setPositiveButton(getString(R.string.see_ads), seeAdsListener);
        String dismissText = getString(R.string.lbl_dismiss);

        // The same shared listener object is reused for every such dialog, so it carries no
        // per-post state.
        DismissOnClickListener dismissListener = DismissOnClickListener.instance;
        dialogBuilder.setNegativeButton(dismissText, dismissListener);
        dialogBuilder.create().show();
    }

    /**
     * Back navigation is held when local points exceed the saved profile's points. A save dialog
     * is shown instead and super.onBackPressed is skipped, so the activity stays open. Example:
     * saved points "120" and local 150 show the dialog; local 120 or less, or no saved profile,
     * lets back work normally.
     */
    @Override
    public final void onBackPressed() {
        MainViewModel viewModel = this.getHomeViewModel();
        SharedPreferences prefs = viewModel.getPrefs();

        int localPoints = ProfilePrefs.getPoints(prefs);

        ItemProfile profile = ProfileStorageKt.loadProfile(viewModel.getPrefs(), viewModel.getMoshi());
        // The null check has to come before parseInt, because the profile keeps its points as a
        // string that is parsed only for this comparison.
        boolean needSave = profile != null && Integer.parseInt(profile.getPoints()) < localPoints;

        if (needSave) {
            SavePointAction action = new SavePointAction(profile);

            SaveClickListener saveListener = new SaveClickListener(action);
            // Only a positive Save button is set. If the dialog closes without saving, the next
            // back press runs the same comparison again.
            MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(this, 0)
                    .setTitle(getString(R.string.lbl_wanna_save_point));
            dialogBuilder.setIcon(R.drawable.ic_cloud_save);
            dialogBuilder.setMessage(getString(R.string.lbl_save_point_server));

            // SaveClickListener wraps SavePointAction, which reuses the profile loaded above
            // rather than reading the prefs a second time.
            dialogBuilder.setPositiveButton(getString(R.string.lbl_save), saveListener);
            dialogBuilder.create().show();
        } else {
            super.onBackPressed();
        }

    }

    /**
     * After the view check passes, it wires both ads and both lists. Each list starts with an
     * empty adapter, the view model fetch is started, and observers bound to this activity receive
     * the results and the errors.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The splash screen is installed before super.onCreate, as the splash library requires,
        // and SplashCondition decides how long it stays on screen.
        SplashScreen splashScreen = SplashScreen.installSplashScreen(this);
        SplashCondition splashCondition = new SplashCondition(this);
        splashScreen.setKeepOnScreenCondition(splashCondition);
        super.onCreate(savedInstanceState);
        // Each required view is looked up in turn. missingId always holds the ID just tried, so
        // the exception at the end names the first missing view.
        View rootView = this.getLayoutInflater().inflate(R.layout.activity_main, null, false);
        int missingId = R.id.cvMainForToday;

        // Views checked only for presence, like this one, the logo and the three labels, are not
        // passed on to MainBinding.
        if (ViewFinder.find(rootView, missingId) != null) {
            missingId = R.id.ivMainLogo;
            if (ViewFinder.find(rootView, R.id.ivMainLogo) != null) {
                missingId = R.id.ivMainProfile;
                ShapeableImageView profileImage = (ShapeableImageView) ViewFinder.find(rootView, R.id.ivMainProfile);
                if (profileImage != null) {
                    missingId = R.id.ivNoPost;
                    AppCompatImageView noPostImage = (AppCompatImageView) ViewFinder.find(rootView, R.id.ivNoPost);
                    if (noPostImage != null) {
                        missingId = R.id.rvMainLatestBlogs;
                        RecyclerView latestBlogsList = (RecyclerView) ViewFinder.find(rootView, R.id.rvMainLatestBlogs);
                        if (latestBlogsList != null) {
                            missingId = R.id.rvMainSquads;
                            RecyclerView squadsList = (RecyclerView) ViewFinder.find(rootView, R.id.rvMainSquads);
                            if (squadsList != null) {
                                missingId = R.id.tbMain;
                                MaterialToolbar toolbar = (MaterialToolbar) ViewFinder.find(rootView, R.id.tbMain);
                                if (toolbar != null) {
                                    missingId = R.id.tvMainFtBlogCount;
                                    AppCompatTextView blogCountText = (AppCompatTextView) ViewFinder.find(rootView, R.id.tvMainFtBlogCount);
                                    if (blogCountText != null) {
                                        missingId = R.id.tvMainFtLabel;
                                        if (ViewFinder.find(rootView, R.id.tvMainFtLabel) != null) {
                                            missingId = R.id.tvMainFtPointCount;
                                            AppCompatTextView pointCountText = (AppCompatTextView) ViewFinder.find(rootView, R.id.tvMainFtPointCount);
                                            if (pointCountText != null) {
                                                missingId = R.id.tvMainLatestBlogsLabel;
                                                if (ViewFinder.find(rootView, R.id.tvMainLatestBlogsLabel) != null) {
                                                    missingId = R.id.tvMainOrgLabel;
                                                    AppCompatTextView orgLabelText = (AppCompatTextView) ViewFinder.find(rootView, R.id.tvMainOrgLabel);
                                                    if (orgLabelText != null) {
                                                        missingId = R.id.tvMainTitle;
                                                        if (ViewFinder.find(rootView, R.id.tvMainTitle) != null) {
                                                            missingId = R.id.vpMainTopBanner;
                                                            FrameLayout topBannerFrame = (FrameLayout) ViewFinder.find(rootView, R.id.vpMainTopBanner);
                                                            if (topBannerFrame != null) {
                                                                missingId = R.id.vpSponsored;
                                                                View sponsoredView = ViewFinder.find(rootView, R.id.vpSponsored);
                                                                if (sponsoredView != null) {
                                                                    AdViewBinding adViewBinding = AdViewBinding.bind(sponsoredView);
                                                                    // The root is cast to CoordinatorLayout, so
                                                                    // activity_main must have one as its top element.
                                                                    this.binding = new MainBinding((CoordinatorLayout) rootView, profileImage, noPostImage, latestBlogsList, squadsList, toolbar, blogCountText, pointCountText, orgLabelText, topBannerFrame, adViewBinding);
                                                                    this.setContentView(rootView);
                                                                    this.setSupportActionBar(this.binding.tbMain);
                                                                    // The AdView is built in code and added to the
                                                                    // frame; its ad unit and size are both set below,
                                                                    // before loadAd, which needs them.
                                                                    this.topBanner = new AdView(this);
                                                                    this.binding.vpMainTopBanner.addView(this.topBanner);
                                                                    FrameLayout banner = this.binding.vpMainTopBanner;
                                                                    this.topBanner.setAdUnitId(this.getString(R.string.banner_unit));
                                                                    Display defaultDisplay = this.getWindowManager().getDefaultDisplay();
                                                                    DisplayMetrics displayMetrics = new DisplayMetrics();
                                                                    defaultDisplay.getMetrics(displayMetrics);
                                                                    float density = displayMetrics.density;
                                                                    // Fall back to the screen width while the container is not laid out yet.
                                                                    float adWidthPixels = banner.getWidth();
                                                                    if (adWidthPixels == 0.0F) {
                                                                        adWidthPixels = (float)displayMetrics.widthPixels;
                                                                    }
                                                                    // The adaptive size takes a width in dp: pixels
                                                                    // divided by density. For example, 1080 px at
                                                                    // density 2.75 is 392.7, and the cast truncates it
                                                                    // to 392.
                                                                    this.topBanner.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int)(adWidthPixels / density)));
                                                                    this.topBanner.loadAd(AdDialogs.createAdRequest());
                                                                    this.binding.vpSponsored.adView.bind(this.binding.vpSponsored, this);
                                                                    ArrayList<OrgItem> squadList = new ArrayList<>();
                                                                    this.squadAdapter = new OrgAdapter(squadList, this);
                                                                    this.binding.rvMainSquads.setAdapter(this.squadAdapter);
                                                                    // The fetch starts before observe. LiveData still
                                                                    // delivers its latest value to an observer once it
                                                                    // is attached and the activity is active, so no
                                                                    // result is lost by this order.
                                                                    this.getHomeViewModel().getCommunity();
                                                                    this.getHomeViewModel().getCommunityLive().observe(this, new SquadsObserver(this));
                                                                    // Community and post errors each get their own
                                                                    // MainErrorObserver instance, bound to this
                                                                    // activity's lifecycle.
                                                                    this.getHomeViewModel().getCommunityErrorLive().observe(this, new MainErrorObserver(this));
                                                                    ArrayList<PostItem> postList = new ArrayList<>();
                                                                    this.postAdapter = new PostAdapter(postList, this, this);
                                                                    this.binding.rvMainLatestBlogs.setAdapter(this.postAdapter);
                                                                    this.getHomeViewModel().getPosts();
                                                                    this.getHomeViewModel().getPostsLive().observe(this, new PostsObserver(this));
                                                                    this.getHomeViewModel().getPostsErrorLive().observe(this, new MainErrorObserver(this));
                                                                    AppCompatImageView profileImageView = this.binding.ivMainProfile;
                                                                    // Clicking the profile image starts ProfileActivity;
                                                                    // on return, onResume reloads the rank image and the
                                                                    // counters.
                                                                    profileImageView.setOnClickListener(new StartActivityOnClickListener(profileImageView, ProfileActivity.class));
                                                                    return;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null. The message names the resource of the ID
        // in missingId.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    /**
     * Resets the daily counters on a new day, then refreshes the profile image and shows today's
     * read count and point count.
     */
    @Override
    public final void onResume() {
        super.onResume();
        SharedPreferences pref = getHomeViewModel().getPrefs();
        boolean dateChanged = false;

        // The year and day of year are stored as one number. The default 0 matches no day, so the
        // first resume ever resets the counters.
        int storedDate = pref.getInt("date_object", 0);

        // Reset the daily counters once the date changes.
        Calendar calendar = Calendar.getInstance();
        // Day of year is at most 366, which is below 1000, so two different days never produce the
        // same number.
        int today = calendar.get(Calendar.YEAR) * 1000 + calendar.get(Calendar.DAY_OF_YEAR);
        // Example: stored 2024014, today 2024015, so the counters reset and 2024015 is stored. On
        // the next resume the same day, nothing changes.
        if (today != storedDate) {
            dateChanged = true;
        }
        if (dateChanged) {
            // The new date is stored before the counters are cleared. apply updates the in-memory
            // prefs at once and writes to disk later.
            pref.edit().putInt("date_object",
                    today).apply();
        }
        if (dateChanged) {
            // Two counters are cleared: the point count directly under "blog_read_point_count",
            // and the read count through ProfilePrefs.
            pref.edit().putInt("blog_read_point_count", 0).apply();
            ProfilePrefs.setReadCount(getHomeViewModel().getPrefs(), 0);
        }
        refreshProfileImage();
        // These texts are set after any reset, so on a new day both show zero.
        this.binding.tvMainFtBlogCount.setText(this.getString(R.string.lbl_read_count, new Object[]{ProfilePrefs.getReadCount(pref)}));
        Object[] pointArgs = { pref.getInt("blog_read_point_count", 0) };
        this.binding.tvMainFtPointCount.setText(getString(R.string.lbl_point_count, pointArgs));
    }

    /**
     * The first call builds the ProfileViewModel, and later calls return the same one.
     */
    public final ProfileViewModel getUserViewModel(){
        return (ProfileViewModel) this.userViewModel.getValue();
    }

    /**
     * The first call reads the activity's ViewModelStore through ViewModelStoreProvider, so it
     * belongs in onCreate or later lifecycle callbacks.
     */
    public final MainViewModel getHomeViewModel(){
        return (MainViewModel) this.homeViewModel.getValue();
    }

    /**
     * Only the position is used, not the item. Both outcomes of the interstitial flow show the
     * same community dialog for that position.
     */
    @Override
    public final void onOrgItemClick(OrgItemWithoutAds orgItemWithoutAds, final int position) {
        ShowCommunityDetailAction showAction = new ShowCommunityDetailAction(position);
        ShowCommunityWithMessage showCommunityAfterAd = new ShowCommunityWithMessage(position);
        AdDialogs.showInterstitialAd(this, this.getHomeViewModel().getPrefs(), showAction, showCommunityAfterAd);
    }

    static {
        initialValue = 0;
    }

    private final class ProfileViewModelInitializer extends Lambda implements Function0 {
        public ProfileViewModelInitializer() {
            // The application is read only when invoke runs, not in the activity constructor where
            // this initializer is created; super(0) sets the Lambda's arity to match Function0.
            super(0);
        }

        @Override
        public final Object invoke() {
            Application application = MainActivity.this.getApplication();
            return new ProfileViewModel(application);
        }
    }

    /**
     * No-argument outcome of the interstitial flow for free posts: it opens the post detail screen
     * for the captured item.
     */
    private final class OpenPostAction extends Lambda implements Function0 {
        private final PostItemWithoutAd postItemWithoutAd;

        @Override
        public final Object invoke() {
            MainActivity.openPostDetail(MainActivity.this, postItemWithoutAd);
            return Unit.INSTANCE;
        }

        public OpenPostAction(PostItemWithoutAd postItemWithoutAd) {
            super(0);
            this.postItemWithoutAd = postItemWithoutAd;
        }
    }

    /**
     * One-argument outcome for free posts: it shows the given message in a snackbar on the root
     * layout, then still opens the post, so the user reaches it either way.
     */
    private final class OpenPostWithMessage extends Lambda implements Function1 {
        private final PostItemWithoutAd postItemWithoutAd;

        @Override
        public final Object invoke(Object message) {
            // AdDialogs must pass a String, or null, here; any other type fails the cast.
            String cooldownMessage = (String)message;
            CoordinatorLayout coordinatorLayout = MainActivity.this.binding.root;
            ViewExtensions.showSnackbar(coordinatorLayout, cooldownMessage);
            MainActivity.openPostDetail(MainActivity.this, postItemWithoutAd);
            return Unit.INSTANCE;
        }

        public OpenPostWithMessage(PostItemWithoutAd postItemWithoutAd) {
            // super(1) gives this Lambda arity one, matching Function1.
            super(1);
            this.postItemWithoutAd = postItemWithoutAd;
        }
    }

    /**
     * Syncs the profile that onBackPressed read from the prefs. Without a profile it does nothing.
     */
    private final class SavePointAction extends Lambda implements Function0 {
        private final ItemProfile profile;

        @Override
        public final Object invoke() {
            if (profile != null) {
                // A sync starts on every save; only the observer registration below is guarded.
                MainActivity.this.getUserViewModel().syncProfile(profile);
                // Both observers are bound to this activity as lifecycle owner, on the first save
                // only: a later save's answer reaches the same ones.
                if (!MainActivity.this.getUserViewModel().getProfileLive().hasObservers()) {
                    MainActivity.this.getUserViewModel().getProfileLive().observe(MainActivity.this, new SyncMessageObserver(MainActivity.this));
                    MainActivity.this.getUserViewModel().getErrorLive().observe(MainActivity.this, new MainErrorObserver(MainActivity.this));
                }
            }
            // Unit.INSTANCE is the Kotlin no-value result that Function0 callers expect.
            return Unit.INSTANCE;
        }

        public SavePointAction(ItemProfile profile) {
            super(0);
            this.profile = profile;
        }
    }

    /**
     * The message argument is ignored here, unlike OpenPostWithMessage, which shows it before
     * opening.
     */
    private final class ShowCommunityWithMessage extends Lambda implements Function1 {
        private final int position;

        @Override
        public final Object invoke(Object message) {
            showCommunityDetail(MainActivity.this, position);
            return Unit.INSTANCE;
        }

        public ShowCommunityWithMessage(int position) {
            super(1);
            this.position = position;
        }
    }

    /**
     * Holds only the list index, so the dialog receives a position rather than the tapped item
     * itself.
     */
    private final class ShowCommunityDetailAction extends Lambda implements Function0 {
        private final int position;

        @Override
        public final Object invoke() {
            MainActivity.showCommunityDetail(MainActivity.this, position);
            return Unit.INSTANCE;
        }

        public ShowCommunityDetailAction(int position) {
            super(0);
            this.position = position;
        }
    }
}
