package app.ui.binding;

import com.google.android.gms.internal.ads.Assertions;
import com.google.android.gms.internal.ads.ExtractorOutput;
import com.google.android.gms.internal.ads.Format;
import com.google.android.gms.internal.ads.FormatBuilder;
import com.google.android.gms.internal.ads.ParsableByteArray;
import com.google.android.gms.internal.ads.SectionPayloadReader;
import com.google.android.gms.internal.ads.TimestampAdjuster;
import com.google.android.gms.internal.ads.TrackIdGenerator;
import com.google.android.gms.internal.ads.TrackOutput;

/**
 * Writes each incoming sample as one output track, keeping the declared format in step with the
 * stream's timestamp offset.
 */
public final class MediaTrackWriter implements SectionPayloadReader
{
	public TimestampAdjuster timestampAdjuster;
	public TrackOutput output;
	public Format format;

	public MediaTrackWriter(String mimeType)
	{
		FormatBuilder builder = new FormatBuilder();
		builder.sampleMimeType = mimeType;
		this.format = new Format(builder);
	}

	@Override
	public final void init(TimestampAdjuster timestampAdjuster, ExtractorOutput extractorOutput, TrackIdGenerator idGenerator)
	{
		this.timestampAdjuster = timestampAdjuster;
		idGenerator.generateNewId();
		// The output track is created only here, so consume must not run before init.
		this.output = extractorOutput.track(idGenerator.getTrackId(), 5);
		this.output.format(this.format);
	}

	@Override
	public final void consume(ParsableByteArray sectionData)
	{
		Assertions.checkStateNotNull(this.timestampAdjuster);

		long groupPtsUs;
		TimestampAdjuster adjuster = this.timestampAdjuster;
		synchronized (adjuster)
		{
			// -9223372036854775807L marks an unset time
			long lastUnadjustedUs = adjuster.lastUnadjustedTimestampUs;
			// A known start time is shifted by the timestamp offset, so 1000 and an offset of 500
			// give 1500.
			if (lastUnadjustedUs != -9223372036854775807L)
			{
				groupPtsUs = lastUnadjustedUs + adjuster.timestampOffsetUs;
			}
			else
			{
				groupPtsUs = adjuster.getFirstSampleTimestampUs();
			}
		}

		long subsampleOffsetUs = this.timestampAdjuster.getTimestampOffsetUs();
		// Samples are dropped, not queued, while either the timestamp or the offset is still
		// unset.
		if (groupPtsUs != -9223372036854775807L && subsampleOffsetUs != -9223372036854775807L)
		{
			// The format is rebuilt and re-sent only when the offset changes, so an unchanged
			// offset adds no format updates.
			if (subsampleOffsetUs != this.format.subsampleOffsetUs)
			{
				FormatBuilder builder = new FormatBuilder(this.format);
				builder.subsampleOffsetUs = subsampleOffsetUs;
				this.format = new Format(builder);
				this.output.format(this.format);
			}

			// Byte count between position and limit, so 4 and 188 give 184.
			int sampleSize = sectionData.limit - sectionData.position;
			this.output.sampleData(sectionData, sampleSize);
			this.output.sampleMetadata(groupPtsUs, 1, sampleSize, 0, null);
		}
	}

}
