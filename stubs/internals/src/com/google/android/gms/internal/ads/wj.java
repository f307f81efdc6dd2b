// Stand-in for the ads SDK's internal key wj: a key object told apart by its number.
package com.google.android.gms.internal.ads;

public final class wj {
    public final int number;

    public wj(int number) {
        this.number = number;
    }
}
