/*
 * Gathers a source, config, timestamp and label; build checks that timestamp and label are set and
 * creates an AdRecord from all four. The view constructor instead stores a layout, toolbar
 * binding, icon and list in the same fields.
 */
package app.ui.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.AdRecord;
import com.google.android.gms.internal.ads.AdRecordConfig;
import com.google.android.gms.internal.ads.AdRecordSource;

/**
 * Collects the values for an AdRecord. Only the AdRecordSource/AdRecordConfig constructor gives build
 * the types it casts to.
 */
public final class RecordBuilder
{
	public final Object source;
	public final Object config;
	/**
	 * timestamp and label stay null after the source/config constructor until a caller assigns
	 * them, which build requires.
	 */
	public Object timestamp;
	public Object label;

	public RecordBuilder(AdRecordSource source, AdRecordConfig config)
	{
		super();
		this.source = source;
		this.config = config;
	}

	public RecordBuilder(ConstraintLayout constraintLayout, viewbinding.ToolbarBinding innerBinding, AppCompatImageView icoListItemNext, RecyclerView rvPostOption)
	{
		this.source = constraintLayout;
		this.config = innerBinding;
		this.timestamp = icoListItemNext;
		this.label = rvPostOption;
	}

	public final AdRecord build()
	{
		// Each check throws if its value is still null, so build fails before any AdRecord is
		// made.
		dagger.internal.Preconditions.checkBuilderRequirement((Long)this.timestamp, Long.class);
		dagger.internal.Preconditions.checkBuilderRequirement((String)this.label, String.class);

		return (new AdRecord((AdRecordSource)this.source, (AdRecordConfig)this.config, (Long)this.timestamp, (String)this.label));
	}

}
