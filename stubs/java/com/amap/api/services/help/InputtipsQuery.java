/* Stand-in for AMap's search SDK (com.amap.api.services), which no registry serves: an input-tips query (the stand-in service answers every query alike). */
package com.amap.api.services.help;

public class InputtipsQuery {
    public InputtipsQuery(String keyword, String city) {
    }

    public void setCityLimit(boolean cityLimit) {
    }
}
