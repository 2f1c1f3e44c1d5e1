/*
 * Receives the reply text, or the failure text, of a network request.
 */
package com.elrevio.project.commonpart.interf;

/**
 * 网络层回调
 */
public interface IGetData {
    void getSuccessData(String datas);

    void getFailureData(String datas);
}
