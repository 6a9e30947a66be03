package com.quatatec.alipayfacade.models.vo.alipay;

import lombok.Data;

/**
 * An image to upload.
 */
@Data
public class AlipayImageRequestVo {
    private String fileName;
    private String fileContent;//图片内容，Base64
}
