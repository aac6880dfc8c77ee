package com.velvovan.waterShow.app.utils;

/**
 * <pre>
 *     desc  : FFmpeg命令
 * </pre>
 */
public class FFmpegCommand {

    private static final String TAG = FFmpegCommand.class.getSimpleName();

    /****
     * 拼接下面命令
     * ffmpeg -f concat -i mylist.txt -vsync vfr -pix_fmt yuv420p output.mp4
     * 将图片合并成视频
     *
     * @param inputPath      图片列表文件路径
     * @param outPutFilePath 输出Video路径
     * @return 按空格拆分的命令参数
     */
    public static String[] getImgToVideoCmd(String inputPath,String outPutFilePath ) {
        // Without -y, ffmpeg asks before overwriting, so any old output is removed first.
        FileUtils.deleteFileNoThrow(outPutFilePath);
        String cmdStr = "ffmpeg -f concat -i " + inputPath + " -vsync vfr -pix_fmt yuv420p " + outPutFilePath  ;

        LogUtils.i(TAG,"getImgToVideoCmd: "+cmdStr);
        String argv = cmdStr;
        // Splitting on single spaces means neither path may contain a space.
        String[] command = argv.split(" ");
        return command;
    }
}
