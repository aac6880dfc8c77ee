/*
 * Replacement for EpMedia's EpEditor (VideoHandle), which no registry serves. It hands the work to
 * the system's ffmpeg/ffprobe. Each call returns at once and runs on a new daemon thread; the
 * listener is called on that thread (callers run Looper.prepare()/loop() in onFailure).
 */
package VideoHandle;

import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Unlike EpMedia, which runs its own bundled ffmpeg build inside the app, this stub needs ffmpeg
 * and ffprobe on the PATH of the machine running it. When they are missing, ProcessBuilder.start
 * throws, so each call ends in onFailure. Because probe then returns "" and parsing that throws
 * NumberFormatException, durationUs gives 0 and no progress is reported before that failure.
 */
public class EpEditor {
    private static final String TAG = "EpEditor";

    public static class OutputOption {
        final String outPath;
        int width, height;

        public OutputOption(String outPath) {
            this.outPath = outPath;
        }

        // Odd sizes are rounded down: the encoder needs even width and height.
        public void setWidth(int width) {
            this.width = width / 2 * 2;
        }

        public void setHeight(int height) {
            this.height = height / 2 * 2;
        }
    }

    /** Lays the pictures of epVideo over it, scaled to the output size when one is set. */
    public static void exec(EpVideo epVideo, OutputOption option, OnEditorListener listener) {
        List<String> cmd = new ArrayList<>(Arrays.asList("ffmpeg", "-i", epVideo.videoPath));
        StringBuilder filter = new StringBuilder("[0:v]scale=");
        filter.append(option.width == 0 ? "iw:ih" : option.width + ":" + option.height + ",setdar=" + option.width + "/" + option.height).append("[outv0]");
        int n = epVideo.draws.size();
        for (int i = 0; i < n; i++) {
            EpDraw d = epVideo.draws.get(i);
            if (d.isAnimation) cmd.add("-ignore_loop");
            if (d.isAnimation) cmd.add("0");
            cmd.add("-i");
            cmd.add(d.picPath);
            filter.append(";[").append(i + 1).append(":0]scale=").append((int) d.picWidth).append(':').append((int) d.picHeight).append("[outv").append(i + 1).append(']');
        }
        for (int i = 0; i < n; i++) {
            EpDraw d = epVideo.draws.get(i);
            filter.append(i == 0 ? ";[outv0]" : ";[outo" + (i - 1) + "]").append("[outv").append(i + 1).append("]overlay=")
                    .append(d.picX).append(':').append(d.picY).append(d.isAnimation ? ":shortest=1" : "");
            if (i < n - 1) filter.append("[outo").append(i).append(']');
        }
        if (n == 0) filter.setLength(filter.length() - "[outv0]".length());
        cmd.addAll(Arrays.asList("-filter_complex", filter.toString(), "-preset", "superfast", option.outPath));
        spawn(() -> run(cmd, durationUs(epVideo.videoPath), listener));
    }

    /** Mixes audioin into videoin at the given volumes, or adds it as the sound when the video has none. */
    public static void music(String videoin, String audioin, String output, float videoVolume, float audioVolume, OnEditorListener listener) {
        spawn(() -> {
            List<String> cmd;
            long duration = durationUs(videoin);
            if (!probe(videoin, "-select_streams", "a", "-show_entries", "stream=index", "-of", "csv=p=0").isEmpty()) {
                String fmt = "aformat=sample_fmts=fltp:sample_rates=44100:channel_layouts=stereo,volume=";
                cmd = Arrays.asList("ffmpeg", "-i", videoin, "-i", audioin, "-filter_complex",
                        "[0:a]" + fmt + videoVolume + "[a0];[1:a]" + fmt + audioVolume + "[a1];[a0][a1]amix=inputs=2:duration=first[aout]",
                        "-map", "[aout]", "-ac", "2", "-c:v", "copy", "-map", "0:v:0", output);
            } else {
                cmd = Arrays.asList("ffmpeg", "-i", videoin, "-ss", "0", "-t", String.valueOf(duration / 1e6), "-i", audioin,
                        "-acodec", "copy", "-vcodec", "copy", output);
            }
            run(cmd, duration, listener);
        });
    }

    /** Runs "ffmpeg " + cmd, split on spaces; progress is reported against duration (µs) when it is not 0. */
    public static void execCmd(String cmd, long duration, OnEditorListener listener) {
        spawn(() -> run(Arrays.asList(("ffmpeg " + cmd).split(" ")), duration, listener));
    }

    private static void spawn(Runnable work) {
        Thread t = new Thread(work, TAG);
        t.setDaemon(true);
        t.start();
    }

    private static void run(List<String> cmd, long duration, OnEditorListener listener) {
        List<String> args = new ArrayList<>(cmd);
        args.addAll(1, Arrays.asList("-nostdin", "-y", "-nostats", "-loglevel", "error", "-progress", "pipe:1"));
        int code;
        try {
            Process p = new ProcessBuilder(args).redirectErrorStream(true).start();
            BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()));
            for (String line; (line = r.readLine()) != null; ) {
                if (line.startsWith("out_time_us=")) {
                    if (duration > 0 && !line.endsWith("N/A"))
                        listener.onProgress(Math.min(1f, Long.parseLong(line.substring(12)) / (float) duration));
                } else if (!line.matches("\\w+=.*")) {
                    Log.w(TAG, line);
                }
            }
            code = p.waitFor();
        } catch (Exception e) {
            Log.e(TAG, "ffmpeg: " + e);
            code = -1;
        }
        if (code == 0) {
            listener.onProgress(1);
            listener.onSuccess();
        } else {
            listener.onFailure();
        }
    }

    private static long durationUs(String path) {
        try {
            return (long) (Double.parseDouble(probe(path, "-show_entries", "format=duration", "-of", "csv=p=0")) * 1e6);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String probe(String path, String... opts) {
        List<String> args = new ArrayList<>(Arrays.asList("ffprobe", "-v", "error"));
        args.addAll(Arrays.asList(opts));
        args.add(path);
        StringBuilder out = new StringBuilder();
        try {
            Process p = new ProcessBuilder(args).start();
            BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()));
            for (String line; (line = r.readLine()) != null; ) out.append(line.trim());
            p.waitFor();
        } catch (Exception e) {
            Log.e(TAG, "ffprobe: " + e);
        }
        return out.toString();
    }
}
