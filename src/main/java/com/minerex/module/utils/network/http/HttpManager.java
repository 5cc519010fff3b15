/*
 * Each doHttpDeal call runs one request. It builds an OkHttp client and a Retrofit instance from
 * the request's baseUrl, can show a progress HUD, and subscribes to the request's Observable. The
 * body is parsed into BaseResultEntity on an io thread and then passed to HttpOnNextListener on
 * the main thread, together with the method name. The subscription is tied to the activity's
 * lifecycle. atOrigin, which image loading also uses, rewrites the scheme, host and port of every
 * request URL from a system property.
 */
package com.minerex.module.utils.network.http;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.bigkoo.svprogresshud.SVProgressHUD;
import com.minerex.module.utils.MyLog;
import com.minerex.module.utils.network.Api.BaseApi;
import com.minerex.module.utils.network.Api.BaseResultEntity;
import com.minerex.module.utils.network.listener.HttpOnNextListener;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 网络请求处理：按api的地址发起请求，解析返回的BaseResultEntity，回调给监听者
 */
public class HttpManager {

    /**
     * 服务器地址设置（scheme://host:port），替换所有请求地址的来源；未设置时按代码中的地址请求
     */
    public static final String ORIGIN_PROPERTY = "ddzht.origin";

    private final HttpOnNextListener onNextListener;
    private final RxAppCompatActivity appCompatActivity;

    public HttpManager(HttpOnNextListener onNextListener, RxAppCompatActivity appCompatActivity) {
        this.onNextListener = onNextListener;
        this.appCompatActivity = appCompatActivity;
    }

    /**
     * 处理http请求
     */
    public void doHttpDeal(final BaseApi basePar) {
        // The interceptor rewrites each outgoing URL, so a set origin property overrides the
        // scheme, host and port of the baseUrl below.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new OriginInterceptor())
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .client(client)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .baseUrl(basePar.getBaseUrl())
                .build();
        HttpService httpService = retrofit.create(HttpService.class);

        // This stays null when no progress HUD is wanted, and the dismiss step checks for null.
        final SVProgressHUD progress = basePar.isShowProgress() ? new SVProgressHUD(appCompatActivity) : null;
        if (progress != null) {
            progress.showWithStatus("加载中", basePar.isCancel()
                    ? SVProgressHUD.SVProgressHUDMaskType.ClearCancel : SVProgressHUD.SVProgressHUDMaskType.Clear);
        }

        // Parsing runs on the io thread. observeOn then moves the HUD dismissal and the listener
        // calls to the main thread, and bindToLifecycle unsubscribes when the activity reaches its
        // matching end event.
        basePar.getObservable(httpService)
                .subscribeOn(Schedulers.io())
                .map(new Func1<Object, BaseResultEntity>() {
                    @Override
                    public BaseResultEntity call(Object body) {
                        try {
                            // The Observable may emit either a String or an OkHttp ResponseBody,
                            // so both are handled. ResponseBody.string() reads the whole body and
                            // closes it.
                            String json = body instanceof ResponseBody ? ((ResponseBody) body).string() : (String) body;
                            MyLog.d("HttpManager", basePar.getMothed() + "=" + json);
                            return JSON.parseObject(json, BaseResultEntity.class);
                        } catch (IOException e) {
                            // Func1 cannot throw the checked IOException, so it is wrapped and
                            // reaches onError instead.
                            throw new RuntimeException(e);
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        // doOnTerminate runs after both completion and error, so the HUD is closed
                        // on success and on failure.
                        if (progress != null) {
                            progress.dismissImmediately();
                        }
                    }
                })
                .compose(appCompatActivity.<BaseResultEntity>bindToLifecycle())
                .subscribe(new Subscriber<BaseResultEntity>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        MyLog.e("HttpManager", basePar.getMothed() + " onError=" + e);
                        onNextListener.onError(e, basePar.getMothed());
                    }

                    @Override
                    public void onNext(BaseResultEntity result) {
                        // 数据在data中，列表数据在rows中
                        String data = result.data != null ? result.data : result.rows;
                        // When data is null, the rows text is passed instead; when both are
                        // present, data wins. A null msg is turned into "", so listeners never
                        // receive null for it.
                        onNextListener.onNext(data, result.msg == null ? "" : result.msg, basePar.getMothed(), result.code);
                    }
                });
    }

    /**
     * 按设置替换地址的scheme、host与port（请求、文件下载与图片共用这一设置）；未设置时原样返回
     */
    public static String atOrigin(String url) {
        // The property is read on every call, so changing it at runtime affects the next request
        // or image without rebuilding anything.
        String origin = System.getProperty(ORIGIN_PROPERTY);
        HttpUrl target = TextUtils.isEmpty(origin) ? null : HttpUrl.parse(origin);
        HttpUrl source = HttpUrl.parse(url);
        // If the origin is unset or either string is not a valid http(s) URL, the url is returned
        // unchanged.
        if (target == null || source == null) {
            return url;
        }
        // Path, query and fragment are kept. An origin given without a port uses its scheme's
        // default, 80 for http or 443 for https.
        return source.newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build().toString();
    }

    /**
     * Added to every client that doHttpDeal builds; this is how the origin setting reaches API
     * calls.
     */
    private static class OriginInterceptor implements Interceptor {
        @Override
        public okhttp3.Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            // Only the URL is replaced; newBuilder copies the method, headers and body.
            return chain.proceed(request.newBuilder().url(atOrigin(request.url().toString())).build());
        }
    }
}
