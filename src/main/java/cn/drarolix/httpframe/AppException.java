/*
 * Checked exception carrying a server error code beside its message; getCode returns the
 * constructor's code.
 */
package cn.drarolix.httpframe;

/**
 * 类说明：接口返回非成功code时抛出的异常，带服务端的msg和code
 */
public class AppException extends Exception {
    private final int code;

    public AppException(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
