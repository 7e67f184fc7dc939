package net.jalvovia.internal.codec;

import java.io.IOException;

import net.jalvovia.Request;
import net.jalvovia.Response;
import net.jalvovia.internal.connection.HttpConnection;

import z1.x;
import z1.z;

/**
 * 对于网络编码通讯
 */
public interface HttpCodec {

    /**
     * 返回此编解码器控制的连接。
     * @return Http连接
     */
    HttpConnection connection();

    /**
     * 为要传输的正文返回接收器。
     * @param request 输出请求
     * @param contentLength 长度
     * @return 输出接口({@link x})
     */
    x createRequestBody(Request request, long contentLength) throws IOException;

    /**
     * 写入Http请求头
     * @param request 请求
     */
    void writeRequestHeaders(Request request) throws IOException;

    /** 冲刷请求 */
    void flushRequest() throws IOException;

    /** 结束请求 */
    void finishRequest() throws IOException;

    /**
     * 读取Http响应头
     * @return Response.Builder
     */
    Response.Builder readResponseHeaders(boolean expect) throws IOException;

    /**
     * 获取Http响应体内容的长度
     * @param response 响应体
     * @return 长度
     */
    long responseBodyLength(Response response) throws IOException;

    /**
     * 获取Http响应体内容的输入
     * @param response 响应体
     * @return 输入接口({@link z})
     */
    z openResponseBodySource(Response response) throws IOException;

    /** 取消 */
    void cancel();
}
