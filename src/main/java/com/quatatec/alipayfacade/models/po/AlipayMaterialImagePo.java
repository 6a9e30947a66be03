/*
 * Lombok holder linking a brand's image file name to its Alipay resource id.
 */
package com.quatatec.alipayfacade.models.po;

import lombok.Data;

@Data
public class AlipayMaterialImagePo {
    private Long alipayMaterialImageId;
    private Long sysBrandId;
    private String fileName;
    private String resourceId;//支付宝图片资源id
}
