package imaging;

import android.graphics.Bitmap;

import coil.request.RequestDelegate;

@p8.e_2(c = "coil.RealImageLoader", f = "RealImageLoader.kt", l = {159, 170, 174}, m = "executeMain")
public final class ExecuteMainContinuation extends p8.c_2 {
    public final i_2 imageLoader2;

    public i_2 imageLoader;
    public p4.h_2 request;
    public c_2 result;
    public Bitmap bitmap;
    public RequestDelegate requestDelegate;

    public int label;
    public Object result2;

    public ExecuteMainContinuation(i_2 imageLoader, n8.d_2<? super ExecuteMainContinuation> completion) {
        super((n8.d_2) completion);
        this.imageLoader2 = imageLoader;
    }

    @Override
    public final Object k(Object obj) {
        // Stores the value this continuation was resumed with. The label's sign bit is set before
        // i_2.d is re-entered with this object.
        this.result2 = obj;
        this.label |= Integer.MIN_VALUE;
        return i_2.d(this.imageLoader2, null, this);
    }
}
