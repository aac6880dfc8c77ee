/*
 * Replaces OnPhotoEditorListener of photoeditor 3.0.2 (served; its other classes are used as they
 * are): the project's listeners are written against the 1.x interface, which no registry serves.
 * It keeps the 1.x onRemoveViewListener(int) and gives onTouchSourceImage, which 3.0.2 calls, a body.
 */
package ja.burhanrashid52.photoeditor;

import android.view.MotionEvent;
import android.view.View;

public interface OnPhotoEditorListener {
    void onEditTextChangeListener(View rootView, String text, int colorCode);

    void onAddViewListener(ViewType viewType, int numberOfAddedViews);

    void onRemoveViewListener(int numberOfAddedViews);

    void onRemoveViewListener(ViewType viewType, int numberOfAddedViews);

    void onStartViewChangeListener(ViewType viewType);

    void onStopViewChangeListener(ViewType viewType);

    default void onTouchSourceImage(MotionEvent event) {
    }
}
