/*
 * Shows the stored profile with rank badges, certificates and an adaptive top banner, and saves a
 * certificate view as a JPEG. onCreate looks up every required view, builds the binding, sets up
 * the toolbar and loads the banner. onResume then reloads the profile each time: it either fills
 * the views through bindProfile and wires the three buttons, or shows an empty state whose edit
 * button leads to login. Saving starts in onSave, may wait for the permission answer in
 * onRequestPermissionsResult, and either way runs captureView then saveCertificate. The binding
 * and the pending save view are the state these steps share.
 */
package com.c2d.aungpwal4us.activities;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewExtensions;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import adapters.CertificateAdapter;
import app.feed.RankAdapter;

import ads.AdDialogs;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.ActionBar;

import listeners.CertificateItemListener;

import app.model.ItemCertificate;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;

import com.c2d.aungpwal4us.R;
import com.c2d.aungpwal4us.model.ItemProfile;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import databinding.ActivityProfileBinding;
import app.ui.binding.AdViewBinding;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Reflection;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import listeners.CopySecretKeyListener;
import listeners.EditClickListener;
import listeners.SyncClickListener;

import androidx.core.content.ContextCompat;

import androidx.core.app.ActivityCompat;

import kotlin.ranges.IntRange;

import kotlin.text.StringsKt;

import app.coroutine.ProfileStorageKt;
import kotlin.ranges.RangesKt;
import app.coroutine.ViewFinder;

import viewbinding.ToolbarBinding;

import app.viewmodels.ProfileViewModel;

/**
 * Shows the stored profile with rank badges, certificates and a top banner. As the
 * CertificateItemListener, it writes a captured certificate view to the device's Pictures.
 */
public final class ProfileActivity extends AppCompatActivity implements CertificateItemListener {

    /**
     * Assigned once in onCreate when every view is found. onResume and saveCertificate read it, so
     * they rely on onCreate having completed.
     */
    public ActivityProfileBinding binding;
    /**
     * Holds the view to capture while storage permission is requested. onSave sets it, and
     * onRequestPermissionsResult reads it.
     */
    public View pendingSaveView;
    /**
     * Created in onCreate and placed into the top banner frame. Its size is chosen from the
     * frame's width in density-independent pixels.
     */
    public AdView topBanner;
    /**
     * Creates the ProfileViewModel on first getValue from the store supplier and factory supplier
     * built in the constructor; getViewModel casts the result.
     */
    public final ViewModelLazy viewModel;

