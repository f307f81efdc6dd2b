package listeners;

import com.c2d.aungpwal4us.model.OrgItemWithoutAds;

/**
 * Told when a squad row is tapped, with its position in the list.
 */
public interface OrgItemListener {
    void onOrgItemClick(OrgItemWithoutAds org, int position);
}
