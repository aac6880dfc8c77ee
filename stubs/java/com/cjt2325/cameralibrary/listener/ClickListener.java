/* Replacement for ClickListener of CJT2325's camera library, which no registry serves. */
package com.cjt2325.cameralibrary.listener;

public interface ClickListener {
    void onClick();
}
