/*
 * Carries the suspended state of RealImageLoader.executeMain. Its fields keep the loader, request,
 * result, bitmap and delegate between suspension points. invokeSuspend records the resume value
 * and calls executeMain again with this same object so the work can continue.
 */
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
    public final RealImageLoader owner;

    public RealImageLoader imageLoader;
    public ImageRequest request;
    public ImageResult result;
    public Bitmap bitmap;
    public RequestDelegate requestDelegate;

    // Holds the suspension point to resume from and is read by executeMain.
    public int label;
    public Object resumeValue;

    public ExecuteMainContinuation(RealImageLoader owner, Continuation<? super ExecuteMainContinuation> completion) {
        super((Continuation) completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object resumeValue) {
        // Stores the value this continuation was resumed with. The label's sign bit is set before
        // RealImageLoader.executeMain is re-entered with this object.
        this.resumeValue = resumeValue;
        // OR with Integer.MIN_VALUE sets only bit 31 and keeps the low bits. For example, label 1
        // becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return RealImageLoader.executeMain(this.owner, null, this);
    }
}
