/*
 * Each click builds a fresh edit dialog and fills the form from the ItemProfile. The toolbar's
 * back arrow closes the dialog. The save button copies the name into the profile and hands off to
 * SyncClickListener, which saves it and reports back on the profile screen.
 */
package listeners;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewExtensions;

import com.c2d.aungpwal4us.R;
import com.c2d.aungpwal4us.activities.ProfileActivity;
import com.c2d.aungpwal4us.model.ItemProfile;

import app.ui.binding.ProfileFormBinding;
import viewbinding.ToolbarBinding;

/**
 * Opens the edit-profile form: the name is changed there and saved through syncProfile.
 */
public final class EditClickListener implements View.OnClickListener {
    private final ProfileActivity activity;
    private final ItemProfile profile;

    public EditClickListener(ProfileActivity activity, ItemProfile profile) {
        this.activity = activity;
        this.profile = profile;
    }

    @Override
    public void onClick(View view) {
        // Inflated without a parent; the dialog becomes its parent in setContentView.
        View root = LayoutInflater.from(activity).inflate(R.layout.dialog_edit_profile, null, false);
        // The binding is assembled by hand. The root must be a CoordinatorLayout, and
        // ToolbarBinding.bind throws if the included toolbar lacks its toolbar view.
        ProfileFormBinding form = new ProfileFormBinding((CoordinatorLayout) root, root.findViewById(R.id.ivEditProfileImg),
                root.findViewById(R.id.etEditProfileName), root.findViewById(R.id.tilEditProfileName),
                root.findViewById(R.id.etEditProfileEmail), root.findViewById(R.id.tilEditProfileEmail),
                root.findViewById(R.id.pbEditProfile), ToolbarBinding.bind(root.findViewById(R.id.tbEditProfile)),
                root.findViewById(R.id.btnEditProfileSave), root.findViewById(R.id.tvEditProfileHint),
                root.findViewById(R.id.tvEditProfileNameLabel), root.findViewById(R.id.tvEditProfileEmailLabel));
        form.innerBinding.toolbar.setTitle(R.string.lbl_edit_profile);
        // The header image is the profile's rank image, passed with the images/ranks/ prefix.
        ViewExtensions.loadStorageImage(form.avatarImage, profile.getRankImageUrl(), "images/ranks/");
        form.nameInput.setText(profile.getName());
        form.emailInput.setText(profile.getEmail());

        // A new dialog with the app theme is made on every click, so nothing from an earlier edit
        // carries over.
        AppCompatDialog dialog = new AppCompatDialog(activity, R.style.Theme_AungPwal);
        dialog.setContentView(root);
        form.innerBinding.toolbar.setNavigationOnClickListener(button -> dialog.dismiss());
        form.saveButton.setOnClickListener(button -> {
            // Only the name is written back, into the ItemProfile given at construction; the email
            // field is shown but not copied.
            profile.setName(String.valueOf(form.nameInput.getText()));
            // The dialog closes before the save starts; the result is reported on the activity's
            // own root view.
            dialog.dismiss();
            new SyncClickListener(activity, profile).onClick(button);
        });
        dialog.show();
    }
}
