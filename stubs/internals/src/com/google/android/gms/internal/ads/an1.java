// Stand-in for the ads SDK's internal key an1: a key object told apart by its number.
package com.google.android.gms.internal.ads;

public final class an1 {
    public final int number;

    public an1(int number) {
        this.number = number;
    }
}
