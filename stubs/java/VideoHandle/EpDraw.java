/* Replacement for EpMedia's EpDraw (VideoHandle), which no registry serves: a picture laid over a video. */
package VideoHandle;

public class EpDraw {
    final String picPath;
    final int picX, picY;
    final float picWidth, picHeight;
    final boolean isAnimation;

    public EpDraw(String picPath, int picX, int picY, float picWidth, float picHeight, boolean isAnimation) {
        this.picPath = picPath;
        this.picX = picX;
        this.picY = picY;
        this.picWidth = picWidth;
        this.picHeight = picHeight;
        this.isAnimation = isAnimation;
    }
}
