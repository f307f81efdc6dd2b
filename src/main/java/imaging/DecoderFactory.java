package imaging;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import okhttp3.OkHttpClient;

public final class DecoderFactory extends Lambda implements Function0 {
    public static final DecoderFactory instance = new DecoderFactory();


    public DecoderFactory() {
        super(0);
    }

    /**
     * Returns a new OkHttpClient on every call; nothing is cached.
     */
    @Override // Function0
    public final Object invoke() {
        return new OkHttpClient();
    }
}
