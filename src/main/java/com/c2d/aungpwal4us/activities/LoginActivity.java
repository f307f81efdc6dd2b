/*
 * Lets the user sign in by typing a secret key. The entered key goes to
 * AccountViewModel.loginProfile, and the view model's login LiveData decides the outcome. Success
 * closes the screen, and failure shows the error as a snackbar. The progress bar is shown on
 * submit and hidden on any result. Cancel and the toolbar's navigation both close the screen
 * without signing in.
 */
package com.c2d.aungpwal4us.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewExtensions;
import androidx.lifecycle.ViewModelLazy;

import com.c2d.aungpwal4us.R;

import app.model.Result;
import app.ui.binding.SignupFormBinding;
import app.viewmodels.AccountViewModel;
import kotlin.jvm.internal.Reflection;
import viewbinding.ToolbarBinding;

/**
 * Signs in with a secret key: the profile it names is fetched and stored, then the screen closes.
 */
public final class LoginActivity extends AppCompatActivity {
    /**
     * The view model is created on the first getValue() and is then kept in this activity's
     * ViewModelStore across configuration changes.
     */
    private final ViewModelLazy viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(AccountViewModel.class),
            new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // It is inflated with no parent, so the root's own layout params are dropped.
        // setContentView then attaches it.
        View root = getLayoutInflater().inflate(R.layout.activity_login, null, false);
        SignupFormBinding binding = new SignupFormBinding((CoordinatorLayout) root, root.findViewById(R.id.btnLoginCancel),
                root.findViewById(R.id.btnLoginConfirm), root.findViewById(R.id.pbLogin), root.findViewById(R.id.etLoginSecretKey),
                root.findViewById(R.id.tilLoginSecretKey), ToolbarBinding.bind(root.findViewById(R.id.tbLogin)));
        setContentView(root);
        // Only after setContentView is the toolbar in the window, ready to serve as the action
        // bar.
        setSupportActionBar(binding.innerBinding.toolbar);
        setTitle(R.string.lbl_login);

        AccountViewModel accountViewModel = (AccountViewModel) viewModel.getValue();
        // Results arrive only while this activity is at least started, and the observer is removed
        // on destroy. Any result other than Success or Failure only hides the progress bar.
        accountViewModel.getLoginLive().observe(this, result -> {
            binding.progressBar.setVisibility(View.GONE);
            if (result instanceof Result.Success) {
                finish();
            } else if (result instanceof Result.Failure) {
                // String.valueOf turns a null error into the text "null" instead of throwing.
                ViewExtensions.showSnackbar(root, String.valueOf(((Result.Failure<?>) result).error));
            }
        });
        binding.confirmButton.setOnClickListener(view -> {
            binding.progressBar.setVisibility(View.VISIBLE);
            // The input's text is read through String.valueOf, so an empty field sends an empty
            // string.
            accountViewModel.loginProfile(String.valueOf(binding.emailInput.getText()));
        });
        binding.cancelButton.setOnClickListener(view -> finish());
        binding.innerBinding.toolbar.setNavigationOnClickListener(view -> finish());
    }
}
