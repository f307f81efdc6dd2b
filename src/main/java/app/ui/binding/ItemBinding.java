/*
 * Stores a list item's root, title text, image and a nested PostBinding; the nested binding holds
 * views only when made by PostBinding.bind or its view constructor.
 */
package app.ui.binding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

public final class ItemBinding
{
	public final ConstraintLayout root;
	public final AppCompatTextView titleText;
	public final ShapeableImageView imageView;
	public final PostBinding postView;

	public ItemBinding(ConstraintLayout root, AppCompatTextView titleText,
		ShapeableImageView imageView, PostBinding postView)
	{
		super();
		this.root = root;
		this.titleText = titleText;
		this.imageView = imageView;
		this.postView = postView;
	}
}
