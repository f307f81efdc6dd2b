/*
 * Stores references to a form's root layout, two buttons, a progress bar, one text input with its
 * layout and a nested toolbar binding, all final and set from constructor arguments. It finds and
 * checks no views itself.
 */
package app.ui.binding;

import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import viewbinding.ToolbarBinding;

public final class SignupFormBinding
{
	public final CoordinatorLayout rootLayout;
	public final MaterialButton cancelButton;
	public final MaterialButton confirmButton;
	public final ProgressBar progressBar;
	public final TextInputEditText emailInput;
	public final TextInputLayout emailLayout;
	public final ToolbarBinding innerBinding;

	/**
	 * cancelButton and confirmButton share a type, so passing them in swapped order compiles but
	 * binds each field to the other's view.
	 */
	public SignupFormBinding(CoordinatorLayout rootLayout, MaterialButton cancelButton,
		MaterialButton confirmButton, ProgressBar progressBar,
		TextInputEditText emailInput, TextInputLayout emailLayout,
		ToolbarBinding innerBinding)
	{
		this.rootLayout = rootLayout;
		this.cancelButton = cancelButton;
		this.confirmButton = confirmButton;
		this.progressBar = progressBar;
		this.emailInput = emailInput;
		this.emailLayout = emailLayout;
		this.innerBinding = innerBinding;
	}

}
