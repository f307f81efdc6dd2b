/*
 * Shows the profile's rank badges as a list of images, one per string in the list. Each string is
 * a file name loaded from the backend under images/ranks/ through ViewExtensions.
 */
package app.feed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.lifecycle.ViewExtensions;
import androidx.recyclerview.widget.RecyclerView;

import com.c2d.aungpwal4us.R;

import java.util.List;

import app.ui.binding.WebMessageHandler;

/**
 * The profile's rank badges: one image (images/ranks/rank-N.png) per rank.
 */
public final class RankAdapter extends RecyclerView.Adapter<ConstraintViewHolder> {
    private final List<String> badges;

    public RankAdapter(List<String> badges) {
        this.badges = badges;
    }

    @Override
    public ConstraintViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_rank, parent, false);
        // The badge ImageView is passed as the binding's second argument, and onBindViewHolder
        // reads it back as binding.params.
        return new ConstraintViewHolder(new WebMessageHandler(root, root.findViewById(R.id.ivRankBadge)));
    }

    @Override
    public void onBindViewHolder(ConstraintViewHolder holder, int position) {
        // A position's string is appended to the rank prefix, so it must be the bare file name
        // with no leading slash.
        ViewExtensions.loadStorageImage((ImageView) holder.binding.params, badges.get(position), "images/ranks/");
    }

    @Override
    public int getItemCount() {
        return badges.size();
    }
}
