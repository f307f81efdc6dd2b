/*
 * Contract for loading an image: a Factory builds a Fetcher from a FetchKey and ImageSourceInfo,
 * and fetch takes a Continuation through which it delivers a DrawableResult.
 */
package app.imagecache;

import kotlin.coroutines.Continuation;
import fetch.FetchKey;
import request.ImageSourceInfo;

public interface Fetcher {

    public interface Factory {
        Fetcher create(FetchKey key, ImageSourceInfo imageSource);
    }

    Object fetch(Continuation<? super DrawableResult> continuation);
}
