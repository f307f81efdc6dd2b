package fetch;

/** The key a fetcher is created for. */
public final class FetchKey {
}
