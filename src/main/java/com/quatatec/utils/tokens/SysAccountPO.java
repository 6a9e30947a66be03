/*
 * Lombok holder for the current account's id and name.
 */
package com.quatatec.utils.tokens;

import lombok.Data;

/**
 * The current account.
 */
@Data
public class SysAccountPO {
    private Long sysAccountId;
    private String accountName;
}
