/* Replacement for the k4l-video-trimmer listener (life.knowledge4.videotrimmer), which no registry serves. */
package life.knowledge4.videotrimmer.interfaces;

public interface OnK4LVideoListener {
    void onVideoPrepared();
}
