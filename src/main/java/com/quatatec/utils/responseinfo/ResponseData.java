package com.quatatec.utils.responseinfo;

import lombok.Data;

/**
 * The envelope of every call: code 200 with data on success, 500 with a reason on failure.
 */
@Data
public class ResponseData<T> {
    private Integer code;
    private String msg;
    private T data;

    public static <T> ResponseData<T> success(T data) {
        ResponseData<T> response = new ResponseData<>();
        response.setCode(200);
        response.setMsg("success");
        response.setData(data);
        return response;
    }

    public static <T> ResponseData<T> fail(String msg) {
        ResponseData<T> response = new ResponseData<>();
        response.setCode(500);
        response.setMsg(msg);
        return response;
    }
}
