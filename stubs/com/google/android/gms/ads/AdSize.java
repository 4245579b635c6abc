// Stand-in for Google Mobile Ads, which no registry here serves: the banner size.
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize BANNER = new AdSize();
}
