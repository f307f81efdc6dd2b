/*
 * Stores references to a form's views: root layout, avatar image, two text inputs with their
 * layouts, a circular progress indicator, a nested toolbar binding, a button and three text
 * labels. Every field is final and set only from constructor arguments, with no view lookup or
 * null checks, so a caller must find the views first and pass them in the constructor's order.
 */
package app.ui.binding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import viewbinding.ToolbarBinding;

public final class ProfileFormBinding
{
	public final CoordinatorLayout rootLayout;
	public final ShapeableImageView avatarImage;
	public final TextInputEditText nameInput;
	public final TextInputLayout nameLayout;
	public final TextInputEditText emailInput;
	public final TextInputLayout emailLayout;
	public final CircularProgressIndicator loadingIndicator;
	public final ToolbarBinding innerBinding;
	public final MaterialButton saveButton;
	public final AppCompatTextView hintLabel;
	public final AppCompatTextView nameLabel;
	public final AppCompatTextView emailLabel;

	/**
	 * Arguments map to fields by position, and neighbouring parameters share types, so swapping
	 * nameInput with emailInput or two labels compiles yet binds the wrong view.
	 */
	public ProfileFormBinding(CoordinatorLayout rootLayout, ShapeableImageView avatarImage,
		TextInputEditText nameInput, TextInputLayout nameLayout,
		TextInputEditText emailInput, TextInputLayout emailLayout,
		CircularProgressIndicator loadingIndicator, ToolbarBinding innerBinding,
		MaterialButton saveButton, AppCompatTextView hintLabel,
		AppCompatTextView nameLabel, AppCompatTextView emailLabel)
	{
		this.rootLayout = rootLayout;
		this.avatarImage = avatarImage;
		this.nameInput = nameInput;
		this.nameLayout = nameLayout;
		this.emailInput = emailInput;
		this.emailLayout = emailLayout;
		this.loadingIndicator = loadingIndicator;
		this.innerBinding = innerBinding;
		this.saveButton = saveButton;
		this.hintLabel = hintLabel;
		this.nameLabel = nameLabel;
		this.emailLabel = emailLabel;
	}

}
