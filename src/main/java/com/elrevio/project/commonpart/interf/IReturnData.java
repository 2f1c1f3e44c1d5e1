package com.elrevio.project.commonpart.interf;

/**
 * 请求结果回调: data is the reply text (null when isError), type is the caller's request type.
 */
public interface IReturnData {
    void getData(String data, Boolean isError, int type);
}
