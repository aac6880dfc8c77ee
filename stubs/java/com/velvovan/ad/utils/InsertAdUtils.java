/* Plain stand-in for the maker's ad module (com.velvovan.ad.utils): holds no interstitial ad. */
package com.velvovan.ad.utils;

public class InsertAdUtils {

    public void release() {
    }
}
