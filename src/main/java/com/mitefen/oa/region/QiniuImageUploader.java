/*
 * Uploads local images to Qiniu as one batch and reports the outcome through one ResultCallback.
 * uploadFiles() ensures a token and a current user exist, requests a fresh token, and on success
 * uploadImages() compresses each image in its own background job, saves it under the app image
 * directory and puts it to Qiniu. Completion handlers count successes, collect each URL for
 * getUploadedUrls() and call back true when the count reaches the batch size; a failure is
 * reported once through reportFailure() and triggers a token refresh. An optional progress dialog
 * shows per-file progress.
 */
package com.mitefen.oa.region;

import android.graphics.Bitmap;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.afollestad.materialdialogs.MaterialDialog;
import com.arasthel.asyncjob.AsyncJob;
import com.mitefen.oa.OAApplication;
import com.mitefen.oa.R;
import com.mitefen.oa.net.ResultCallback;
import com.mitefen.oa.utils.AppLogger;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.ralsanix.common.config.AppInfo;
import com.ralsanix.common.utils.FileUtil;
import com.ralsanix.common.utils.PrefsUtil;
import com.ralsanix.common.utils.image.BitmapUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONObject;

/*
*七牛图片上传
*/
public class QiniuImageUploader implements Serializable{

    // 已经上传的数量
    private int uploadedCount = 0;

    // 本批是否已报过失败（每批只回调一次）
    private boolean failed = false;

    /**
     * One URL per successful upload, in completion order rather than input order; cleared when
     * each batch starts.
     */
    private ArrayList<String> uploadedUrls = new ArrayList<>();

    //进度提示
    MaterialDialog progressDialog = null;

    /**
     * May be null, in which case no progress is shown.
     */
    public QiniuImageUploader(@Nullable MaterialDialog progressDialog) {
        this.progressDialog = progressDialog;
    }

    public void uploadFile(String path , final ResultCallback callback) {
        // A null or empty path fails without any network call; otherwise it becomes a one-element
        // batch.
        if (!TextUtils.isEmpty(path)){
            ArrayList<String> paths = new ArrayList<>();
            paths.add(path);
            uploadFiles(paths,callback);
        }else{
            if(callback!=null){
                callback.onResult(false, null);
            }
        }
    }


    /**
     * Success is reported once, after every file has uploaded; the first failure is reported once
     * instead.
     */
    public void uploadFiles(final ArrayList<String> paths, final ResultCallback callback){
        if (paths == null || paths.isEmpty()) {
            if (callback != null) {
                callback.onResult(false, null);
            }
            return;
        }
        // 预先加载appKey
        // 如果内存没有 就加载本地
        if (TextUtils.isEmpty(OAApplication.appKey)){
            // Uses the token saved in preferences, then starts an asynchronous refresh that this
            // call does not wait for.
            loadSavedToken();
            fetchToken();
        }

        // The user check below runs right after these calls, so the batch proceeds only if a user
        // is available by then.
        if (OAApplication.getInstance().getCurrentUser()==null){
            BaseDataLoader baseDataLoader = new BaseDataLoader();
            baseDataLoader.loadCachedBaseData();
            baseDataLoader.requestBaseData();
        }
        if(OAApplication.getInstance().getCurrentUser()!=null){
            // Each batch requests a fresh token; uploads start only on success, after
            // TokenSuccessConsumer has stored it in OAApplication.appKey.
            requestToken(new ResultCallback() {
                @Override
                public void onResult(boolean requestSuccess, String errorMsg) {
                    if (requestSuccess){
                        // token 获取成功 进行上传
                        uploadImages(paths, callback);
                    }else{
                        if (callback != null) {
                            try {
                                // An exception from the caller's callback is caught and printed
                                // here.
                                callback.onResult(false, OAApplication.getInstance().getString(R.string.bad_request));
                            } catch (Exception e1) {
                                e1.printStackTrace();
                            }
                        }
                    }
                }
            });
        }else if (callback != null){
            callback.onResult(false, OAApplication.getInstance().getString(R.string.bad_request));
        }

    }

