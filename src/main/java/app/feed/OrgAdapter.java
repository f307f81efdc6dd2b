/*
 * Shows a list of OrgItem rows in a RecyclerView. getItemCount reports the list size, and
 * onCreateViewHolder inflates the org row layout and wraps its title and image views in an
 * OrgBinding held by an OrgViewHolder. onBindViewHolder then fills that binding from the item at
 * the given position. The items list and listener are kept by reference from the caller, so the
 * list should change only together with the matching RecyclerView notify calls.
 */
package app.feed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewExtensions;
import androidx.recyclerview.widget.RecyclerView;

import app.coroutine.ViewFinder;

import listeners.OrgItemListener;

import app.model.OrgItem;

import app.ui.org.OrgBinding;

import com.c2d.aungpwal4us.R;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.List;

// Adapter gắn vào trong RecyclerView, hiển thị danh sách org
public final class OrgAdapter extends RecyclerView.Adapter<OrgViewHolder> {

    public final List<OrgItem> items;
    public final OrgItemListener listener;

    public OrgAdapter(List<OrgItem> items, OrgItemListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }
    @Override
    public final OrgViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Context context = viewGroup.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating against the parent with attachToRoot false gives the row the parent's layout
        // params but leaves attaching it to RecyclerView.
        var view = inflater.inflate(R.layout.view_holder_org, viewGroup, false);
        var title = (TextView) ViewFinder.find(view, R.id.tvOrgTitle);
        if (title == null)
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvOrgTitle)));

        var imageView = (ShapeableImageView) ViewFinder.find(view, R.id.viOrgImg);
        if (imageView == null)
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.viOrgImg)));

        OrgBinding binding = new OrgBinding((ConstraintLayout) view, title, imageView);
        return new OrgViewHolder(binding, listener);
    }

    @Override
    public final void onBindViewHolder(OrgViewHolder holder, int position) {
        var pItem = items.get(position);
        ShapeableImageView viImage = holder.binding.imageView;
        ViewExtensions.loadStorageImage(viImage, pItem.userImg, "images/squad/");
        TextView tvTitle = holder.binding.titleText;
        tvTitle.setText(pItem.userTitle);
        ConstraintLayout root = holder.binding.root;
        // A fresh click listener is made on each bind and captures this holder, the item and the
        // position as it was at bind time.
        root.setOnClickListener(new OrgItemClickListener(holder, pItem, position));
    }
}
