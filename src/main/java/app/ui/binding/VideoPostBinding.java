/*
 * Holds the views of one video post row, including a nested binding for the shared post header.
 */
package app.ui.binding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * The views of a video post row (view_holder_video_post).
 */
public final class VideoPostBinding {
    public final ConstraintLayout root;
    public final AppCompatTextView contentText;
    public final ShapeableImageView contentImage;
    public final MaterialButton playButton;
    /**
     * The header views (logo, names, title, price) live in their own PostBinding, so header code
     * can be shared with other post layouts.
     */
    public final PostBinding postHeader;

    public VideoPostBinding(ConstraintLayout root, AppCompatTextView contentText, ShapeableImageView contentImage,
            MaterialButton playButton, PostBinding postHeader) {
        this.root = root;
        this.contentText = contentText;
        this.contentImage = contentImage;
        this.playButton = playButton;
        this.postHeader = postHeader;
    }
}
