package imaging;

import android.graphics.Bitmap;

import coil.request.ImageRequest;
import coil.request.ImageResult;
import coil.request.RequestDelegate;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "coil.RealImageLoader", f = "RealImageLoader.kt", l = {159, 170, 174}, m = "executeMain")
public final class ExecuteMainContinuation extends ContinuationImpl {
    public final i_2 imageLoader2;

    public i_2 imageLoader;
    public ImageRequest request;
    public ImageResult result;
    public Bitmap bitmap;
    public RequestDelegate requestDelegate;

    public int label;
    public Object result2;

    public ExecuteMainContinuation(i_2 imageLoader, Continuation<? super ExecuteMainContinuation> completion) {
        super((Continuation) completion);
        this.imageLoader2 = imageLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the value this continuation was resumed with. The label's sign bit is set before
        // i_2.d is re-entered with this object.
        this.result2 = obj;
        this.label |= Integer.MIN_VALUE;
        return i_2.d(this.imageLoader2, null, this);
    }
}
