/*
 * Drives a RecyclerView feed of PostItem rows in which each item's postType selects one of four
 * row kinds. getItemViewType maps the item to a view type, and onCreateViewHolder inflates the
 * matching layout and wraps it in a binding and a holder subclass. onBindViewHolder repeats the
 * same postType test to cast the holder back to that subclass and fill it. Types 3, 4 and 5 get
 * video, image and ads rows, and null or any other value gets the text row. The two type checks
 * must stay in step, or a bind casts a holder to the wrong class and throws.
 */
package app.feed;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewExtensions;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import app.coroutine.ViewFinder;

import listeners.PostItemListener;

import app.model.PostItem;

import app.screen.ScreenMetrics;

import text.HtmlUtils;

import app.ui.ads.AdsPostBinding;
import app.ui.binding.ItemBinding;
import app.ui.binding.PostBinding;
import app.ui.binding.RemoteCallWriter;
import app.ui.binding.VideoPostBinding;

import com.c2d.aungpwal4us.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import ads.AdDialogs;

import java.util.List;

// Adapter gắn vào trong RecyclerView
// Nhiệm vụ: tạo view holder (PostViewHolder...)
//           bind view holder với dữ liệu
public class PostAdapter extends RecyclerView.Adapter<PostViewHolder> {

    /**
     * Held by reference rather than copied, so getItemCount and every bind read the caller's
     * current list contents.
     */
    public final List<PostItem> posts;
    public final PostItemListener listener;
    /**
     * Used only while binding ads rows, for the ad unit string, the default display's metrics and
     * ScreenMetrics.maxAdHeight.
     */
    public final Activity activity;

