package request;

/** The image source a fetcher reads from. */
public final class ImageSourceInfo {
}
