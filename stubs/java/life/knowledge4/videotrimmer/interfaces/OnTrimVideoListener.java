/* Replacement for the k4l-video-trimmer listener (life.knowledge4.videotrimmer), which no registry serves; the project's copy also reports the chosen range. */
package life.knowledge4.videotrimmer.interfaces;

import android.net.Uri;

public interface OnTrimVideoListener {
    void getDuration(int startPositionMillis, int endPositionMillis, float startRatio, float endRatio);

    void onTrimStarted();

    void getResult(Uri uri);

    void cancelAction();

    void onError(String message);
}
