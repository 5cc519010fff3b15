/*
 * Turns local file paths into OkHttp multipart parts and passes them, wrapped in an UpLoadApi, to
 * HttpManager.doHttpDeal. Each method makes one part per path, labelled image/png and named by the
 * file name after convertStringToUTF8. The methods differ in the form field name (file,
 * avatarfile, files, coverImage) and in which UpLoadApi constructor and extra values they use. All
 * but UpLoadImages(String) return without a request on a null path or list, an empty list, or a
 * null HttpManager.
 */
package com.minerex.ddzht.bean;

import com.minerex.ddzht.bean.apibean.UpLoadApi;
import com.minerex.module.utils.network.http.HttpManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UploadImageUtils {
    /**
     * Every path of list becomes a file part, in list order, and index goes to UpLoadApi
     * unchanged.
     */
    public static void UpLoadImages(List<String> list, HttpManager httpManager, int index) {
        if (list == null || list.size() == 0 || httpManager == null) {
            return;
        }
        List<MultipartBody.Part> partList = new ArrayList<>(list.size());
        for (int i = 0; i < list.size(); i++) {
            File file = new File(list.get(i));
            // The type is image/png whatever the file holds; OkHttp reads the file when the body
            // is written, not here.
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/png"), file);
            partList.add(MultipartBody.Part.createFormData("file", convertStringToUTF8(file.getName()), requestFile));
        }
        httpManager.doHttpDeal(new UpLoadApi(partList, index));
    }

    /**
     * Same parts as the overload above, with taskdispose passed to UpLoadApi alongside index.
     */
    public static void UpLoadImages(List<String> list, HttpManager httpManager, int index, String taskdispose) {
        if (list == null || list.size() == 0 || httpManager == null) {
            return;
        }
        List<MultipartBody.Part> partList = new ArrayList<>(list.size());
        for (int i = 0; i < list.size(); i++) {
            File file = new File(list.get(i));
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/png"), file);
            partList.add(MultipartBody.Part.createFormData("file", convertStringToUTF8(file.getName()), requestFile));

        }
        httpManager.doHttpDeal(new UpLoadApi(partList, index, taskdispose));
    }

    /**
     * 上传图片(扩展)
     */
    public static void UpLoadImages(String image, HttpManager httpManager) {
        // One file part, handed to the UpLoadApi constructor that takes a single part instead of a
        // list.
        File file = new File(image);
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/png"), file);
        MultipartBody.Part partList = MultipartBody.Part.createFormData("file", convertStringToUTF8(file.getName()), requestFile);
        httpManager.doHttpDeal(new UpLoadApi(partList));
    }

    public static void UpLoadHeadImage(String imgPath, HttpManager httpManager, int Index, String taskdispose) {
        if (imgPath == null || httpManager == null) {
            return;
        }
        List<MultipartBody.Part> partList = new ArrayList<>();

        File file = new File(imgPath);
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/png"), file);
        partList.add(MultipartBody.Part.createFormData("avatarfile", convertStringToUTF8(file.getName()), requestFile));

        httpManager.doHttpDeal(new UpLoadApi(partList, Index, taskdispose));
    }

    /**
     * Paths in list become files parts first, then paths in imgPath become coverImage parts. Only
     * list is checked, so an empty list sends nothing even if imgPath has entries.
     */
    public static void UpLoadImagesAndComit(List<String> list, List<String> imgPath, HttpManager httpManager, int index, CYLAddBean cylAddBean) {
        if (list == null || list.size() == 0 || httpManager == null) {
            return;
        }
        List<MultipartBody.Part> partList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            File file = new File(list.get(i));
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/png"), file);
            partList.add(MultipartBody.Part.createFormData("files", convertStringToUTF8(file.getName()), requestFile));
        }
        for (int i = 0; i < imgPath.size(); i++) {
            File file = new File(imgPath.get(i));
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/png"), file);
            partList.add(MultipartBody.Part.createFormData("coverImage", convertStringToUTF8(file.getName()), requestFile));
        }
        httpManager.doHttpDeal(new UpLoadApi(partList, index, cylAddBean));
    }


    public static void UpLoadImagesAndComit(String imgPath, HttpManager httpManager) {
        if (imgPath == null || httpManager == null) {
            return;
        }
        List<MultipartBody.Part> partList = new ArrayList<>();
        // Runs once, giving a single avatarfile part; the index passed to UpLoadApi is fixed at
        // 16.
        for (int i = 0; i < 1; i++) {
            File file = new File(imgPath);
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/png"), file);
            partList.add(MultipartBody.Part.createFormData("avatarfile", convertStringToUTF8(file.getName()), requestFile));
        }
        httpManager.doHttpDeal(new UpLoadApi(partList, 16));
    }

    /**
     * Keeps chars 0 to 255 and replaces any other char with the upper-case hex of its UTF-8 bytes,
     * so a€.png becomes aE282AC.png. Null or empty input returns null, not an empty string.
     */
    public static String convertStringToUTF8(String s) {
        if (s == null || s.equals("")) return null;
        StringBuffer sb = new StringBuffer();
        try {
            char c;
            for (int i = 0; i < s.length(); i++) {
                c = s.charAt(i);
                if (c >= 0 && c <= 255) {
                    sb.append(c);
                } else {
                    byte[] b;
                    b = Character.toString(c).getBytes("utf-8");
                    for (int j = 0; j < b.length; j++) {
                        int k = b[j];
                        if (k < 0) {
                            // Bytes are signed, so 0xE2 arrives as -30; adding 256 gives 226,
                            // which is printed as E2.
                            k += 256;
                        }
                        sb.append(Integer.toHexString(k).toUpperCase());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sb.toString();
    }
}
