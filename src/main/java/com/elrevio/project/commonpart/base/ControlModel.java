/*
 * Keeps a context and an endpoint URL, and sends requests to that URL for callers. Each call
 * builds a new RequestData with the caller's IReturnData callback, request type and dialog flag,
 * then hands it the parameter map and the URL.
 */
package com.elrevio.project.commonpart.base;

import android.content.Context;

import com.elrevio.project.commonpart.http.RequestData;
import com.elrevio.project.commonpart.interf.IReturnData;

import java.util.HashMap;
import java.util.Map;

//请求处理类
public class ControlModel {

    Context mContext;
    String url;
    String action;

    public ControlModel(Context mContext, String url) {
        this.mContext = mContext;
        this.url = url;
        this.action = action;
    }


    /**
     * The map goes to setParameter unchanged; ControlParameterForString below takes the other
     * sending path.
     */
    public void ControlParameter(IReturnData re, HashMap<String, Object> map, int type, boolean isShowDilog) {
        RequestData re2 = new RequestData(mContext, re, type, isShowDilog);
        re2.setParameter(map, url);
    }


    /**
     * Same as ControlParameter, but the map's values are sent as form fields (each as its text).
     */
    public void ControlParameterForString(IReturnData re, Map<String, ?> map, int type, boolean isShowDilog) {
        RequestData re2 = new RequestData(mContext, re, type, isShowDilog);
        re2.setParameterForString(map, url);
    }


}