    private void uploadImages(final ArrayList<String> paths, final ResultCallback callback) {
        // 保存路径

        uploadedUrls.clear();
        // Both must be reset before any job starts: handlers compare uploadedCount to count, and
        // reportFailure checks failed.
        uploadedCount = 0;
        failed = false;
        // 上传地址与接口同一主机
        final UploadManager uploadManager = new UploadManager(new Configuration.Builder()
                .zone(new FixedZone(new String[]{Uri.parse(OAApplication.getInstance().getApiBaseUrl()).getAuthority()}))
                .build());
        // With three paths, success is reported when the third upload completes.
        final int count = paths.size();
        //循环遍历上传
        for (int i = 0; i < count; i++)  {
            final String path = paths.get(i);
            // index is zero-based, so the first of three files shows as 0/3 in the progress text.
            final int index = i;
            AsyncJob.doInBackground(new AsyncJob.OnBackgroundJob() {

                @Override
                public void doOnBackground() {
                  final String[] pathstr = path.split("/");
                    String fileName = System.currentTimeMillis()+"";

                    // The file name is the last segment after '/', such as b.jpg for
                    // /sdcard/a/b.jpg; the timestamp default stays only when split returns an
                    // empty array, as for a path made only of slashes.
                    if(pathstr.length > 0){
                        fileName = pathstr[pathstr.length - 1];
                    }

                    // 实际传给七牛的文件名
                    String key = "android_"+OAApplication.userInfo.getId()+"_"+System.currentTimeMillis()+"_"+fileName;
                    // For user 7 and b.jpg the key reads android_7_<millis>_b.jpg; it names both
                    // the Qiniu object and the compressed copy on disk.
                    AppLogger.logInfo("TAG",key);
                    // 要上传的文件
                    String filePath = path;

                        //压缩后存在本地
                        Bitmap bitmap = null;
                        // An exception or OutOfMemoryError here is only logged, and the upload
                        // continues with whatever filePath holds at that point.
                        try {
                            bitmap = BitmapUtils.compress(BitmapUtils.decode(filePath));
                        filePath = AppInfo.imageDir.getAbsolutePath() + File.separator + key;

                            // A failed save reports sdCard_no_space and ends this job without
                            // uploading; other files in the batch continue.
                            if(!FileUtil.saveBitmap(bitmap, new File(filePath))){
                                AppLogger.logError("UploadPicUtils"+"uploadPic" + fileName, OAApplication.getInstance().getString(R.string.sdCard_no_space));

                                reportFailure(callback, OAApplication.getInstance().getString(R.string.sdCard_no_space));
                                return;
                            }
                            BitmapUtils.recycle(bitmap);
                        } catch (OutOfMemoryError | Exception e) {

                            e.printStackTrace();

                        BitmapUtils.recycle(bitmap);
                            AppLogger.logError(">>>>", "error :: " + e.getMessage());

                        }

                    // 创建上传选项
                    UploadOptions options = new UploadOptions(null, null, false,
                            new UpProgressHandler() {
                                // The title is set on the main thread; 0.45 for the second of
                                // three files shows 45.00% 1/3.
                                public void progress(String key, double percent) {
                                    if (progressDialog != null && OAApplication.getInstance()!=null) {
                                        AsyncJob.doOnMainThread(new AsyncJob.OnMainThreadJob() {
                                            @Override
                                            public void doInUIThread() {
                                                // 进度
                                                final String percentage = String.format("%.2f%% %d/%d", percent * 100, index, count);
                                                progressDialog.setTitle(OAApplication.getInstance().getString(R.string.upload_msg, percentage));
                                            }
                                        });
                                    }
                                    AppLogger.logVerbose("qiniu", key + ": " + percent);
                                }
                            }, null);


                    //上传
                    uploadManager.put(filePath, key, OAApplication.appKey,
                            new UpCompletionHandler() {
                                // Called once per file: a non-null info with isOK() is a success;
                                // anything else, or an exception here, reports failure and
                                // requests a new token.
                                public void complete(final String key, ResponseInfo info, JSONObject res) {
                                    try {
                                        if(res != null){
                                            AppLogger.logInfo("UploadPicUtils",res.toString());
                                        }
                                        if(info != null && info.isOK()){
                                            uploadedCount += 1;
                                            // The URL is the user's qiniuDomain followed by the
                                            // key returned in res.
                                            String url = OAApplication.getInstance().getCurrentUser().qiniuDomain+res.optString("key");
                                            uploadedUrls.add(url);
                                            // Fires only on the last success; if any file failed,
                                            // uploadedCount never reaches count, so only the
                                            // failure is reported.
                                            if(count == uploadedCount && callback != null){
                                                callback.onResult(true,null);
                                            }

                                            if (OAApplication.getInstance() !=null && progressDialog != null) {
                                                //成功后再使用
                                               progressDialog.setTitle(OAApplication.getInstance().getString(R.string.submit_loading));
                                            }
                                        } else {
                                            reportFailure(callback, null);
                                            fetchToken();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        reportFailure(callback, null);
                                        fetchToken();
                                    }

                                }
                            }, options);

                }
            });

        }

    }

    /**
     * synchronized so that when several uploads fail, only the first call sees failed as false and
     * calls back; later ones only set the flag.
     */
    private synchronized void reportFailure(ResultCallback callback, String message) {
        if (!failed && callback != null) {
            callback.onResult(false, message);
        }
        failed = true;
    }

    /**
     * Returns the live list, cleared when the next batch starts.
     */
    public ArrayList<String> getUploadedUrls() {
        return uploadedUrls;
    }

    public void fetchToken() {
        requestToken(null);
    }


    /**
     * The request runs on the io scheduler and both consumers on the main thread, so callbacks,
     * and any upload they start, begin there.
     */
    public void requestToken(final ResultCallback callback) {
         OAApplication.getInstance().getApi().getQiniuToken()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(TokenSuccessConsumer.create(callback), TokenErrorConsumer.create(callback));
    }


    /**
     * Reads base_data/token as saved by TokenSuccessConsumer, defaulting to an empty string.
     */
    private void loadSavedToken() {
        OAApplication.appKey = PrefsUtil.getString(OAApplication.getInstance(), "base_data", "token", "");
    }
}
