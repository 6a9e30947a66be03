/*
 * Lombok holder for a paged search: conditions, page number and page size.
 */
package com.quatatec.alipayfacade.models.vo.alipay;

import lombok.Data;

@Data
public class AlipayMaterialImageSearchVo {
    private String conditions;//查询条件
    private Integer pageNumber;
    private Integer pageSize;
}