    public PostAdapter(List<PostItem> items, PostItemListener listener, Activity activity) {
        this.posts = items;
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public final int getItemCount() {
        return posts.size();
    }


    /* Hàm 1: Quyết định kiểu layout sẽ sử dụng (trả về giá trị là postType, mặc định là 1)
    Giá trị
    1, 2. Text (bao gồm header + content)
    3. Video (bao gồm header + video content + video button)
    4. Image-text (bao gồm header + image + title)
     5. Ads
    Giá trị khác được hiển thị như Text
       */

    @Override
    public final int getItemViewType(int position) {
        var item = posts.get(position);
        // A null postType maps to view type 1, which onCreateViewHolder sends to its default text
        // row; onBindViewHolder reaches the matching else branch because its checks also treat
        // null as none of 3, 4 or 5.
        return item.postType != null ? item.postType : 1;
    }

    /* Hàm 2: Được gọi khi tạo mới viewHolder
       Tham số viewType là kiểu layout cần tạo (getItemViewType)

       Ngoài ra còn đăng ký binding (textBinding, imageBinding)
        onBindViewHolder sẽ set data lên binding khi bind data */
    @Override
    public final PostViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view;
        Context context = viewGroup.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // Layout text luôn được inflate trước (với mọi viewType) và gán cho textBinding
        view = inflater.inflate(R.layout.view_holder_text_post, null, false);
        // Because the text layout is built before the switch, a missing text-row view throws here
        // even when a video, image or ads row is being created, and the text binding is thrown
        // away for those types.
        var cText = (AppCompatTextView) ViewFinder.find(view, R.id.itemTextPostContent);
        if (cText == null)
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.itemTextPostContent)));
        View viewPost;
        if ((viewPost = ViewFinder.find(view, R.id.vpPostHeader)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.vpPostHeader)));
        }
        var hdBinding = PostBinding.bind(viewPost);

        var textBinding = new RemoteCallWriter((ConstraintLayout) view, cText, hdBinding);
        ViewGroup.LayoutParams nLp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Inflating with a null parent drops the layout params of the layout's root, so each row
        // sets match-parent width and wrap-content height on its own view.
        view.setLayoutParams(nLp);
        switch (viewType) {
            case 3:
                view = inflater.inflate(R.layout.view_holder_video_post, null, false);
                var contentText = (AppCompatTextView) ViewFinder.find(view, R.id.itemVideoPostContent);
                if (contentText == null)
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.itemVideoPostContent)));
                var contentImage = (ShapeableImageView) ViewFinder.find(view, R.id.itemVideoPostImg);
                if (contentImage == null)
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.itemVideoPostImg)));
                var contentPlay = (MaterialButton) ViewFinder.find(view, R.id.itemVideoPostPlay);
                if (contentPlay == null)
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.itemVideoPostPlay)));
                View viewPostHeader;
                if ((viewPostHeader = ViewFinder.find(view, R.id.vpVideoPostHeader)) == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.vpVideoPostHeader)));
                }
                var headerBinding = PostBinding.bind(viewPostHeader);

                var videoBinding = new VideoPostBinding((ConstraintLayout) view, contentText, contentImage, contentPlay, headerBinding);
                ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                view.setLayoutParams(lp);
                // The video row's holder is a PostGridViewHolder, and the type 3 branch of
                // onBindViewHolder casts to exactly this class.
                return new PostGridViewHolder(videoBinding, listener);
            case 4:
                view = inflater.inflate(R.layout.view_holder_image_post, null, false);
                var title = (AppCompatTextView) ViewFinder.find(view, R.id.itemImagePostContent);
                if (title == null)
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.itemImagePostContent)));
                var image = (ShapeableImageView) ViewFinder.find(view, R.id.itemImagePostImg);
                if (image == null)
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.itemImagePostImg)));
                var viewPostView = ViewFinder.find(view, R.id.vpImagePostHeader);
                if (viewPostView == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.vpImagePostHeader)));
                }
                var headerView = PostBinding.bind(viewPostView);

                var imageBinding = new ItemBinding((ConstraintLayout) view, title, image, headerView);
                var lp0 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                view.setLayoutParams(lp0);
                // Type 4 pairs with PostCompactViewHolder, which the type 4 bind branch casts to.
                return new PostCompactViewHolder(imageBinding, listener);
            case 5:
                view = inflater.inflate(R.layout.view_holder_ads, null, false);
                var adsContent = (AppCompatTextView) ViewFinder.find(view, R.id.tvAdsLabel);
                if (adsContent == null)
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvAdsLabel)));
                var adsFrame = (FrameLayout) ViewFinder.find(view, R.id.vpAdsAds);
                if (adsFrame == null)
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.vpAdsAds)));
                var icon = (AppCompatImageView) ViewFinder.find(view, R.id.vpAdsIcon);
                if (icon == null)
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.vpAdsIcon)));

                var adsBinding = new AdsPostBinding((ConstraintLayout) view, adsContent, adsFrame, icon);
                var lpAds = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                view.setLayoutParams(lpAds);
                // Type 5 pairs with PostCardViewHolder for the ads bind branch.
                return new PostCardViewHolder(adsBinding, listener);
            default:
                // Any viewType other than 3, 4 or 5, including 1 for a null postType, reuses the
                // text row built before the switch.
                return new PostDetailViewHolder(textBinding, listener);
        }
    }

    /* Mục đích chính là để set Data cho item
    * Lấy dữ liệu của item theo vị trí và set chúng cho binding
     */
    @Override
    public final void onBindViewHolder(PostViewHolder holder, int position) {
        PostItem pItem = posts.get(position);
        Integer postType = pItem.postType;
        // Each null check guards the unboxing, so a null postType skips all three typed branches
        // and lands in the text branch.
        if (postType != null && postType == 4) {
            var binding = ((PostCompactViewHolder) holder).binding;
            String imageUrl = pItem.contentImg;
            // Without a content image URL the placeholder drawable is set explicitly, which also
            // replaces any image left from a reused holder's earlier item.
            if (imageUrl != null) {
                ShapeableImageView imageView = binding.imageView;
                ViewExtensions.loadImage(imageView, imageUrl);
            } else {
                binding.imageView.setImageResource(R.drawable.placeholder_wallpaper);
            }
            // The content is parsed as HTML by HtmlUtils.fromHtml and then passed through
            // HtmlUtils.trim before display.
            binding.titleText.setText(HtmlUtils.trim(HtmlUtils.fromHtml(pItem.content)));
            PostBinding header = binding.postView;
            // Header filling and root tap handling are delegated to PostViewHolder's helpers, so
            // image and video rows share the same header and tap wiring.
            holder.bindPostInfo(header, pItem);
            ConstraintLayout rootLayout = binding.root;
            holder.bindClickListener(rootLayout, pItem);
        } else if (postType != null && postType == 3) {
            VideoPostBinding binding = ((PostGridViewHolder) holder).binding;
            String imageUrl = pItem.contentImg;
            if (imageUrl != null) {
                ShapeableImageView imageView = binding.contentImage;
                ViewExtensions.loadImage(imageView, imageUrl);
            } else {
                binding.contentImage.setImageResource(R.drawable.placeholder_wallpaper);
            }
            binding.contentText.setText(HtmlUtils.trim(HtmlUtils.fromHtml(pItem.content)));
            PostBinding headerView = binding.postHeader;
            holder.bindPostInfo(headerView, pItem);
            ConstraintLayout root = binding.root;
            holder.bindClickListener(root, pItem);
            // The play button gets its own listener on top of the root's, built from the holder
            // and the item.
            binding.playButton.setOnClickListener(new PostItemClickListener(holder, pItem));
        } else if (postType != null && postType == 5) {
            AdsPostBinding binding = ((PostCardViewHolder) holder).binding;
            final String adUnitId = activity.getString(R.string.banner_unit);

            // A new ad view is created each time an ads row is bound, and replaces the one from the
            // row's earlier bind.
            AdView adView = new AdView(binding.root.getContext());
            // Clearing the container before adding keeps exactly one AdView in it; without this a
            // recycled ads row would stack another AdView on every bind.
            binding.adsContainer.removeAllViews();
            binding.adsContainer.addView(adView);


            FrameLayout adViewContainer = binding.adsContainer;

            adView.setAdUnitId(adUnitId);

            // Calculate the width of the ad from the container width, or the screen width if the container is not measured yet.
            Display display = activity.getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);

            float widthPixels = outMetrics.widthPixels;
            float density = outMetrics.density;

            if(adViewContainer.getWidth() != 0) {
                widthPixels = adViewContainer.getWidth();
            }

            // Pixels are converted to density-independent units and truncated: a 1080 px wide
            // display at density 2.625 gives 411, and a measured 1000 px container gives 380.
            int adWidth = (int) (widthPixels / density);

            int maxHeight = ScreenMetrics.maxAdHeight(activity);
            AdSize adSize;
            // maxAdHeight returns -1 when there is no height to use, and the ad then gets
            // AdSize.INVALID.
            if (maxHeight == -1) {
                adSize = AdSize.INVALID;
            } else {
                // Only this branch uses adWidth; with AdSize.INVALID the computed width goes
                // unused.
                adSize = new AdSize(adWidth, 0);
                adSize.maxHeight = maxHeight;
                adSize.inlineAdaptive = true;
            }
            adView.setAdSize(adSize);

            // Each bind starts a fresh load on the new AdView with a request from
            // AdDialogs.createAdRequest, so every rebind of an ads row loads another ad.
            adView.loadAd(AdDialogs.createAdRequest());

        } else {
            RemoteCallWriter binding = ((PostDetailViewHolder) holder).binding;
            // The text row hands its whole binding to bindHeader, unlike the image and video rows,
            // which go through bindPostInfo and bindClickListener.
            holder.bindHeader(binding, pItem);
        }

    }
}
