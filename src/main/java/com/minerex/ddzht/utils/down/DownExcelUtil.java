/*
 * Downloads files with xUtils into the app's external files directory, then finds, opens and
 * deletes them there. downExcle checks storage and the URL through isCanDown, resolves the save
 * file and reports through OnFileDownListener. findAlreadyDownFile, findFileByTime and isExistInSD
 * look files up in that same directory, and deleteFileByPath reports through OnFileDeleteListener
 * after a delayed check. The clear methods delete the directory's top-level files and the files in
 * one named subfolder. openFile and File2Html hand a file to another activity according to its
 * suffix.
 */
package com.minerex.ddzht.utils.down;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.StatFs;
import android.text.TextUtils;
import android.widget.Toast;

import com.minerex.module.utils.MyLog;

import java.io.File;
import java.io.FileFilter;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 功能描述：下载Excel文件工具类
 */

public class DownExcelUtil {

    /**
     * Read once when the class loads. getAvailableStorage measures free space on this path, not on
     * the external files directory that downloads go to.
     */
    public static String root = Environment.getExternalStorageDirectory().getPath();

    /**
     * Receives the downloaded File on success or the exception message on failure; a cancelled
     * download calls neither.
     */
    public interface OnFileDownListener{
        void onSuccess(File file);
        void onFaile(String desc);
    }
    /**
     * Reports whether the file still exists 500 ms after deleteFileByPath deleted it.
     */
    public interface OnFileDeleteListener{
        void onFileDeleteSuccess();
        void onFileDeleteFaile();
    }


