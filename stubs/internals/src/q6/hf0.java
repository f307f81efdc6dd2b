// Stand-in for an ad-internal record built from a source, a config, a time and a label.
package q6;

public final class hf0 {
    public final vf0 source;
    public final if0 config;
    public final Long timestamp;
    public final String label;

    public hf0(vf0 source, if0 config, Long timestamp, String label) {
        this.source = source;
        this.config = config;
        this.timestamp = timestamp;
        this.label = label;
    }
}
