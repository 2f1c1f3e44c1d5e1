/*
 * Wraps a single network call. The constructor prepares a SendNetRequest and can show a blocking
 * loading dialog. setParameter or setParameterForString then sends the POST, and SendNetRequest
 * reports back through getSuccessData or getFailureData. Both callbacks close the dialog and
 * forward the outcome to the IReturnData listener, tagged with the type passed in, so one listener
 * can tell several requests apart.
 */
package com.elrevio.project.commonpart.http;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.elrevio.project.R;
import com.elrevio.project.commonpart.interf.IGetData;
import com.elrevio.project.commonpart.interf.IReturnData;
import com.elrevio.project.commonpart.utils.LogUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 返回数据类
 */
public class RequestData implements IGetData {

    IReturnData iReturndata;
    private Dialog mdialog;
    /**
     * Echoed unchanged to IReturnData.getData so the caller knows which request a response belongs
     * to.
     */
    int type;
    SendNetRequest request;
    private boolean isshowDilog;// 是否显示加载框
    /**
     * The context passed to this instance's constructor.
     */
    Context mContext;

    public RequestData(Context context, IReturnData ireturndata, int type, boolean isDialog) {

        mContext = context;
        iReturndata = ireturndata;
        isshowDilog = isDialog;
        this.type = type;
        if (request == null) {
            request = new SendNetRequest(mContext, this);

        }
        if (isshowDilog) {
            if (mdialog == null) {
                initDialo();
            }
            // Shown as soon as the object is constructed. The user cannot cancel it, so it stays
            // until one of the result callbacks dismisses it.
            mdialog.show();
        }

    }

    /**
     * 传入post数据
     *
     * @param SettingInterfaceName 接口名
     */
    public void setParameter(HashMap<String, Object> hashmp, String SettingInterfaceName) {
        JSONObject object = new JSONObject();
        // A null or empty map sends an empty JSON object.
        if (hashmp != null && hashmp.size() > 0) {
            Iterator<Map.Entry<String, Object>> iter = hashmp.entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry<String, Object> entity = iter.next();
                String key = entity.getKey();
                Object value = entity.getValue();
                putValue(object, key, value);

            }
        }
        // Each send creates a fresh SendNetRequest, replacing the one made in the constructor.
        request = new SendNetRequest(mContext, this);
        request.sendPost(SettingInterfaceName, object, mContext);
    }

    /**
     * 以String类型传递
     */
    public void setParameterForString(Map<String, ?> hashmp, String SettingInterfaceName) {
        request = new SendNetRequest(mContext, this);
        request.sendPostForString(SettingInterfaceName, hashmp, mContext);
    }

    /**
     * json 赋值
     */
    private void putValue(Object object, String name, Object types) {
        // If JSONObject.put rejects an entry, the exception is printed and that entry is left out;
        // the request still goes out.
        try {
            ((JSONObject) object).put(name, types);

        } catch (JSONException e) {
            e.printStackTrace();

        }
    }


    @Override
    public void getSuccessData(String datas) {
        if (mdialog != null) {
            mdialog.dismiss();
        }
        // false marks success. Failure passes null data with true, so listeners must check the
        // flag before reading the data.
        iReturndata.getData(datas, false, type);
    }

    @Override
    public void getFailureData(String datas) {
        LogUtils.e("这是在ReData=" + datas);
        if (mdialog != null) {
            mdialog.dismiss();
        }
        iReturndata.getData(null, true, type);
    }

    public void initDialo() {
        View view = View.inflate(mContext, R.layout.loadingprogress, null);
        mdialog = new Dialog(mContext,
                R.style.custom_dialog_loading);
        mdialog.setCanceledOnTouchOutside(false);
        mdialog.setCancelable(false);
        mdialog.setContentView(view);
    }
}
