/*
 * Stores references to a form's root layout, a button, two text inputs with their layouts, a
 * progress bar and a nested toolbar binding, all fixed at construction. It finds and checks no
 * views itself, so callers must supply views already looked up, and null arguments are stored as
 * given.
 */
package app.ui.binding;

import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class AuthFormBinding
{
	public final CoordinatorLayout rootLayout;
	public final MaterialButton submitButton;
	public final TextInputEditText emailInput;
	public final TextInputLayout emailLayout;
	public final TextInputEditText passwordInput;
	public final TextInputLayout passwordLayout;
	public final ProgressBar progressBar;
	/**
	 * Binding type from another package, referenced by its full name instead of an import.
	 */
	public final viewbinding.ToolbarBinding innerBinding;

	public AuthFormBinding(CoordinatorLayout rootLayout, MaterialButton submitButton,
		TextInputEditText emailInput, TextInputLayout emailLayout,
		TextInputEditText passwordInput, TextInputLayout passwordLayout,
		ProgressBar progressBar, viewbinding.ToolbarBinding innerBinding)
	{
		this.rootLayout = rootLayout;
		this.submitButton = submitButton;
		this.emailInput = emailInput;
		this.emailLayout = emailLayout;
		this.passwordInput = passwordInput;
		this.passwordLayout = passwordLayout;
		this.progressBar = progressBar;
		this.innerBinding = innerBinding;
	}

}
