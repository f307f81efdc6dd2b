// Stand-in for the ad SDK's copy of ExoPlayer's SectionPayloadReader.
package q6;

public interface p4_2 {
    /** Creates the reader's track. */
    void a(w41 timestampAdjuster, oq2 output, a5_2 idGenerator);

    /** Consumes one section. */
    void b(o01 sectionData);
}
