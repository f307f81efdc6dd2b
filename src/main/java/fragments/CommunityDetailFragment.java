/*
 * Shows one squad from the home screen in a dialog. The squad is looked up by list position in the
 * hosting MainActivity's squad adapter. The dialog fills the title and image, then lists the posts
 * with a PostAdapter that uses the activity as both of its callbacks. onStart widens the dialog
 * window.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewExtensions;
import androidx.recyclerview.widget.RecyclerView;

import com.c2d.aungpwal4us.R;
import com.c2d.aungpwal4us.activities.MainActivity;

import app.feed.PostAdapter;
import app.model.OrgItem;

/**
 * A dialog with one squad of the home list (its position under "community_item_detail"): title,
 * image and posts; a post opens as it does on home.
 */
public final class CommunityDetailFragment extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_community_detail, container, false);
        // It must be hosted by MainActivity, or this cast throws.
        MainActivity activity = (MainActivity) requireActivity();
        // Arguments must be set, or requireArguments throws. The position must still be within the
        // adapter's items, or get throws. A missing key reads as 0, the first squad.
        OrgItem squad = activity.squadAdapter.items.get(requireArguments().getInt("community_item_detail"));
        ((TextView) view.findViewById(R.id.tvCommunityTitle)).setText(squad.userTitle);
        ViewExtensions.loadStorageImage((ImageView) view.findViewById(R.id.ivCommunityImg), squad.userImg, "images/squad/");
        ((RecyclerView) view.findViewById(R.id.rvCommunityPosts)).setAdapter(new PostAdapter(squad.items, activity, activity));
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The list needs the screen's width; a dialog wraps its content.
        requireDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
