/*
 * A generic request envelope that pairs a required brand id with an Alipay request model of any
 * type.
 */
package com.quatatec.alipayfacade.models.vo.alipay;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class AlipayRequestVo<T> {
        @NotNull(message = "sysBrandId不能为空")
        private Long sysBrandId;//品牌编号
        private T alipayRequestModel;
        /**
         * Starts as false, so a request that omits this field does not ask for a token.
         */
        private Boolean needToken=false;//是否获取token
}
