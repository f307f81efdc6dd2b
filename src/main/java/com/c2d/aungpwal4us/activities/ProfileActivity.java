package com.c2d.aungpwal4us.activities;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.Canvas;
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
import com.google.android.material.appbar.MaterialToolbar;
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

import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;

import kotlin.text.StringsKt;

import app.coroutine.ProfileStorageKt;
import kotlin.ranges.RangesKt;
import app.coroutine.ViewFinder;

import viewbinding.ToolbarBinding;

import app.viewmodels.ProfileViewModel;

/**
 * Shows the stored profile with rank badges, certificates and a top banner. As the OnSaveListener,
 * it writes a captured certificate view to the device's Pictures.
 */
public final class ProfileActivity extends AppCompatActivity implements CertificateItemListener {

    public ActivityProfileBinding binding;
    /**
     * Holds the view to capture while storage permission is requested. onSave sets it, and
     * onRequestPermissionsResult reads it.
     */
    public View pendingSaveView;
    public AdView topBanner;
    public final ViewModelLazy viewModel;

    public ProfileActivity() {
        ViewModelFactoryProvider factoryProvider = new ViewModelFactoryProvider(this);
        // The view model is created on first getValue, scoped to this activity's ViewModelStore
        // and built with its default factory.
        viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(ProfileViewModel.class), new ViewModelStoreProvider(this), factoryProvider);
    }

    /**
     * Fills the profile views from item. Parsing errors in the badge and certificate part are
     * caught and shown as a snackbar.
     */
    public final void bindProfile(ActivityProfileBinding binding, ItemProfile item) {
        binding.btnProfileSync.setVisibility(View.VISIBLE);
        binding.btnProfileCopySecretKey.setVisibility(View.VISIBLE);

        ShapeableImageView ivProfileImg = binding.ivProfileImg;
        Intrinsics.checkNotNullExpressionValue(ivProfileImg, "ivProfileImg");
        ViewExtensions.loadStorageImage(ivProfileImg, item.getRankImageUrl(), "images/ranks/");

        binding.btnProfileEdit.setIconResource(R.drawable.ic_edit);

        binding.tvProfilePosition.setText(getString(R.string.lbl_position_s, item.getRankNameEn()));
        binding.tvProfileLevel.setText(getString(R.string.lbl_level_s, item.getRank()));
        // This parse sits outside the try below, so a non-numeric point throws
        // NumberFormatException out of bindProfile instead of showing a snackbar.
        binding.tvProfilePoint.setText(getString(R.string.lbl_point_d, Integer.valueOf(Integer.parseInt(item.getPoints()))));

        // Views set before a failure in this block stay set. A null exception message is shown as
        // "null" through String.valueOf.
        try {
            ArrayList arrayList = new ArrayList();
            // the rank number follows the first five characters of the level text
            for (int parseInt = Integer.parseInt(StringsKt.substring(item.getRank(), RangesKt.until(5, item.getRank().length()))); parseInt > 0; parseInt--) {
                // The loop counts down from the rank, so rank 3 yields rank-3, rank-2, rank-1. A
                // rank of zero or below yields no badges.
                arrayList.add("rank-" + parseInt + ".png");
            }

            // Reversing puts the badges in ascending order: rank-1.png, rank-2.png, rank-3.png.
            binding.rvProfileBadges.setAdapter(new RankAdapter(CollectionsKt.toList(CollectionsKt.reversed(arrayList))));

            ArrayList arrayList2 = new ArrayList();
            // The range from 1 to certificateCount only sets how many certificates are built. The
            // range value itself is discarded.
            IntIterator it = new IntRange(1, item.getCertificateCount()).iterator();
            int i = 0;

            while (((IntProgressionIterator) it).hasNext()) {
                it.nextInt();
                int i2 = i + 1;

                // i becomes negative only after int overflow, which is reported as an index
                // overflow.
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }

                // Certificate indices start at 0, and every certificate carries the profile name.
                arrayList2.add(new ItemCertificate(i, item.getName()));
                i = i2;
            }

            ActivityProfileBinding currentBinding = this.binding;
            if (currentBinding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
            // The label is hidden when the list is empty. This reads the field rather than the
            // binding parameter.
            currentBinding.tvProfileCertificateLabel.setVisibility(arrayList2.isEmpty() ? View.GONE : View.VISIBLE);

            binding.rvCertificates.setAdapter(new CertificateAdapter(CollectionsKt.toList(arrayList2), this));
        } catch (Exception e) {
            CoordinatorLayout root = binding.root;
            Intrinsics.checkNotNullExpressionValue(root, "root");
            ViewExtensions.showSnackbar(root, String.valueOf(e.getMessage()));
        }
    }

    /**
     * Writes the bitmap as a JPEG into Pictures. If the resolver or the MediaStore insert returns
     * null, nothing is written and no message appears.
     */
    public final void saveCertificate(Bitmap bitmap) {
        try {
            OutputStream fileOutputStream;
            // The file name takes the form LattSaungCertificate-<current millis>.jpg, so repeated
            // saves get distinct names.
            String fileName = new StringBuilder("LattSaungCertificate-").append(System.currentTimeMillis()).append(".jpg").toString();

            // From API 29, the file goes through MediaStore under a Pictures relative path.
            // Earlier versions write a file directly into the public Pictures directory, which
            // needs the storage permission requested in onSave.
            if (Build.VERSION.SDK_INT >= 29) {
                ContentResolver contentResolver = getContentResolver();

                if (contentResolver != null) {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("_display_name", fileName);
                    contentValues.put("mime_type", "image/jpeg");
                    contentValues.put("relative_path", Environment.DIRECTORY_PICTURES);

                    Uri insert = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                    fileOutputStream = insert != null ? contentResolver.openOutputStream(insert) : null;
                } else {
                    fileOutputStream = null;
                }
            } else {
                fileOutputStream = new FileOutputStream(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), fileName));
            }

            if (fileOutputStream != null) {
                OutputStream outputStream = fileOutputStream;
                try {
                    // Quality 100 is the highest JPEG setting. The message is shown once compress
                    // returns, whatever its boolean result.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                    CoordinatorLayout root = binding.root;
                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                    String string = getString(R.string.save_certificate);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.save_certificate)");
                    ViewExtensions.showSnackbar(root, string);
                } catch (Throwable th) {
                    // On failure, the stream is closed with the cause attached and the failure is
                    // rethrown. The success path closes it below.
                    CloseableKt.closeFinally(outputStream, th);
                    throw th;
                }

                CloseableKt.closeFinally(outputStream, null);
            }
        } catch (Throwable th) {
            // Checked I/O failures escape unchanged without being declared.
            throw sneakyThrow(th);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View inflate = getLayoutInflater().inflate(R.layout.activity_profile, null, false);

        // Same lookup scheme as the layout binding elsewhere: i names the first missing view in
        // the exception.
        int i = R.id.adSponsored;
        View findChildViewById = ViewFinder.find(inflate, R.id.adSponsored);
        if (findChildViewById != null) {
            AdViewBinding bind = AdViewBinding.bind(findChildViewById);
            int i2 = R.id.btnProfileCopySecretKey;
            MaterialButton materialButton = (MaterialButton) ViewFinder.find(inflate, R.id.btnProfileCopySecretKey);
            if (materialButton != null) {
                int i3 = R.id.btnProfileEdit;
                MaterialButton materialButton2 = (MaterialButton) ViewFinder.find(inflate, R.id.btnProfileEdit);
                if (materialButton2 != null) {
                    int i4 = R.id.btnProfileSync;
                    MaterialButton materialButton3 = (MaterialButton) ViewFinder.find(inflate, R.id.btnProfileSync);
                    if (materialButton3 != null) {
                        int i5 = R.id.ivProfileImg;
                        ShapeableImageView shapeableImageView = (ShapeableImageView) ViewFinder.find(inflate, R.id.ivProfileImg);
                        if (shapeableImageView != null) {
                            int i6 = R.id.rvCertificates;
                            ViewPager2 viewPager2 = (ViewPager2) ViewFinder.find(inflate, R.id.rvCertificates);
                            if (viewPager2 != null) {
                                int i7 = R.id.rvProfileBadges;
                                RecyclerView recyclerView = (RecyclerView) ViewFinder.find(inflate, R.id.rvProfileBadges);
                                if (recyclerView != null) {
                                    int i8 = R.id.tbProfile;
                                    View findChildViewById2 = ViewFinder.find(inflate, R.id.tbProfile);
                                    if (findChildViewById2 != null) {
                                        ToolbarBinding bind2 = ToolbarBinding.bind(findChildViewById2);
                                        int i9 = R.id.tvProfileBadgeLabel;
                                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.find(inflate, R.id.tvProfileBadgeLabel);
                                        if (appCompatTextView != null) {
                                            int i10 = R.id.tvProfileCertificateLabel;
                                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewFinder.find(inflate, R.id.tvProfileCertificateLabel);
                                            if (appCompatTextView2 != null) {
                                                int i11 = R.id.tvProfileLevel;
                                                AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewFinder.find(inflate, R.id.tvProfileLevel);
                                                if (appCompatTextView3 != null) {
                                                    int i12 = R.id.tvProfilePoint;
                                                    AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewFinder.find(inflate, R.id.tvProfilePoint);
                                                    if (appCompatTextView4 != null) {
                                                        int i13 = R.id.tvProfilePosition;
                                                        AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewFinder.find(inflate, R.id.tvProfilePosition);
                                                        if (appCompatTextView5 != null) {
                                                            int i14 = R.id.vpProfileTopBanner;
                                                            FrameLayout frameLayout = (FrameLayout) ViewFinder.find(inflate, R.id.vpProfileTopBanner);
                                                            if (frameLayout != null) {
                                                                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) inflate;
                                                                binding = new ActivityProfileBinding(coordinatorLayout, bind, materialButton, materialButton2, materialButton3, shapeableImageView, viewPager2, recyclerView, bind2, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4, appCompatTextView5, frameLayout);
                                                                setContentView(coordinatorLayout);
                                                                ActivityProfileBinding binding = this.binding;
                                                                if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                setSupportActionBar((MaterialToolbar) binding.tbProfile.toolbar);
                                                                ActionBar actionBar = getSupportActionBar();
                                                                if (actionBar != null) {
                                                                    actionBar.setTitle(getString(R.string.lbl_profile));
                                                                }
                                                                // The banner is created in code and added to the
                                                                // frame before it is sized and loaded.
                                                                topBanner = new AdView(this);
                                                                binding = this.binding;
                                                                if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                binding.vpProfileTopBanner.addView(topBanner);
                                                                binding = this.binding;
                                                                if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                View view = binding.vpProfileTopBanner;
                                                                Intrinsics.checkNotNullExpressionValue(view, "binding.vpProfileTopBanner");
                                                                AdView adView = topBanner;
                                                                if (adView != null) {
                                                                    adView.setAdUnitId(getString(R.string.banner_unit));

                                                                    DisplayMetrics displayMetrics = new DisplayMetrics();
                                                                    getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                                                                    float f = displayMetrics.density;
                                                                    // In onCreate the frame is not yet laid out and its
                                                                    // width is 0, so the display width is used instead.
                                                                    float width = view.getWidth();
                                                                    if (width == 0.0f) {
                                                                        width = displayMetrics.widthPixels;
                                                                    }

                                                                    // The ad size takes a width in dp. For example, 1080
                                                                    // px at density 2.75 gives (int) 392.7 = 392.
                                                                    adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (width / f)));

                                                                    adView.loadAd(AdDialogs.createAdRequest());

                                                                    binding = this.binding;
                                                                    if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");

                                                                    binding.adSponsored.adView.bind(binding.adSponsored, this);

                                                                } else {
                                                                    // topBanner was assigned just above, so this branch
                                                                    // is not reached.
                                                                    Intrinsics.throwUninitializedPropertyAccessException("topBanner");
                                                                    throw null;
                                                                }
                                                                return;
                                                            }
                                                            i = i14;
                                                        } else {
                                                            i = i13;
                                                        }
                                                    } else {
                                                        i = i12;
                                                    }
                                                } else {
                                                    i = i11;
                                                }
                                            } else {
                                                i = i10;
                                            }
                                        } else {
                                            i = i9;
                                        }
                                    } else {
                                        i = i8;
                                    }
                                } else {
                                    i = i7;
                                }
                            } else {
                                i = i6;
                            }
                        } else {
                            i = i5;
                        }
                    } else {
                        i = i4;
                    }
                } else {
                    i = i3;
                }
            } else {
                i = i2;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public final ProfileViewModel getViewModel() {
        return (ProfileViewModel) viewModel.getValue();
    }

    @Override
    public final void onRequestPermissionsResult(int i, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(i, permissions, grantResults);

        // Only results for request code 101 are handled, the code passed by onSave.
        if (i != 101) return;

        // A check result of -1 means the permission is denied. In that case nothing is saved, and
        // pendingSaveView is kept.
        if (ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != -1) {
            View view = pendingSaveView;
            if (view != null) {
                saveCertificate(captureView(view));
            }
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");

        if (item.getItemId() == android.R.id.home) finish();

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The profile is reloaded on every resume, so changes made on other screens show up when
        // returning.
        ItemProfile loadProfile = ProfileStorageKt.loadProfile(getViewModel().getPrefs(), getViewModel().getMoshi());
        ActivityProfileBinding binding = this.binding;
        if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");

        if (loadProfile != null) {
            bindProfile(binding, loadProfile);
            ActivityProfileBinding binding2 = this.binding;
            if (binding2 == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
            // The badge label shows again after the blank state hid it.
            binding2.tvProfileBadgeLabel.setVisibility(View.VISIBLE);

            ActivityProfileBinding binding3 = this.binding;
            if (binding3 == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding3.rvProfileBadges.setVisibility(View.VISIBLE);
            // So do the buttons it hid, and the edit button's own icon.
            binding.btnProfileSync.setVisibility(View.VISIBLE);
            binding.btnProfileCopySecretKey.setVisibility(View.VISIBLE);
            binding.btnProfileEdit.setIconResource(R.drawable.ic_edit);

            // The listeners are replaced on each resume so they hold the freshly loaded profile.
            binding.btnProfileCopySecretKey.setOnClickListener(new CopySecretKeyListener(this, loadProfile));
            binding.btnProfileSync.setOnClickListener(new SyncClickListener(this, loadProfile));
            binding.btnProfileEdit.setOnClickListener(new EditClickListener(this, loadProfile));

        } else {
            // With no stored profile, the personal fields are blanked, points show 0, and the edit
            // button gets the login icon and target.
            ActivityProfileBinding binding4 = this.binding;
            if (binding4 == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding4.tvProfileCertificateLabel.setVisibility(View.GONE);

            ActivityProfileBinding binding5 = this.binding;
            if (binding5 == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding5.tvProfileBadgeLabel.setVisibility(View.GONE);

            binding.btnProfileSync.setVisibility(View.GONE);
            binding.btnProfileCopySecretKey.setVisibility(View.GONE);
            binding.ivProfileImg.setImageResource(R.drawable.ic_security);
            binding.btnProfileEdit.setIconResource(R.drawable.ic_login);
            binding.tvProfilePosition.setText(getString(R.string.lbl_position_s, ""));
            binding.tvProfileLevel.setText(getString(R.string.lbl_level_s, ""));
            binding.tvProfilePoint.setText(getString(R.string.lbl_point_d, Integer.valueOf(0)));
            MaterialButton materialButton = binding.btnProfileEdit;
            Intrinsics.checkNotNullExpressionValue(materialButton, "btnProfileEdit");
            ViewExtensions.navigateTo(materialButton, LoginActivity.class);
        }
    }

    @Override
    public void onSave(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        pendingSaveView = view;
        // Without the permission, it is requested with code 101 and the save resumes in
        // onRequestPermissionsResult. Otherwise the view is saved immediately.
        if (ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == -1) {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 101);
        } else {
            saveCertificate(captureView(view));
        }
    }

    /**
     * The view must already be laid out. A width or height of 0 makes createBitmap throw
     * IllegalArgumentException.
     */
    public final Bitmap captureView(View view) {
        Bitmap createBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        Drawable background = view.getBackground();
        if (background != null) {
            background.draw(canvas);
        } else {
            // -1 is opaque white, so the JPEG has no dark areas where the view has no background.
            canvas.drawColor(-1);
        }
        // The view is drawn after the fill so its content lands on top.
        view.draw(canvas);
        Intrinsics.checkNotNullExpressionValue(createBitmap, "returnedBitmap");
        return createBitmap;
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets any Throwable pass the compiler as unchecked. The method never
        // returns, so callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }

}
