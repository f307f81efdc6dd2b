/*
 * Its one method yields ImageLoaderComponents, the interface RealImageLoader implements.
 */
package imaging;

/** Implemented by an application that supplies the process's image loader. */
public interface ImageLoaderFactory {
    ImageLoaderComponents newImageLoader();
}
