// Stand-in for okgo 2.x (com.lzy.okgo:okgo): a POST sending its params as form fields, or as multipart when files are among them.
package com.lzy.okgo.request;

import java.io.File;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostRequest extends BaseRequest<PostRequest> {

    public PostRequest(String url) {
        super(url);
    }

    @Override
    protected Request buildRequest() {
        return new Request.Builder().url(url).post(buildBody()).tag(tag).build();
    }

    /**
     * The body is built only from params, while okgo's PostRequest also offers upString and upJson
     * to send a raw text or JSON body instead.
     */
    private RequestBody buildBody() {
        if (params.fileParamsMap.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, List<String>> e : params.urlParamsMap.entrySet()) {
                for (String value : e.getValue()) {
                    form.add(e.getKey(), value);
                }
            }
            return form.build();
        }
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, List<String>> e : params.urlParamsMap.entrySet()) {
            for (String value : e.getValue()) {
                multipart.addFormDataPart(e.getKey(), value);
            }
        }
        for (Map.Entry<String, List<File>> e : params.fileParamsMap.entrySet()) {
            for (File file : e.getValue()) {
                multipart.addFormDataPart(e.getKey(), file.getName(),
                        RequestBody.create(mediaType(file.getName()), file));
            }
        }
        return multipart.build();
    }

    private static MediaType mediaType(String fileName) {
        String type = URLConnection.guessContentTypeFromName(fileName);
        return MediaType.parse(type == null ? "application/octet-stream" : type);
    }
}
