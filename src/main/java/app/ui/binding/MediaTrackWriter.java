package app.ui.binding;

import q6.a5_2;
import q6.dj0;
import q6.h61;
import q6.ir2;
import q6.n1_2;
import q6.o01;
import q6.oq2;
import q6.p4_2;
import q6.t_2;
import q6.w41;

/**
 * Writes each incoming sample as one output track, keeping the declared format in step with the
 * stream's duration.
 */
public final class MediaTrackWriter implements p4_2
{
	public Object currentStream;
	public Object output;
	public Object format;

	public MediaTrackWriter(String mimeType)
	{
		t_2 b = new t_2();
		b.j = mimeType;
		this.format = new n1_2(b);
	}

	@Override
	public final void a(w41 stream, oq2 trackBuilder, a5_2 tracks)
	{
		this.currentStream = stream;
		tracks.c();
		// The output track is created only here, so b must not run before a.
		this.output = trackBuilder.d(tracks.a(), 5);
		((ir2)this.output).c((n1_2)this.format);
	}

	@Override
	public final void b(o01 sample)
	{
		dj0.f((w41)this.currentStream);

		int i = h61.a;
		long groupPtsUs;
		w41 g = (w41)this.currentStream;
		synchronized (g)
		{
			// -9223372036854775807L marks an unset time
			long l = g.c;
			// A known start time is shifted by g.b, so c=1000 and b=500 give 1500.
			if (l != -9223372036854775807L)
			{
				groupPtsUs = l + g.b;
			}
			else
			{
				groupPtsUs = g.c();
			}
		}

		long durationUs = ((w41)this.currentStream).d();
		// Samples are dropped, not queued, while either the timestamp or the duration is still
		// unset.
		if (groupPtsUs != -9223372036854775807L && durationUs != -9223372036854775807L)
		{
			// The format is rebuilt and re-sent only when the duration changes, so an unchanged
			// duration adds no format updates.
			if (durationUs != ((n1_2)this.format).o)
			{
				t_2 b = new t_2((n1_2)this.format);
				b.n = durationUs;
				this.format = new n1_2(b);
				((ir2)this.output).c((n1_2)this.format);
			}

			// Byte count between offsets b and c, so b=4 and c=188 give 184.
			int i1 = sample.c - sample.b;
			((ir2)this.output).b(sample, i1);
			((ir2)this.output).e(groupPtsUs, 1, i1, 0, null);
		}
	}

}