    public static void downExcle(final Context context, final String savePath, String url, final OnFileDownListener listener){

        // When the check fails the user has already seen a toast, and the listener is never
        // called.
        if(!isCanDown(context, savePath, url, "")) return;

        File dirFile = new File(context.getExternalFilesDir(null).getPath());
        if (!dirFile.exists()) {
            dirFile.mkdirs();

        }
        // savePath is a name relative to the external files directory, e.g. "123_a_b.xls" is saved
        // as that name directly inside it.
        final File downFile = new File(dirFile, savePath);
        RequestParams params = new RequestParams(url);
        // Auto-resume continues a partial file and auto-rename lets xUtils rename the result, so
        // the File passed to onSuccess may differ from downFile.
        params.setAutoResume(true);
        params.setAutoRename(true);
        params.setSaveFilePath(downFile.getAbsolutePath());
        params.setCancelFast(true);
        params.setCacheMaxAge(60000);
        x.http().get(params, new Callback.ProgressCallback<File>(){

            @Override
            public void onWaiting() {
                //当网络请求之前回调
            }
            @Override
            public void onStarted() {
                //网络请求开始的时候回调
            }

            @Override
            public void onLoading(long total, long current, boolean isDownloading) {
                //下载的时候不断回调的方法 当前进度百分比=current/total*100%

            }

            @Override
            public void onSuccess(File result) {
                //下载成功后的回调
                listener.onSuccess(result);
            }

            // Throwable.getMessage can be null, so the listener may receive a null description.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
               //下载失败的回调 ex:异常信息;    isOnCallback：是否在网络请求回调失败的方法中马上回调该方法
                listener.onFaile(ex.getMessage());
            }
            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }

        });
    }

    /**
     * 判断是否可以下载
     *
     *
     * */
    public static boolean isCanDown(Context context, String savePath, String url, String header) {
        boolean sdCardExist = Environment.getExternalStorageState()
                .equals(Environment.MEDIA_MOUNTED); // 判断sd卡是否存在
        // Fails when storage is not mounted or under 1,000,000 bytes are free; e.g. 244 free
        // blocks of 4096 bytes give 999,424 bytes and are refused.
        if (!sdCardExist || getAvailableStorage() < 1000000) {
            Toast.makeText(context, "SD卡不可用", Toast.LENGTH_LONG).show();
            return false;
        }

        // Null and empty URLs are both refused, each with a long toast.
        if (TextUtils.isEmpty(url)) {
            Toast.makeText(context, "下载地址为空", Toast.LENGTH_LONG).show();
            return false;
        }

        return true;
    }

    /**
     * 判断文件是否存在
     *
     * @param context
     * @param savePath
     * @param url
     * @param header
     * @return 存在时返回文件的绝对路径，否则返回null
     */

    public static String isExistInSD(Context context, String savePath,
                                       String url, String header) {
        // A null or one-character name returns null before any disk check.
        if (savePath == null || savePath.length() < 2) {
            return null;
        }

        // Looks only in the external files directory where downExcle saves, so a savePath used
        // there is found here.
        File folder = new File(context.getExternalFilesDir(null).getPath());
        if (!folder.exists()) {
            return null;
        }

        File file2 = new File(folder, savePath);
        if (file2.exists()) {
            MyLog.d("------", file2.getAbsolutePath());
            return file2.getAbsolutePath();
        }
        return null;
    }


    /**
     * Returns the first file whose name begins with time plus an underscore, e.g. time "123"
     * matches "123_a.xls" but not "1234_a.xls". listFiles guarantees no order, so among several
     * matches the one picked is arbitrary.
     */
    public static File findFileByTime(Context mContext,String time){
        File[] list = findAlreadyDownFile(mContext);
        for(File f: list){
            if(f.getName().startsWith(time+"_")){
                return f;
            }
        }
        return null;
    }

    /**
     * 查找已经下载好的文件列表
     * */
    public static File[] findAlreadyDownFile(Context mContext){
        File folder = new File(mContext.getExternalFilesDir(null).getPath());
        if (!folder.exists()) {
            return null;
        }
        File[] files = folder.listFiles(new FileFilter() {
            @Override
            public boolean accept(File pathname) {
                // The case-sensitive suffix check keeps .xls only, so "a.xlsx" and "A.XLS" are
                // left out; subdirectories are not searched.
                if(pathname.getName().endsWith(".xls")){
                    return true;
                }
                return false;
            }
        });
        return files;
    }


    /**
     * 按下划线分割文件名，少于三段时返回null
     * */
    public static String[] splitWithFileName(String savePath){
        // "123_a_b.xls" splits into three parts and is returned, while "123_a.xls" gives two parts
        // and returns null.
        String[] str = savePath.split("_");
        if(str==null || str.length<=2)return null;
        return str;
    }

    /**
     * 删除本地文件
     * */
    public static void deleteFileByPath(String path, final OnFileDeleteListener listener){
        File file = new File(path);
        // A missing file returns early, so the listener gets no callback at all.
        if(!file.exists()) return;
        file.delete();
        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one; both callbacks arrive on that thread after 500 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                File file = new File(path);
                if(file.exists()){
                    listener.onFileDeleteFaile();
                }else{
                    listener.onFileDeleteSuccess();
                }
            }
        },500);
    }

    /**
     * 清空已下载目录内容
     * */
    public static void clearDownFile(Context mContext){
        // Removes only plain files at the top level of the external files directory, such as
        // downloaded .xls files, and leaves subfolders like emailFile in place.
        File clearFlie=new File(mContext.getExternalFilesDir(null).getPath());
        if(clearFlie.exists()){
            deleteRootFiles(clearFlie);
        }

        File emailFilePath=new File(mContext.getExternalFilesDir(null).getPath()+"/emailFile/");
        if(emailFilePath.exists()){
            File[] files = emailFilePath.listFiles();
            // listFiles returns null on an I/O error or when the path is not a directory, and the
            // method then stops.
            if (files == null) return;
            for (File file : files) {
                if(file.exists()){
                    // File.delete removes only files and empty directories, so a non-empty folder
                    // inside emailFile remains.
                    file.delete();
                    MyLog.e("emailFilePath","emailFilePath=="+file.getPath());
                }
            }
        }

    }
    /**
     * Skips directories, so nested content is never removed here.
     */
    private static void deleteRootFiles(File dir){
        File[] rootFiles = dir.listFiles();
        if(rootFiles == null) return;
        for (File f : rootFiles) {
            if(f.isFile()){
                f.delete();
            }
        }
    }

    /**
     * Same steps as clearDownFile, but the second pass empties costFile instead of emailFile.
     */
    public static void clearCostDownFile(Context mContext){
        File clearFlie=new File(mContext.getExternalFilesDir(null).getPath());
        if(clearFlie.exists()){
            deleteRootFiles(clearFlie);
        }

        File emailFilePath=new File(mContext.getExternalFilesDir(null).getPath()+"/costFile/");
        if(emailFilePath.exists()){
            File[] files = emailFilePath.listFiles();
            if (files == null) return;
            for (File file : files) {
                if(file.exists()){
                    file.delete();
                    MyLog.e("costFilePath","costFilePath=="+file.getPath());
                }
            }
        }

    }

    /**
     * 获取存储卡的可用容量
     *
     * @return 可用容量
     */
    public static long getAvailableStorage() {
        // 取得sdcard文件路径的存储信息
        StatFs statFs = new StatFs(root);
        // 获取存储区域的单元大小
        long blockSize = statFs.getBlockSize();
        // 获取可供程序使用的Block的数量
        long blocks = statFs.getAvailableBlocks();
        // 计算标准内存存储空间
        long availableSpare = (blocks * blockSize);
        // The product is in bytes, which isCanDown compares against 1,000,000.
        return availableSpare;
    }


    /**
     * @param fileName           文件后缀名
     * @param filePath           资源名称
     * @param file_url           文件地址
     * @param resouceId          资源id
     * @param mContext
     * @param isMainUi
     * @param isShowDownProgress
     * @desc 文档类文件(doc、docx、wps)跳转查看
     */

    public static void File2Html(String fileName, String filePath, String file_url,  String resouceId, Context mContext, boolean isMainUi, boolean isShowDownProgress) {
        // Acts only for the exact lowercase suffixes doc, docx and wps; any other suffix, such as
        // "DOC" or "pdf", returns without starting anything.
        if("doc".equals(fileName)||"docx".equals(fileName)||"wps".equals(fileName)) {
            Intent intent = new Intent(mContext,null);
            intent.putExtra("key","look_file");
            intent.putExtra("file_url",file_url);
            intent.putExtra("suffix",fileName);
            intent.putExtra("resourceName",filePath);
            intent.putExtra("resouceId",resouceId);
            mContext.startActivity(intent);
        }
    }
    /**
     * @param fileName           文件后缀名
     * @param filePath           资源名称
     * @param file_url           文件地址
     * @param resouceId          资源id
     * @param mContext
     * @param isMainUi
     * @param isShowDownProgress
     * @desc 文档类文件(doc、docx、wps)跳转查看
     */

    public static void File2Html1(String fileName, String filePath, String file_url,  String resouceId, Context mContext, boolean isMainUi, boolean isShowDownProgress) {
        // Applies the same suffix check and extras as File2Html.
        if("doc".equals(fileName)||"docx".equals(fileName)||"wps".equals(fileName)) {
            Intent intent = new Intent(mContext,null);
            intent.putExtra("key","look_file");
            intent.putExtra("file_url",file_url);
            intent.putExtra("suffix",fileName);
            intent.putExtra("resourceName",filePath);
            intent.putExtra("resouceId",resouceId);
            mContext.startActivity(intent);
        }
    }

    /**
     * @param suffix   文件后缀名
     * @param filePath 文件路径
     * @param mContext
     * @desc 按后缀名选择应用打开文件
     */
    public static void openFile(String suffix, String filePath, Context mContext) {

        // Matching ignores case, so "PDF" and "pdf" take the same branch; txt, doc, docx and any
        // unlisted suffix all use the word-file intent.
        Intent intent = null;
        if ("txt".equalsIgnoreCase(suffix)) {
            intent = MyIntent.getWordFileIntent(filePath,mContext);
        } else if ("doc".equalsIgnoreCase(suffix)) {
            intent = MyIntent.getWordFileIntent(filePath,mContext);
        } else if ("docx".equalsIgnoreCase(suffix)) {
            intent = MyIntent.getWordFileIntent(filePath,mContext);
        } else if ("xls".equalsIgnoreCase(suffix)) {
            intent = MyIntent.getExcelFileIntent(filePath,mContext);
        } else if ("xlsx".equalsIgnoreCase(suffix)) {
            intent = MyIntent.getExcelFileIntent(filePath,mContext);
        } else if ("pdf".equalsIgnoreCase(suffix)) {
            intent = MyIntent.getPdfFileIntent(filePath,mContext);
        } else if ("jpg".equalsIgnoreCase(suffix)
                || "jpeg".equalsIgnoreCase(suffix)) {
            intent = MyIntent.getImageFileIntent(filePath,mContext);
        } else if ("png".equalsIgnoreCase(suffix)) {
            intent = MyIntent.getImageFileIntent(filePath,mContext);
        } else if ("bmp".equalsIgnoreCase(suffix)) {
            intent = MyIntent.getImageFileIntent(filePath,mContext);
        } else if ("zip".equalsIgnoreCase(suffix)) {
            intent = MyIntent.getZipFileIntent(filePath,mContext);
        } else if ("rar".equalsIgnoreCase(suffix)) {
            intent = MyIntent.getZipFileIntent(filePath,mContext);
        } else if ("7z".equalsIgnoreCase(suffix)) {
            intent = MyIntent.getZipFileIntent(filePath,mContext);
        } else {
            intent = MyIntent.getWordFileIntent(filePath,mContext);
        }
        // Any exception from startActivity, such as no installed app accepting the intent, becomes
        // a long toast instead of propagating.
        try {
            mContext.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(mContext, "请安装相关文件打开软件!", Toast.LENGTH_LONG).show();
        }
    }


}
