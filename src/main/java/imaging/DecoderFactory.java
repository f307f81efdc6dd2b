package imaging;

import i9.x_2;

public final class DecoderFactory extends v8.h_2 implements u8.a_2 {
    public static final DecoderFactory instance = new DecoderFactory();


    public DecoderFactory() {
        super(0);
    }

    /**
     * Returns a new x_2 on every call; nothing is cached.
     */
    @Override // u8.a_2
    public final Object c() {
        return new x_2();
    }
}