    public ProfileActivity() {
        // The factory supplier returns this activity's default ViewModelProvider.Factory when
        // invoked.
        ViewModelFactoryProvider factoryProvider = new ViewModelFactoryProvider(this);
        viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(ProfileViewModel.class), new ViewModelStoreProvider(this), factoryProvider);
    }

    /**
     * Fills the profile views from profile. Parsing errors in the badge and certificate part are
     * caught and shown as a snackbar.
     */
    public final void bindProfile(ActivityProfileBinding binding, ItemProfile profile) {
        binding.btnProfileSync.setVisibility(View.VISIBLE);
        binding.btnProfileCopySecretKey.setVisibility(View.VISIBLE);

        ShapeableImageView ivProfileImg = binding.ivProfileImg;
        Intrinsics.checkNotNullExpressionValue(ivProfileImg, "ivProfileImg");
        ViewExtensions.loadStorageImage(ivProfileImg, profile.getRankImageUrl(), "images/ranks/");

        binding.btnProfileEdit.setIconResource(R.drawable.ic_edit);

        binding.tvProfilePosition.setText(getString(R.string.lbl_position_s, profile.getRankNameEn()));
        binding.tvProfileLevel.setText(getString(R.string.lbl_level_s, profile.getRank()));
        // Points are parsed before the try block, so a non-numeric points value is not caught here
        // and its NumberFormatException leaves bindProfile.
        binding.tvProfilePoint.setText(getString(R.string.lbl_point_d, Integer.valueOf(Integer.parseInt(profile.getPoints()))));

        try {
            ArrayList badges = new ArrayList();
            // the rank number follows the first five characters of the level text
            for (int rank = Integer.parseInt(StringsKt.substring(profile.getRank(), RangesKt.until(5, profile.getRank().length()))); rank > 0; rank--) {
                // When the text after the first five characters is 3, the loop adds rank-3.png,
                // rank-2.png and rank-1.png. Zero or a negative number adds none, and text that is
                // not a number throws into the catch below.
                badges.add("rank-" + rank + ".png");
            }

            // Reversing puts the list in ascending order, so the adapter gets rank-1.png first and
            // the highest rank last.
            binding.rvProfileBadges.setAdapter(new RankAdapter(CollectionsKt.toList(CollectionsKt.reversed(badges))));

            ArrayList certificates = new ArrayList();
            // The range only sets how many certificates there are. A count of 3 yields items with
            // indices 0, 1 and 2, and a count of zero or less yields none.
            IntIterator iterator = new IntRange(1, profile.getCertificateCount()).iterator();
            int index = 0;

            while (iterator.hasNext()) {
                iterator.nextInt();
                int nextIndex = index + 1;

                // index becomes negative only after int overflow, which is reported as an index
                // overflow.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }

                // Each certificate item gets its zero-based index and the profile's name.
                certificates.add(new ItemCertificate(index, profile.getName()));
                index = nextIndex;
            }

            ActivityProfileBinding currentBinding = this.binding;
            if (currentBinding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
            // The certificate label is hidden when the list is empty, so a count of zero shows no
            // heading. This reads the binding field, not the parameter; when called from onResume,
            // both are the same object.
            currentBinding.tvProfileCertificateLabel.setVisibility(certificates.isEmpty() ? View.GONE : View.VISIBLE);

            // This activity is passed as the CertificateItemListener, whose onSave is implemented
            // below.
            binding.rvCertificates.setAdapter(new CertificateAdapter(CollectionsKt.toList(certificates), this));
        } catch (Exception e) {
            CoordinatorLayout root = binding.root;
            Intrinsics.checkNotNullExpressionValue(root, "root");
            ViewExtensions.showSnackbar(root, String.valueOf(e.getMessage()));
        }
    }

    /**
     * Writes bitmap as a JPEG into the shared Pictures folder and confirms with a snackbar. When
     * no output stream can be opened, nothing is written and no message appears.
     */
    public final void saveCertificate(Bitmap bitmap) {
        try {
            OutputStream outputStream;
            // The name includes the current time in milliseconds, so saves made at different
            // moments get different names.
            String fileName = new StringBuilder("LattSaungCertificate-").append(System.currentTimeMillis()).append(".jpg").toString();

            // From Android 10 on, the image goes through MediaStore; on older versions the file is
            // written directly, which needs the storage permission requested in onSave.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentResolver contentResolver = getContentResolver();

                if (contentResolver != null) {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("_display_name", fileName);
                    contentValues.put("mime_type", "image/jpeg");
                    // The three values fill MediaStore's display name, MIME type and relative path
                    // columns, placing the entry under Pictures.
                    contentValues.put("relative_path", Environment.DIRECTORY_PICTURES);

                    Uri uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                    // A failed insert returns a null Uri, which leaves outputStream null and skips
                    // the write.
                    outputStream = uri != null ? contentResolver.openOutputStream(uri) : null;
                } else {
                    outputStream = null;
                }
            } else {
                // Below Android 10 the file goes straight into the public Pictures directory. A
                // missing directory or denied permission makes the FileOutputStream constructor
                // throw.
                outputStream = new FileOutputStream(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), fileName));
            }

            if (outputStream != null) {
                try {
                    // Quality 100 is the maximum JPEG quality setting.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                    CoordinatorLayout root = binding.root;
                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                    String message = getString(R.string.save_certificate);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.save_certificate)");
                    ViewExtensions.showSnackbar(root, message);
                } catch (Throwable th) {
                    // On any failure the stream is closed with the error attached and the error is
                    // rethrown. On success it is closed below.
                    CloseableKt.closeFinally(outputStream, th);
                    throw th;
                }

                // closeFinally with no cause just closes the stream after the write.
                CloseableKt.closeFinally(outputStream, null);
            }
        } catch (Throwable th) {
            // Exceptions, including the checked FileNotFoundException from opening a stream, leave
            // the method unchanged through sneakyThrow.
            throw sneakyThrow(th);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated without a parent. The root must be a CoordinatorLayout for the cast further
        // down.
        View rootView = getLayoutInflater().inflate(R.layout.activity_profile, null, false);

        // Same lookup scheme as the layout binding elsewhere: missingId names the first missing
        // view in the exception.
        int missingId = R.id.adSponsored;
        View sponsoredView = ViewFinder.find(rootView, R.id.adSponsored);
        // The fourteen lookups are nested in a fixed order, each running only if the previous one
        // found its view.
        if (sponsoredView != null) {
            AdViewBinding sponsoredAd = AdViewBinding.bind(sponsoredView);
            int copySecretKeyId = R.id.btnProfileCopySecretKey;
            MaterialButton copySecretKeyButton = (MaterialButton) ViewFinder.find(rootView, R.id.btnProfileCopySecretKey);
            if (copySecretKeyButton != null) {
                int editId = R.id.btnProfileEdit;
                MaterialButton editButton = (MaterialButton) ViewFinder.find(rootView, R.id.btnProfileEdit);
                if (editButton != null) {
                    int syncId = R.id.btnProfileSync;
                    MaterialButton syncButton = (MaterialButton) ViewFinder.find(rootView, R.id.btnProfileSync);
                    if (syncButton != null) {
                        int imageId = R.id.ivProfileImg;
                        ShapeableImageView profileImage = (ShapeableImageView) ViewFinder.find(rootView, R.id.ivProfileImg);
                        if (profileImage != null) {
                            int certificatesId = R.id.rvCertificates;
                            ViewPager2 certificatesPager = (ViewPager2) ViewFinder.find(rootView, R.id.rvCertificates);
                            if (certificatesPager != null) {
                                int badgesId = R.id.rvProfileBadges;
                                RecyclerView badgesList = (RecyclerView) ViewFinder.find(rootView, R.id.rvProfileBadges);
                                if (badgesList != null) {
                                    int toolbarId = R.id.tbProfile;
                                    View toolbarView = ViewFinder.find(rootView, R.id.tbProfile);
                                    if (toolbarView != null) {
                                        ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
                                        int badgeLabelId = R.id.tvProfileBadgeLabel;
                                        AppCompatTextView badgeLabel = (AppCompatTextView) ViewFinder.find(rootView, R.id.tvProfileBadgeLabel);
                                        if (badgeLabel != null) {
                                            int certificateLabelId = R.id.tvProfileCertificateLabel;
                                            AppCompatTextView certificateLabel = (AppCompatTextView) ViewFinder.find(rootView, R.id.tvProfileCertificateLabel);
                                            if (certificateLabel != null) {
                                                int levelId = R.id.tvProfileLevel;
                                                AppCompatTextView levelText = (AppCompatTextView) ViewFinder.find(rootView, R.id.tvProfileLevel);
                                                if (levelText != null) {
                                                    int pointId = R.id.tvProfilePoint;
                                                    AppCompatTextView pointText = (AppCompatTextView) ViewFinder.find(rootView, R.id.tvProfilePoint);
                                                    if (pointText != null) {
                                                        int positionId = R.id.tvProfilePosition;
                                                        AppCompatTextView positionText = (AppCompatTextView) ViewFinder.find(rootView, R.id.tvProfilePosition);
                                                        if (positionText != null) {
                                                            int topBannerId = R.id.vpProfileTopBanner;
                                                            FrameLayout topBannerFrame = (FrameLayout) ViewFinder.find(rootView, R.id.vpProfileTopBanner);
                                                            if (topBannerFrame != null) {
                                                                CoordinatorLayout root = (CoordinatorLayout) rootView;
                                                                binding = new ActivityProfileBinding(root, sponsoredAd, copySecretKeyButton, editButton, syncButton, profileImage, certificatesPager, badgesList, toolbar, badgeLabel, certificateLabel, levelText, pointText, positionText, topBannerFrame);
                                                                setContentView(root);
                                                                ActivityProfileBinding binding = this.binding;
                                                                if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                // The toolbar becomes the action bar, which lets the
                                                                // title be set and routes the home item to
                                                                // onOptionsItemSelected.
                                                                setSupportActionBar(binding.tbProfile.toolbar);
                                                                ActionBar actionBar = getSupportActionBar();
                                                                if (actionBar != null) {
                                                                    actionBar.setTitle(getString(R.string.lbl_profile));
                                                                }
                                                                // The banner is created in code and added to the
                                                                // frame before its ad unit and size are set.
                                                                topBanner = new AdView(this);
                                                                binding = this.binding;
                                                                if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                binding.vpProfileTopBanner.addView(topBanner);
                                                                binding = this.binding;
                                                                if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                View bannerContainer = binding.vpProfileTopBanner;
                                                                Intrinsics.checkNotNullExpressionValue(bannerContainer, "binding.vpProfileTopBanner");
                                                                AdView adView = topBanner;
                                                                if (adView != null) {
                                                                    adView.setAdUnitId(getString(R.string.banner_unit));

                                                                    DisplayMetrics displayMetrics = new DisplayMetrics();
                                                                    getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                                                                    float density = displayMetrics.density;
                                                                    // During onCreate the frame has not been laid out
                                                                    // yet, so its width normally reads 0, and the screen
                                                                    // width in pixels is used instead.
                                                                    float width = bannerContainer.getWidth();
                                                                    if (width == 0.0f) {
                                                                        width = displayMetrics.widthPixels;
                                                                    }

                                                                    // Pixels are divided by density to get the width in
                                                                    // dp that the adaptive size needs. For example, 1080
                                                                    // pixels at density 2.75 give 392 after the int
                                                                    // cast.
                                                                    adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (width / density)));

                                                                    adView.loadAd(AdDialogs.createAdRequest());

                                                                    binding = this.binding;
                                                                    if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");

                                                                    // The sponsored slot is bound with its AdViewBinding
                                                                    // and this activity, the same way as the post detail
                                                                    // screen binds its slots.
                                                                    binding.adSponsored.adView.bind(binding.adSponsored, this);

                                                                } else {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("topBanner");
                                                                    throw null;
                                                                }
                                                                // Returning skips the throw below, which only a
                                                                // failed lookup reaches.
                                                                return;
                                                            }
                                                            missingId = topBannerId;
                                                        } else {
                                                            missingId = positionId;
                                                        }
                                                    } else {
                                                        missingId = pointId;
                                                    }
                                                } else {
                                                    missingId = levelId;
                                                }
                                            } else {
                                                missingId = certificateLabelId;
                                            }
                                        } else {
                                            missingId = badgeLabelId;
                                        }
                                    } else {
                                        missingId = toolbarId;
                                    }
                                } else {
                                    missingId = badgesId;
                                }
                            } else {
                                missingId = certificatesId;
                            }
                        } else {
                            missingId = imageId;
                        }
                    } else {
                        missingId = syncId;
                    }
                } else {
                    missingId = editId;
                }
            } else {
                missingId = copySecretKeyId;
            }
        }
        // The message names the first missing view, ending for example in :id/tvProfileLevel.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    /**
     * The first call creates the view model through the lazy delegate, and later calls return the
     * same instance.
     */
    public final ProfileViewModel getViewModel() {
        return (ProfileViewModel) viewModel.getValue();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only code 101, the one onSave requests with, continues.
        if (requestCode != 101) return;

        // The permission is checked again rather than read from grantResults. The save resumes
        // only when the permission is no longer denied and onSave stored a view.
        if (ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_DENIED) {
            View view = pendingSaveView;
            if (view != null) {
                saveCertificate(captureView(view));
            }
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");

        // The home item finishes the activity, while the return value still comes from the
        // superclass.
        if (item.getItemId() == android.R.id.home) finish();

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The profile is reloaded from the view model's preferences and Moshi instance on every
        // resume, so the screen reflects what is stored each time it returns to the foreground.
        // Null means no stored profile.
        ItemProfile profile = ProfileStorageKt.loadProfile(getViewModel().getPrefs(), getViewModel().getMoshi());
        ActivityProfileBinding binding = this.binding;
        if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");

        // A stored profile fills the views through bindProfile and gives each of the three buttons
        // a listener holding this activity and the profile.
        if (profile != null) {
            bindProfile(binding, profile);
            // The badge label shows again after the blank state hid it.
            binding.tvProfileBadgeLabel.setVisibility(View.VISIBLE);

            binding.rvProfileBadges.setVisibility(View.VISIBLE);
            // So do the buttons it hid, and the edit button's own icon.
            binding.btnProfileSync.setVisibility(View.VISIBLE);
            binding.btnProfileCopySecretKey.setVisibility(View.VISIBLE);
            binding.btnProfileEdit.setIconResource(R.drawable.ic_edit);

            binding.btnProfileCopySecretKey.setOnClickListener(new CopySecretKeyListener(this, profile));
            binding.btnProfileSync.setOnClickListener(new SyncClickListener(this, profile));
            binding.btnProfileEdit.setOnClickListener(new EditClickListener(this, profile));

        } else {
            // The empty state hides the labels and the sync and copy buttons, shows placeholder
            // texts with a point count of 0, swaps the image and edit icon, and points the edit
            // button at LoginActivity.
            binding.tvProfileCertificateLabel.setVisibility(View.GONE);

            binding.tvProfileBadgeLabel.setVisibility(View.GONE);

            binding.btnProfileSync.setVisibility(View.GONE);
            binding.btnProfileCopySecretKey.setVisibility(View.GONE);
            // The placeholder image replaces whatever bindProfile loaded for an earlier profile.
            binding.ivProfileImg.setImageResource(R.drawable.ic_security);
            binding.btnProfileEdit.setIconResource(R.drawable.ic_login);
            binding.tvProfilePosition.setText(getString(R.string.lbl_position_s, ""));
            binding.tvProfileLevel.setText(getString(R.string.lbl_level_s, ""));
            binding.tvProfilePoint.setText(getString(R.string.lbl_point_d, Integer.valueOf(0)));
            MaterialButton editButton = binding.btnProfileEdit;
            Intrinsics.checkNotNullExpressionValue(editButton, "btnProfileEdit");
            ViewExtensions.navigateTo(editButton, LoginActivity.class);
        }
    }

    @Override
    public void onSave(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The view is stored first, so a save delayed by the permission prompt can still capture
        // it later.
        pendingSaveView = view;
        // Without the permission, it is requested with code 101 and the save resumes in
        // onRequestPermissionsResult. Otherwise the view is saved immediately.
        if (ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_DENIED) {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 101);
        } else {
            saveCertificate(captureView(view));
        }
    }

    public final Bitmap captureView(View view) {
        // The bitmap has the view's current size, so a view with width or height 0 makes
        // createBitmap throw IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Drawable background = view.getBackground();
        if (background != null) {
            // The background is painted first, so areas the view leaves transparent do not end up
            // as transparent pixels, which JPEG cannot keep.
            background.draw(canvas);
        } else {
            // Opaque white, so the JPEG has no dark areas where the view has no background.
            canvas.drawColor(Color.WHITE);
        }
        // The view then draws itself on top into the same canvas.
        view.draw(canvas);
        Intrinsics.checkNotNullExpressionValue(bitmap, "returnedBitmap");
        return bitmap;
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Never returns normally. The RuntimeException return type only lets callers write throw
        // sneakyThrow(th), so the compiler treats that path as ending.
        throw (T) thrown;
    }

}
